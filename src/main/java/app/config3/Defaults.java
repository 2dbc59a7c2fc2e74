/*
 * Static-only holder that, on first use, builds a four-entry property reference table for Defaults
 * and a Migrations object, then copies the shared instance from ConfigHolder.
 */
package app.config3;

import kotlin.reflect.KProperty;

import references.FieldPropertyRef;
import reflect.EventSchemaLog;

import migrations.Migrations;

public final class Defaults {

    public static final Defaults instance;
    public static final KProperty[] properties;
    public static final Migrations spec;

    static {
        KProperty[] refs = new KProperty[4];
        FieldPropertyRef first = new FieldPropertyRef(Defaults.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        EventSchemaLog.instance.getClass();
        refs[0] = first;
        refs[1] = new FieldPropertyRef(Defaults.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        refs[2] = new FieldPropertyRef(Defaults.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        refs[3] = new FieldPropertyRef(Defaults.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        properties = refs;
        spec = new Migrations(28, 0);
        // ConfigHolder's initializer itself constructs Defaults, so the value copied here depends
        // on which of the two classes is initialized first.
        instance = ConfigHolder.instance;
    }
}
