/*
 * Holds one DeviceReport, created when Registry is first initialized.
 */
package analytics;

public abstract class Registry {
    public static final DeviceReport instance = new DeviceReport();
}
