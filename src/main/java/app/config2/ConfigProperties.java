package app.config2;

import revenue.RevenueInfo;

public interface ConfigProperties extends RevenueInfo {
}
