package analytics;

public final class GridSize {
    public final int width;
    public final int height;

    static {
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
    }

    public GridSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
