/*
 * Enum of three constants, declared in the order DEFAULT, VERY_LOW, HIGHEST.
 */
package r6;

public enum e_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
