/*
 * Exposes the MapSettingsSerializer singleton as the serializer for MapSettings.
 */
package app.settings2;

import serial.Serializer;

public final class MapSettingsCompanion {

    public final Serializer serializer() {
        return MapSettingsSerializer.INSTANCE;
    }
}
