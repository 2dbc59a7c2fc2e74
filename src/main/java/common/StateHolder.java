/*
 * An empty final class with no state or methods of its own.
 */
package common;

public final class StateHolder {
}
