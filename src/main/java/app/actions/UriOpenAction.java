/*
 * Discards a URI through UriFiles when invoked. Both kinds call UriFiles.discard on the stored
 * URI, so the kind does not change the outcome.
 */
package app.actions;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import app.home2.HomeFragment;
import kotlin.Unit;
import app.prefs.flow.UriFiles;
import kotlin.reflect.KProperty;

public final class UriOpenAction implements Function0 {
    public final int kind;
    public final Uri uri;

    /**
     * ActivityResultAction uses kind 0 as the rename dialog's cancel action, so a scan that is not
     * named gets discarded.
     */
    public UriOpenAction(Uri uri, int kind) {
        this.kind = kind;
        this.uri = uri;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Uri uri = this.uri;
        switch (i) {
            case 0:
                int tab = BaseTabsFragment.INITIAL_TAB;
                UriFiles.INSTANCE.getClass();
                UriFiles.discard(uri);
                return unit;
            default:
                KProperty[] propertyArr = HomeFragment.delegatedProperties;
                UriFiles.INSTANCE.getClass();
                UriFiles.discard(uri);
                return unit;

        }

    }

}
