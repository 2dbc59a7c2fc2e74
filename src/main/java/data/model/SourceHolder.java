/*
 * Holds the RevenueInfo passed to the constructor.
 */
package data.model;

import revenue.RevenueInfo;

public final class SourceHolder {
    public final RevenueInfo info;

    public SourceHolder(double value, RevenueInfo configSource) {
        this.info = configSource;
    }
}
