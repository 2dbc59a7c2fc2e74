// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding, served only
// on Google's Maven repository, not on Maven Central): the one interface that generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
