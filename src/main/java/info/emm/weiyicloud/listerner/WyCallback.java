/*
 * Result callback where onSuccess delivers the typed result and onFailed delivers the error.
 */
package info.emm.weiyicloud.listerner;

import d.a.w;

public interface WyCallback<T> {

    void onSuccess(T result);

    void onFailed(w error);
}
