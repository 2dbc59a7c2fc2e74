package data.model;

import sources.ConfigSource;

public final class SourceHolder {
    public final ConfigSource source;

    public SourceHolder(double value, ConfigSource configSource) {
        this.source = configSource;
    }
}
