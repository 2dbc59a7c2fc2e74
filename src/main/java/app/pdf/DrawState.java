/*
 * Holds two values typed as Object, either two lists from the caller or a fresh Paint and Path.
 * The field names do not match the first constructor, which puts lists into both fields.
 */
package app.pdf;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class DrawState {
    public final Object paint;
    public final Object path;

    public DrawState(ArrayList list, List list2) {
        super();

        this.paint = list;
        this.path = list2;
    }

    public DrawState() {
        super();

        this.paint = new Paint();
        this.path = new Path();
    }
}
