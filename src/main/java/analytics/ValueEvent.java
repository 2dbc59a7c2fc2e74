/*
 * Implements RevenueInfo and replaces only the revenue value. Every other getter forwards to the
 * info that the SourceHolder held at construction, including placement and event name. This
 * differs from DelegatingEvent, which substitutes its own placement and uses it as the event name.
 */
package analytics;

import data.model.SourceHolder;

import revenue.RevenueInfo;
import app.config2.SourceType;

public final class ValueEvent implements RevenueInfo {
    public final RevenueInfo delegate;
    public final double value;

    /**
     * The delegate is read from sourceHolder once, here; sourceHolder must be non-null, and later
     * changes to sourceHolder.info are not seen.
     */
    public ValueEvent(double d, SourceHolder sourceHolder) {
        this.value = d;
        this.delegate = sourceHolder.info;
    }

    @Override
    public final String getNetwork() {
        return this.delegate.getNetwork();
    }

    @Override
    public final String getAdUnitId() {
        return this.delegate.getAdUnitId();
    }

    @Override
    public final String getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public final String getPlacement() {
        return this.delegate.getPlacement();
    }

    @Override
    public final String getCurrency() {
        return this.delegate.getCurrency();
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    @Override
    public final SourceType getSourceType() {
        return this.delegate.getSourceType();
    }

    @Override
    public final double getValue() {
        return this.value;
    }

    @Override
    public final String getMediation() {
        return this.delegate.getMediation();
    }

    @Override
    public final String getPrecision() {
        return this.delegate.getPrecision();
    }

    @Override
    public final String getCountry() {
        return this.delegate.getCountry();
    }

    @Override
    public final String getEventName() {
        return this.delegate.getEventName();
    }
}
