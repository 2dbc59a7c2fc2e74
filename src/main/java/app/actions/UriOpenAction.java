package app.actions;

import android.net.Uri;

import app.functions.Action;
import app.home2.HomeFragment;
import app.lang.Unit;
import app.prefs.flow.UriFiles;
import app.properties.KProperty;

public final class UriOpenAction implements Action {
    public final int kind;
    public final Uri uri;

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
