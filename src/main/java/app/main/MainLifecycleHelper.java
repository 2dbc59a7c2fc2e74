/*
 * Empty subclass of ResultUtils; it adds no members of its own.
 */
package app.main;

import app.result.ResultUtils;

public final class MainLifecycleHelper extends ResultUtils {
}
