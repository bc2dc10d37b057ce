/*
 * Generic answer shape with getters only, so every value comes from deserialization. Callers take
 * the payload from getData and check status in either getError_info or getCode, depending on the
 * call. A field missing from the answer stays null, or 0 for code.
 */
package com.ralritia.medical.education.base;

/**
 * Envelope of every room server answer: the payload in data, the status in error_info (errno 1 is
 * success) and, for the upload calls, a plain code (0 success, -1 failure).
 */
public class BaseResponse<T> {
    private ErrorInfoBean error_info;
    private T data;
    private int code;

    public ErrorInfoBean getError_info() {
        return error_info;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Used for logging; the nested status prints through ErrorInfoBean's own toString.
        return "BaseResponse{error_info=" + error_info + ", data=" + data + ", code=" + code + '}';
    }

    public static class ErrorInfoBean {
        private int errno;
        private String error;

        public int getErrno() {
            return errno;
        }

        public String getError() {
            return error;
        }

        @Override
        public String toString() {
            return "ErrorInfoBean{errno=" + errno + ", error='" + error + "'}";
        }
    }
}
