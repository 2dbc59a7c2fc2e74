/*
 * Short-named bridges: an owner's lifecycle coroutine scope, a Room query run with no cancellation
 * signal, and an int key for DataStore preferences with the given name.
 */
package com.bumptech.glide;

import android.database.Cursor;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class e_2 {
    private e_2() {
    }

    public static LifecycleCoroutineScope m(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Cursor z(RoomDatabase database, SupportSQLiteQuery query) {
        // The caller owns the returned Cursor and must close it.
        return database.query(query, null);
    }

    public static Preferences.Key q(String name) {
        return PreferencesKeys.intKey(name);
    }
}
