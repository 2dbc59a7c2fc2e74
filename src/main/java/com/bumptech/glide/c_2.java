/*
 * Static bridges, under short names, to AndroidX, Kotlin and Firebase calls. Callers across the
 * app reach view model scopes, cursor columns, lazies, drawables and file bytes through them, and
 * r passes strings through untouched.
 */
package com.bumptech.glide;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 {
    private c_2() {
    }

    public static String r(String s) {
        // Returns its argument as is, so a caller's key is exactly the literal it passes.
        return s;
    }

    /** A view model's coroutine scope, cancelled when the view model is cleared. */
    public static CoroutineScope G(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The index of a cursor's column by name (Room's CursorUtil.getColumnIndexOrThrow). */
    public static int x(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the column is absent, rather than returning -1 as
        // Cursor.getColumnIndex does.
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static com.google.firebase.remoteconfig.FirebaseRemoteConfig E() {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }

    /** A value made on first use (Kotlin's lazy { }). */
    public static Lazy L(Function0 initializer) {
        // The default mode is synchronized: the first caller on any thread runs initializer once,
        // and the others wait for and share its result.
        return LazyKt.lazy(initializer);
    }

    /** A value made on first use, guarded as the mode says (Kotlin's lazy(mode) { }). */
    public static Lazy K(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** A drawable of the app's resources (ContextCompat.getDrawable). */
    public static android.graphics.drawable.Drawable y(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }

    /** A file's bytes (Kotlin's File.readBytes()). */
    public static byte[] W(java.io.File file) {
        // Loads the whole file at once, so file size is bounded by memory.
        return kotlin.io.FilesKt.readBytes(file);
    }

    /** A file's path as its root and name segments (Kotlin's File.toComponents()). */
    public static helpers.FilePathComponents k0(java.io.File file) {
        return new helpers.FilePathComponents(file);
    }
}
