// Stand-in for the OpenInstall SDK's result kinds (not served).
package com.fm.openinstall.net;

public enum ResultCode {
    SUCCESS, FAIL, ERROR
}
