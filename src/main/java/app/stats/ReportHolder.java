/*
 * Creates the single ReportClient instance that ReportClient.shared reads.
 */
package app.stats;

public abstract class ReportHolder {
    public static final ReportClient reporter = new ReportClient();
}
