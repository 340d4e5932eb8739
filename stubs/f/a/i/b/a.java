// Stand-in for RxAndroid's AndroidSchedulers: a is mainThread, posting to a Handler on the main looper.
package f.a.i.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a {
    public static f.a.g_2 a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return new f.a.g_2(Schedulers.from(handler::post));
    }
}
