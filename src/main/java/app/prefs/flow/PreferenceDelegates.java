/*
 * Static state set up once when the class loads: a one-element array of property references and a
 * preferences DataStore delegate obtained from ii.x_2.P with a name string.
 */
package app.prefs.flow;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class PreferenceDelegates {

    public static final KProperty[] delegates;

    public static final androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate dataStore;

    static {
        // Filled in the static initializer before dataStore, so both exist before any static field
        // is read.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(PreferenceDelegates.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""),
                1);
        properties[0] = reference;
        delegates = properties;
        dataStore = ii.x_2.P(com.bumptech.glide.c_2.r(""), null, 14);
    }
}
