/*
 * Like WyCallback, except that onSuccess also delivers a separately typed extra value.
 */
package info.emm.weiyicloud.listerner;

import d.a.w;

public interface WyCallback2<T, E> {

    void onSuccess(T result, E extra);

    void onFailed(w error);
}
