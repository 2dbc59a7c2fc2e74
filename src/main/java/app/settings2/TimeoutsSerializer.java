/*
 * Reads and writes TimeoutSettings as six elements, indexes 0 to 5 of a descriptor built once when
 * the class loads. deserialize keeps each element it meets in its own local and sets a matching
 * bit from 1 to 32, then passes the mask and all six values to a TimeoutSettings constructor.
 * serialize leaves out a value equal to the number it is compared with, 2000 for pingInterval and
 * 8000 for the rest, unless b.x returns true.
 */
package app.settings2;

import ui.g0_2;
import ui.i1_2;
import ui.t0_2;

public final class TimeoutsSerializer implements g0_2 {
    public static final TimeoutsSerializer INSTANCE;
    public static final i1_2 descriptor;

    static {
        TimeoutsSerializer timeoutsSerializer = new TimeoutsSerializer();
        INSTANCE = timeoutsSerializer;
        // The count 6 matches the six indexes read and written below.
        i1_2 i1Var = new i1_2(com.bumptech.glide.c_2.r(""), timeoutsSerializer, 6);
        i1Var.m(com.bumptech.glide.c_2.r(""), true);
        i1Var.m(com.bumptech.glide.c_2.r(""), true);
        i1Var.m(com.bumptech.glide.c_2.r(""), true);
        i1Var.m(com.bumptech.glide.c_2.r(""), true);
        i1Var.m(com.bumptech.glide.c_2.r(""), true);
        i1Var.m(com.bumptech.glide.c_2.r(""), true);
        descriptor = i1Var;
    }

    @Override
    public final ri.c_2[] childSerializers() {
        t0_2 t0Var = t0_2.a;
        // The same child serializer serves all six elements.
        return new ri.c_2[]{t0Var, t0Var, t0Var, t0Var, t0Var, t0Var};
    }

    @Override
    public final Object deserialize(ti.c_2 dVar) {
        int i;
        int f;
        i1_2 serialDescriptor = descriptor;
        ti.a_2 b = dVar.b(serialDescriptor);
        b.n();
        // Locals start at 0; an element absent from the input keeps 0 here with its bit clear in
        // the mask.
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        long j5 = 0;
        long j6 = 0;
        long j7 = 0;
        boolean z = true;
        int i2 = 0;
        // Loops until b.f gives -1; e.g. input with elements 0 and 3 ends with mask 1 | 8 = 9.
        while (z) {
            int f2 = b.f(serialDescriptor);
            if (f2 == -1) {
                z = false;
                f = i2;
            } else if (f2 == 0) {
                j2 = b.j(serialDescriptor, 0);
                i = i2 | 1;
                f = i;
            } else if (f2 == 1) {
                j3 = b.j(serialDescriptor, 1);
                i = i2 | 2;
                f = i;
            } else if (f2 == 2) {
                j4 = b.j(serialDescriptor, 2);
                i = i2 | 4;
                f = i;
            } else if (f2 == 3) {
                j5 = b.j(serialDescriptor, 3);
                i = i2 | 8;
                f = i;
            } else if (f2 == 4) {
                j6 = b.j(serialDescriptor, 4);
                i = i2 | 16;
                f = i;
            } else if (f2 == 5) {
                j7 = b.j(serialDescriptor, 5);
                i = i2 | 32;
                f = i;
            } else {
                // Any index outside 0 to 5 ends reading with ri.k_2.
                throw new ri.k_2(f2);
            }
            i2 = f;
        }
        b.c(serialDescriptor);
        // Values go in index order 0 to 5, so the indexes written in serialize must match these
        // positions.
        return new TimeoutSettings(i2, j2, j3, j4, j5, j6, j7);
    }

    @Override
    public final si.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ti.d_2 eVar, Object obj) {
        TimeoutSettings timeoutSettings = (TimeoutSettings) obj;
        i1_2 serialDescriptor = descriptor;
        ti.b_2 b = eVar.b(serialDescriptor);
        // Each value is written when b.x returns true or it differs from the number it is compared
        // with here.
        if (b.x(serialDescriptor) || timeoutSettings.connectTimeout != 8000L) {
            b.e(serialDescriptor, 0, timeoutSettings.connectTimeout);
        }
        if (b.x(serialDescriptor) || timeoutSettings.readTimeout != 8000L) {
            b.e(serialDescriptor, 1, timeoutSettings.readTimeout);
        }
        if (b.x(serialDescriptor) || timeoutSettings.writeTimeout != 8000L) {
            b.e(serialDescriptor, 2, timeoutSettings.writeTimeout);
        }
        // pingInterval alone is compared with 2000 rather than 8000.
        if (b.x(serialDescriptor) || timeoutSettings.pingInterval != 2000L) {
            b.e(serialDescriptor, 3, timeoutSettings.pingInterval);
        }
        if (b.x(serialDescriptor) || timeoutSettings.callTimeout != 8000L) {
            b.e(serialDescriptor, 4, timeoutSettings.callTimeout);
        }
        if (b.x(serialDescriptor) || timeoutSettings.idleTimeout != 8000L) {
            b.e(serialDescriptor, 5, timeoutSettings.idleTimeout);
        }
        b.c(serialDescriptor);
    }

    @Override
    public final ri.c_2[] typeParametersSerializers() {
        return n5.i_2.b;
    }
}
