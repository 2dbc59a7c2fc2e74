/*
 * Builds a Bundle from key/value pairs, choosing the typed put method that matches each value's
 * class.
 */
package com.bumptech.glide;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import lang.ExtraPair;

public final class d_2 {
    private d_2() {
    }

    public static Bundle a(ExtraPair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        // Branches are tested in order. A String takes putCharSequence, a Bundle goes to putBundle
        // though it is Parcelable, and a class that is both Parcelable and Serializable is
        // parceled.
        for (ExtraPair pair : pairs) {
            // Keys are cast to String, so a pair with any other key type throws
            // ClassCastException.
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                // A null value is kept as the key mapped to null, so containsKey is true for it.
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // For example, a plain new Object() fails here, with its class name and the key in
                // the message.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
