/*
 * Holds one AnalyticsTracker, created when SharedInstances is first initialized.
 */
package analytics;

public abstract class SharedInstances {
    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
