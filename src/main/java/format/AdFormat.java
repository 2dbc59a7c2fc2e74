/*
 * Names four ad sources; ordinals follow declaration order, with ADMOB as 0.
 */
package format;

public enum AdFormat {
    ADMOB,
    PANGLE,
    THINKUP,
    FACEBOOK
}
