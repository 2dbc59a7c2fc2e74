/*
 * Describes one ad revenue event as read-only values: network, ad unit, format, placement,
 * currency, amount, mediation, precision and country.
 */
package revenue;

import app.config2.SourceType;

public interface RevenueInfo {
    String getNetwork();

    String getAdUnitId();

    String getFormat();

    String getPlacement();

    String getCurrency();

    String getId();

    SourceType getSourceType();

    double getValue();

    String getMediation();

    String getPrecision();

    String getCountry();

    /** The name to log the event under instead of the given one, when not blank. */
    String getEventName();

    /**
     * The three defaults are aliases: ad type and content type both return the format, and source
     * returns the source type.
     */
    default String getAdType() {
        return getFormat();
    }

    default String getContentType() {
        return getFormat();
    }

    default SourceType getSource() {
        return getSourceType();
    }
}
