/*
 * Builds the directory on construction; every id other than 0x13 leaves directory null, so readers
 * must check it.
 */
package descriptor;

import services.DefaultServiceDirectory;

/** Holds a registry's service directory; the id tells which one (0x13: the app's default service directory). */
public final class Descriptor {
    public final int id;
    public final Object directory;

    public Descriptor(int id) {
        this.id = id;
        this.directory = id == 0x13 ? new DefaultServiceDirectory() : null;
    }
}
