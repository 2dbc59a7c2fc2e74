package data.model;

/** Where a revenue host hands its threshold and milestone events: the analytics tracker. */
public interface RevenueSink {
}
