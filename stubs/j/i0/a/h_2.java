// Stand-in for Retrofit's RxJava 3 call adapter factory: service methods return f.a.d_2 observables.
package j.i0.a;

import f.a.d_2;
import f.a.g_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import j.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public class h_2 implements d0.CallAdapterFactory {
    // When set, every call subscribes on it.
    public final g_2 scheduler;
    // When set (and no scheduler is given), calls run on RxJava's io scheduler, not the subscribing thread.
    public final boolean async;

    public h_2(g_2 scheduler, boolean async) {
        this.scheduler = scheduler;
        this.async = async;
    }

    @Override
    public boolean handles(Type returnType) {
        return returnType instanceof ParameterizedType
                && ((ParameterizedType) returnType).getRawType() == d_2.class;
    }

    @Override
    public Object adapt(Callable<Object> call) {
        Observable<Object> observable = Observable.fromCallable(call);
        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler.scheduler);
        } else if (async) {
            observable = observable.subscribeOn(Schedulers.io());
        }
        return new d_2<>(observable);
    }
}
