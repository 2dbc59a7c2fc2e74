/*
 * A one-argument Kotlin function under a name of its own; it adds nothing.
 */
package handlers;

import kotlin.jvm.functions.Function1;

public interface SortCallback extends Function1 {
}
