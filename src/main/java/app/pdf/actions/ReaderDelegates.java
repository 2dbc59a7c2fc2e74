/*
 * Holds an empty array of delegated property references for the reader.
 */
package app.pdf.actions;

import kotlin.reflect.KProperty;

public final class ReaderDelegates {
    public static final KProperty[] delegatedProperties = new KProperty[0];
}
