package listeners;

/** Stand-in for the guide overlay library (not served): told when a guide shows and when it goes away. */
public interface DismissListener {
    void onShow();

    void onDismiss();
}
