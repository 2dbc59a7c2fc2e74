/*
 * Holds the single SettingsManager that SettingsManager.INSTANCE refers to.
 */
package app.settings2;

public final class ManagerHolder {
    public static final SettingsManager manager = new SettingsManager();
}
