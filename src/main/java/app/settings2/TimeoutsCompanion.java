/*
 * Gives the serializer that reads and writes TimeoutSettings.
 */
package app.settings2;

public final class TimeoutsCompanion {
    public final ri.c_2 serializer() {
        return TimeoutsSerializer.INSTANCE;
    }
}
