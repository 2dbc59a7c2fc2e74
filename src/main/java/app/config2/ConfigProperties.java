package app.config2;

import revenue.RevenueInfo;

/** The ad revenue an analytics event carries, as the event functions take it. */
public interface ConfigProperties extends RevenueInfo {
}
