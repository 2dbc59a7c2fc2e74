/*
 * Reads and writes Settings2 as three elements: preferences, timeouts and enabled, at indexes 0, 1
 * and 2 of a descriptor built once when the class loads. deserialize records which elements it met
 * in a bit mask and hands it to the matching Settings2 constructor, which fills defaults for the
 * rest. serialize leaves out elements equal to a fresh default unless b.x returns true.
 */
package app.settings2;

import ui.g0_2;
import ui.i1_2;

public final class SettingsSerializer implements g0_2 {
    public static final SettingsSerializer INSTANCE;
    public static final i1_2 descriptor;

    static {
        SettingsSerializer settingsSerializer = new SettingsSerializer();
        INSTANCE = settingsSerializer;
        // The count 3 matches the three element indexes used in deserialize and serialize.
        i1_2 i1Var = new i1_2(com.bumptech.glide.c_2.r(""), settingsSerializer, 3);
        i1Var.m(com.bumptech.glide.c_2.r(""), true);
        i1Var.m(com.bumptech.glide.c_2.r(""), true);
        i1Var.m(com.bumptech.glide.c_2.r(""), true);
        descriptor = i1Var;
    }

    @Override
    public final ri.c_2[] childSerializers() {
        // Order must follow element indexes 0, 1 and 2.
        return new ri.c_2[]{MapSettingsSerializer.INSTANCE, TimeoutsSerializer.INSTANCE, ui.g_2.a};
    }

    @Override
    public final Object deserialize(ti.c_2 dVar) {
        boolean z;
        TimeoutSettings timeoutSettings;
        int i;
        MapSettings mapSettings;
        i1_2 serialDescriptor = descriptor;
        ti.a_2 b = dVar.b(serialDescriptor);
        b.n();
        boolean z2 = false;
        MapSettings mapSettings2 = null;
        boolean z3 = true;
        int i2 = 0;
        TimeoutSettings timeoutSettings2 = null;
        // Loops until b.f gives -1; each index 0 to 2 keeps its value and sets bit 1, 2 or 4, e.g.
        // input with only timeouts and enabled ends with mask 6.
        while (z3) {
            int f = b.f(serialDescriptor);
            if (f == -1) {
                mapSettings = mapSettings2;
                timeoutSettings = timeoutSettings2;
                z = z2;
                i = i2;
                z3 = false;
            } else if (f == 0) {
                mapSettings = (MapSettings) b.v(serialDescriptor, 0, MapSettingsSerializer.INSTANCE, mapSettings2);
                timeoutSettings = timeoutSettings2;
                z = z2;
                i = i2 | 1;
            } else if (f == 1) {
                timeoutSettings = (TimeoutSettings) b.v(serialDescriptor, 1, TimeoutsSerializer.INSTANCE, timeoutSettings2);
                mapSettings = mapSettings2;
                z = z2;
                i = i2 | 2;
            } else if (f == 2) {
                z = b.x(serialDescriptor, 2);
                i = i2 | 4;
                mapSettings = mapSettings2;
                timeoutSettings = timeoutSettings2;
            } else {
                // Any other index ends reading with ri.k_2.
                throw new ri.k_2(f);
            }
            i2 = i;
            mapSettings2 = mapSettings;
            timeoutSettings2 = timeoutSettings;
            z2 = z;
        }
        b.c(serialDescriptor);
        // Clear bits make the constructor use defaults, so a missing element never stays null.
        return new Settings2(i2, mapSettings2, timeoutSettings2, z2);
    }

    @Override
    public final si.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ti.d_2 eVar, Object obj) {
        Settings2 settings2 = (Settings2) obj;
        i1_2 serialDescriptor = descriptor;
        ti.b_2 b = eVar.b(serialDescriptor);
        // Each element is written when b.x returns true or it differs from its default; enabled is
        // tested directly since its default is true.
        if (b.x(serialDescriptor) || !oh.d_2.n(settings2.preferences, new MapSettings())) {
            b.n(serialDescriptor, 0, MapSettingsSerializer.INSTANCE, settings2.preferences);
        }
        if (b.x(serialDescriptor) || !oh.d_2.n(settings2.timeouts, new TimeoutSettings())) {
            b.n(serialDescriptor, 1, TimeoutsSerializer.INSTANCE, settings2.timeouts);
        }
        if (b.x(serialDescriptor) || !settings2.enabled) {
            b.h(serialDescriptor, 2, settings2.enabled);
        }
        b.c(serialDescriptor);
    }

    @Override
    public final ri.c_2[] typeParametersSerializers() {
        return n5.i_2.b;
    }
}
