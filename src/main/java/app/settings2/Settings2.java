/*
 * Holds settings made of preferences, timeouts and an enabled flag, read and written by
 * SettingsSerializer. Both constructors set the three stored values and then point schedule,
 * timing and jsonLoader at the same objects, so the aliases always match preferences and timeouts.
 * Equality and hashing use only the three stored values.
 */
package app.settings2;

@ri.g_2
public final class Settings2 {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    public final boolean enabled;
    public final MapSettings preferences;
    public final TimeoutSettings timeouts;
    // The same values under the names that their readers use
    public final MapSettings schedule;
    public final TimeoutSettings timing;
    public final TimeoutSettings jsonLoader;

    public Settings2() {
        this.preferences = new MapSettings();
        this.timeouts = new TimeoutSettings();
        this.enabled = true;
        this.schedule = this.preferences;
        this.timing = this.timeouts;
        this.jsonLoader = this.timeouts;
    }

    /**
     * Compares preferences and timeouts through oh.d_2.n and enabled directly; the aliases are
     * skipped as they repeat those objects.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Settings2)) {
                return false;
            }
            Settings2 settings2 = (Settings2) obj;
            if (!oh.d_2.n(this.preferences, settings2.preferences)) {
                return false;
            }
            if (!oh.d_2.n(this.timeouts, settings2.timeouts)) {
                return false;
            }
            if (this.enabled != settings2.enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.preferences.hashCode() * 31;
        // Folds the three values with multiplier 31, using 1231 for true and 1237 for false as
        // Boolean.hashCode does.
        return ((this.timeouts.hashCode() + hashCode) * 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.r(""));
        sb.append(this.preferences);
        sb.append(com.bumptech.glide.c_2.r(""));
        sb.append(this.timeouts);
        sb.append(com.bumptech.glide.c_2.r(""));
        return sb.append(this.enabled).append(')').toString();
    }

    // Used by the serializer; bits of i tell which fields were present
    public Settings2(int i, MapSettings mapSettings, TimeoutSettings timeoutSettings, boolean z) {
        // A mask of 0 marks no element as required, so this branch is never taken.
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, SettingsSerializer.descriptor);
            throw null;
        }
        // Bit 1 is preferences, 2 timeouts, 4 enabled; a clear bit takes the no-argument default,
        // e.g. i = 2 keeps only the given timeouts.
        this.preferences = (i & 1) == 0 ? new MapSettings() : mapSettings;
        this.timeouts = (i & 2) == 0 ? new TimeoutSettings() : timeoutSettings;
        if ((i & 4) == 0) {
            this.enabled = true;
        } else {
            this.enabled = z;
        }
        // Set after the defaults are chosen, so the aliases point at the final objects.
        this.schedule = this.preferences;
        this.timing = this.timeouts;
        this.jsonLoader = this.timeouts;
    }
}
