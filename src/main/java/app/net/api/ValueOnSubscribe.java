/*
 * Emits its stored value once and then completes. An exception thrown while delivering is routed
 * to onError instead of escaping subscribe.
 */
package app.net.api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ValueOnSubscribe<T> implements ObservableOnSubscribe<T> {

    final T value;

    ValueOnSubscribe(T value) {
        this.value = value;
    }

    @Override
    public void subscribe(final ObservableEmitter<T> emitter) {
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
