/*
 * A final class with no members; it holds no state.
 */
package support;

public final class SharedStore {
}
