/*
 * Turns each response into either a one-item Observable or an ApiException error. It reads the
 * result and message getters by reflection, so any response type that has them works.
 */
package app.net.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ResultMapper<R> implements Function<R, ObservableSource<R>> {

    final ResultTransformer<R> transformer;

    ResultMapper(ResultTransformer<R> transformer) {
        this.transformer = transformer;
    }

    @Override
    public ObservableSource<R> apply(R result) {
        String code = (String) RxHelper.getProperty(result, "result");
        // Only the exact String "0" counts as success, and a missing getter gives null and fails.
        // For example, result "3" with no message yields ApiException("3").
        if (null != code && code.equals("0")) {

            return RxHelper.justObservable(result);
        } else {
            String msg = (String) RxHelper.getProperty(result, "message");
            return Observable.error(new ApiException(null != msg ? msg : code));
        }
    }
}
