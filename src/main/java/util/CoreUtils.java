/*
 * Static forwards to Kotlin's Intrinsics checks, Room's database builder and coroutine context
 * joining, so callers need no direct use of those libraries.
 */
package util;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class CoreUtils {

    public static void checkNotNull(Object value, String name) {
        // Throws a NullPointerException with name as its message when value is null.
        Intrinsics.checkNotNull(value, name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> type, String name) {
        return Room.databaseBuilder(context, type, name);
    }

    public static CoroutineContext combineContext(CoroutineContext first, CoroutineContext second) {
        // Any element of second replaces the element of first that has the same key.
        return first.plus(second);
    }
}
