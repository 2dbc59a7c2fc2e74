package app.pdf.actions;

import kotlin.reflect.KProperty;

/** The PDF reader's delegated properties; it has none of its own. */
public final class ReaderDelegates {
    public static final KProperty[] delegatedProperties = new KProperty[0];
}
