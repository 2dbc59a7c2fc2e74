/*
 * Each event type derives two strings from its constant: a lowercase name and its ordinal written
 * as text.
 */
package events;

import java.util.Locale;

public enum AdEventType {
    DEFAULT,
    AD,
    ACTION,
    ANALYTICS_ONLY,
    APP_START,
    ATTRIBUTION,
    CLICK,
    CONSENT,
    CUSTOM,
    DIALOG_ACTION,
    GENERAL,
    HOME,
    INIT,
    LOG,
    MESSAGE,
    NETWORK_REPORT,
    OPTIONS,
    PARAMETERIZED,
    PDF_ACTION,
    PERIODIC,
    PUSH_INTENT,
    REVENUE,
    SCREEN_VIEW,
    SKIPPED_SCREEN,
    SOURCE_PUSH,
    SPLASH,
    SPLASH_SHOWN,
    UNTRACKED_REVENUE;

    /**
     * Locale.ROOT keeps the lowercasing the same whatever the device locale is.
     */
    public final String category = name().toLowerCase(Locale.ROOT);
    /**
     * The code follows declaration order, so DEFAULT is "0" and AD is "1"; reordering the
     * constants changes their codes.
     */
    public final String code = String.valueOf(ordinal());
}
