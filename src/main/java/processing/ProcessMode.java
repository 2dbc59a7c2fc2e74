/*
 * Enum with a single constant, DEFAULT.
 */
package processing;

public enum ProcessMode {
    DEFAULT
}
