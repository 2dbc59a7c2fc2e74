/*
 * Holds process-wide analytics statics: a one-entry property reference array, a SharedStore, and
 * the shared Globals instance taken from SharedDefaults. Each Globals object owns a CoroutineScope
 * on the background dispatcher.
 */
package analytics;

import com.bumptech.glide.c_2;

import coroutines.Dispatchers;

import iterators.ArrayIterators;

import kotlin.reflect.KProperty;

import reflect.EventSchemaLog;
import references.FieldPropertyRef;

import kotlinx.coroutines.CoroutineScope;

import support.SharedStore;

public final class Globals {
    public static final KProperty[] propertyDelegates;
    public static final SharedStore sharedStore;
    public static final Globals instance;

    public final CoroutineScope scope;
    static {
        KProperty[] bVarArr = new KProperty[1];
        FieldPropertyRef arrayAccessHandler = new FieldPropertyRef(Globals.class, c_2.r(""), c_2.r(""));
        EventSchemaLog.factory.getClass();
        bVarArr[0] = arrayAccessHandler;
        propertyDelegates = bVarArr;
        sharedStore = new SharedStore();
        // SharedDefaults.instance is built with new Globals(), so this read triggers
        // SharedDefaults initialization; the two fields above are assigned first and are already
        // set by then.
        instance = SharedDefaults.instance;
    }

    public Globals() {
        // The scope is created per instance and runs on Dispatchers.background.
        this.scope = ArrayIterators.createScope(Dispatchers.background);
    }
}
