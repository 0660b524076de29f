package e.a.a.g;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for the reply observer (not served here), under the names its caller uses: e(T) on
 * each value, a() on completion, onError(Throwable) on failure.
 */
public abstract class a<T> implements Observer<T> {
    public abstract void e(T t);

    public abstract void a();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        e(t);
    }

    @Override
    public void onComplete() {
        a();
    }
}
