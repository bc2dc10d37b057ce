// Stands in for the conference SDK's error (obfuscated d.a.w): a code and a message (b, also message).
package d.a;

public class w extends Exception {
    public final int a;
    public final String b;
    public final String message;

    public w(String message) {
        this(0, message);
    }

    public w(int code, String message) {
        super(message);
        this.a = code;
        this.b = message;
        this.message = message;
    }
}
