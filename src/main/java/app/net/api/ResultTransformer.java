/*
 * Transformer handed out by RxHelper.applySchedulers. It applies ResultMapper's success check,
 * subscribes upstream on the io scheduler and delivers results and ApiException errors on the
 * Android main thread.
 */
package app.net.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class ResultTransformer<T> implements ObservableTransformer<T, T> {
    ResultTransformer() {
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.flatMap(new ResultMapper<T>(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
