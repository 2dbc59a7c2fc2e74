// Stand-in for Google's User Messaging Platform consent SDK (not served): a consent form error (code `a`, message `b`).
package ump;

public class FormError {
    public final int a;
    public final String b;

    public FormError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
