// Stand-in for androidx.lifecycle.MutableLiveData: h posts a value to the main thread, where its observers get it.
package d.n;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class p<T> {
    public final List<q<? super T>> observers = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void h(T value) {
        handler.post(() -> {
            for (q<? super T> observer : new ArrayList<>(observers)) {
                observer.a(value);
            }
        });
    }

    public void d(k_2 owner, q<? super T> observer) {
        observers.add(observer);
    }
}
