/*
 * Describes one loaded binary image as a value object. The address, arch, library name, build id
 * and size are fixed at construction. The uuid, debug and code details and weight are mutable and
 * filled in afterwards. Equality and hashing use only the five fixed fields, so two images that
 * differ only in their mutable details compare equal. toString prints every field.
 */
package app.report2;

import runtime.Intrinsics;

import text.StringUtils;

public final class BinaryImage {
    public final long address;
    public final String arch;
    public final String libraryName;
    public final String buildId;
    public final long size;
    /**
     * uuid, debugFile, debugId and codeFile start as empty strings and can be reassigned at any
     * time; none of them affects equals or hashCode.
     */
    public String uuid;
    public String debugFile;
    public String debugId;
    public String codeFile;
    public String codeId;
    /**
     * Not set by the constructor, so it starts at 0.0; toString prints it but equality ignores it.
     */
    public double weight;
    
    public BinaryImage(long address, String arch, String libraryName, long size, String buildId) {
        super();
        this.address = address;
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
        this.size = size;
        this.uuid = "";
        this.debugFile = "";
        this.debugId = "";
        this.codeFile = "";
        this.codeId = com.bumptech.glide.c_2.r("");
    }

    @Override  
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BinaryImage)) {
            return false;
        }
        if(this.address != ((BinaryImage)other).address) {
            return false;
        }
        if(!Intrinsics.areEqual(this.arch, ((BinaryImage)other).arch)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.libraryName, ((BinaryImage)other).libraryName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.buildId, ((BinaryImage)other).buildId)) {
            return false;
        }
        return this.size == ((BinaryImage)other).size;
    }

    @Override  
    public final int hashCode() {
        long addressValue = this.address;
        // The 64-bit address is folded to 32 bits by XOR of its high and low halves, e.g.
        // 0x100000002 gives 1 ^ 2 = 3, and that value times 31 seeds the string steps.
        int hash = StringUtils.hash(this.arch, ((int)(addressValue ^ (addressValue >>> 0x20))) * 0x1F, 0x1F);
        hash = StringUtils.hash(this.libraryName, hash, 0x1F);
        hash = StringUtils.hash(this.buildId, hash, 0x1F);
        long sizeValue = this.size;
        // size is folded the same way and added last, without a further multiply by 31.
        return hash + ((int)(sizeValue ^ (sizeValue >>> 0x20)));
    }

    @Override  
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(com.bumptech.glide.c_2.r(""));
        StringUtils.appendField(builder, this.arch, "");
        StringUtils.appendField(builder, this.libraryName, "");
        StringUtils.appendField(builder, this.buildId, "");
        StringUtils.appendField(builder, this.uuid, "");
        builder.append(this.weight);
        builder.append(com.bumptech.glide.c_2.r(""));
        StringUtils.appendField(builder, this.debugFile, "");
        StringUtils.appendField(builder, this.debugId, "");
        StringUtils.appendField(builder, this.codeFile, "");
        builder.append(this.codeId);
        builder.append(com.bumptech.glide.c_2.r(""));
        return builder.toString();
    }
}
