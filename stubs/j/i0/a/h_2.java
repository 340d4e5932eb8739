// Stand-in for Retrofit's RxJava 3 call adapter factory: service methods return f.a.d_2 observables.
package j.i0.a;

import f.a.d_2;
import f.a.g_2;

import io.reactivex.rxjava3.core.Observable;

import j.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public class h_2 implements d0.CallAdapterFactory {
    /** ApiClient passes no scheduler and not async: each call runs where the caller subscribes it. */
    public h_2(g_2 scheduler, boolean async) {
    }

    @Override
    public boolean handles(Type returnType) {
        return returnType instanceof ParameterizedType
                && ((ParameterizedType) returnType).getRawType() == d_2.class;
    }

    @Override
    public Object adapt(Callable<Object> call) {
        return new d_2<>(Observable.fromCallable(call));
    }
}
