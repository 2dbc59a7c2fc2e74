/*
 * Holds a one-element static KProperty array, filled once in the static initializer with a
 * FieldPropertyRef on this class, so callers read it at index 0.
 */
package app.filelist.model;

import com.bumptech.glide.c_2;

import delegates.PropertyHolder;

import reflect.EventSchemaLog;
import references.FieldPropertyRef;

import kotlin.reflect.KProperty;

public final class PropertyDelegates implements PropertyHolder {

    public static final KProperty[] properties;

    static {
        KProperty[] props = new KProperty[1];
        FieldPropertyRef ref = new FieldPropertyRef(PropertyDelegates.class, c_2.r(""), c_2.r(""));
        EventSchemaLog.factory.getClass();
        props[0] = ref;
        properties = props;
    }
}
