/*
 * Gives the serializer that reads and writes Settings2.
 */
package app.settings2;

public final class SettingsCompanion {
    public final ri.c_2 serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
