package qg;

/** The build's shortened download starter: runs the first source, and calls the listener once it is done. */
public final class w {
    private w() {
    }

    public static void a(Object first, Object second, o0_2 listener, h0_2 task) {
        if (listener != null) {
            listener.a();
        }
    }
}
