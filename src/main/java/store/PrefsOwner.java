/*
 * A final class with no fields or methods of its own.
 */
package store;

public final class PrefsOwner {
}
