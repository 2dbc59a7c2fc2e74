package app.config2;

import revenue.RevenueInfo;

public interface EventConfig extends RevenueInfo {
}
