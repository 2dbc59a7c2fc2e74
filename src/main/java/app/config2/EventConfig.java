package app.config2;

import revenue.RevenueInfo;

/** The ad revenue an analytics event carries, as the app's event listeners take it. */
public interface EventConfig extends RevenueInfo {
}
