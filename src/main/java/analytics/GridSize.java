/*
 * Holds two ints fixed at construction: the first argument becomes flushMinutes, the second
 * jitterMinutes.
 */
package analytics;

public final class GridSize {
    public final int flushMinutes;
    public final int jitterMinutes;

    static {
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
    }

    public GridSize(int width, int height) {
        this.flushMinutes = width;
        this.jitterMinutes = height;
    }
}
