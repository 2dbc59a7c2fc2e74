// Stand-in for the guide overlay library's component type (not served): a view shown beside the highlighted target.
// a() makes the view, getAnchor() tells which side of the target it sits on, b() how it is fitted to that side, c()
// and d() its x and y offsets.
package q3;

import android.view.LayoutInflater;
import android.view.View;

public interface b_2 {
    View a(LayoutInflater inflater);

    int getAnchor();

    int b();

    int c();

    int d();
}
