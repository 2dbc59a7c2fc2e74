/*
 * Keeps one ReportManager, created when the class loads, for all callers to share.
 */
package app.report;

public abstract class ReportManagerHolder {
    public static final ReportManager instance = new ReportManager();
}
