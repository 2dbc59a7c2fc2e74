/*
 * Exposes the PolicySerializer singleton as the serializer for PolicySettings.
 */
package app.settings2;

import serial.Serializer;

public final class PolicyCompanion {

    public final Serializer serializer() {
        return PolicySerializer.INSTANCE;
    }
}
