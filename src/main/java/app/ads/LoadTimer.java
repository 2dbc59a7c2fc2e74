package app.ads;

public final class LoadTimer {
    public long startMillis;

    public LoadTimer(int mode) {
        // Only mode 1 starts timing right away; otherwise loading sets the start time.
        if (mode != 1) {
            return;
        }
        this.startMillis = System.currentTimeMillis();
    }
}
