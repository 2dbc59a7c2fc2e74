/*
 * Holds one page's width and height as floats, set once.
 */
package app.page;

public final class PageSize {
    public final float width;
    public final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
