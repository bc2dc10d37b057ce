/*
 * Unchecked, so a failed answer can surface through callers that declare no throws clause.
 */
package app.net.api;

/**
 * An answer whose result code is not "0"; its message is the server's message (or the code).
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
