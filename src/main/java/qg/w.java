/*
 * w.a ignores its first, second and task arguments and only calls listener.a when listener is
 * non-null.
 */
package qg;

public final class w {
    private w() {
    }

    public static void a(Object first, Object second, o0_2 listener, h0_2 task) {
        if (listener != null) {
            listener.a();
        }
    }
}
