/*
 * Holds an empty delegated-property table published under two names that point to the same array.
 * The private constructor stops any instance from being made.
 */
package app.reporting;

import kotlin.reflect.KProperty;

/**
 * The owner of the remote list's parsing steps (the DES payload read in SwitchFunction case 1 and the items mapped
 * in DispatchFunction case 1). Those steps read its delegated-property table, which makes sure the class is loaded;
 * it holds no delegated property of its own.
 */
public final class ReportUploadTask {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];
    public static final KProperty[] delegatedProperties = $$delegatedProperties;

    private ReportUploadTask() {
    }
}
