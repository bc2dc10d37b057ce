/*
 * A request reports its result to this callback as a code, a result object and two messages.
 */
package com.app.net.common;

public interface RequestBack {

    void OnBack(int requestCode, Object object,String msg, String msgTag);
}
