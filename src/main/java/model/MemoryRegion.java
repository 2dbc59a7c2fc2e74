/*
 * Immutable record of a memory region: base address, size, name and uuid, all set once in the
 * constructor.
 */
package model;

public final class MemoryRegion {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public MemoryRegion(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
