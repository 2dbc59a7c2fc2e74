package app.report2;

import checks.Equality;

import format.FormatUtils;

public final class BinaryImage {
    public final long address;
    public final String arch;
    public final String libraryName;
    public final String buildId;
    public final long size;
    public String uuid;
    public String debugFile;
    public String debugId;
    public String codeFile;
    public String codeId;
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
        if(!Equality.areEqual(this.arch, ((BinaryImage)other).arch)) {
            return false;
        }
        if(!Equality.areEqual(this.libraryName, ((BinaryImage)other).libraryName)) {
            return false;
        }
        if(!Equality.areEqual(this.buildId, ((BinaryImage)other).buildId)) {
            return false;
        }
        return this.size == ((BinaryImage)other).size;
    }

    @Override  
    public final int hashCode() {
        long addressValue = this.address;
        int hash = FormatUtils.hash(this.arch, ((int)(addressValue ^ (addressValue >>> 0x20))) * 0x1F, 0x1F);
        hash = FormatUtils.hash(this.libraryName, hash, 0x1F);
        hash = FormatUtils.hash(this.buildId, hash, 0x1F);
        long sizeValue = this.size;
        return hash + ((int)(sizeValue ^ (sizeValue >>> 0x20)));
    }

    @Override  
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(com.bumptech.glide.c_2.r(""));
        FormatUtils.appendField(builder, this.arch, "");
        FormatUtils.appendField(builder, this.libraryName, "");
        FormatUtils.appendField(builder, this.buildId, "");
        FormatUtils.appendField(builder, this.uuid, "");
        builder.append(this.weight);
        builder.append(com.bumptech.glide.c_2.r(""));
        FormatUtils.appendField(builder, this.debugFile, "");
        FormatUtils.appendField(builder, this.debugId, "");
        FormatUtils.appendField(builder, this.codeFile, "");
        builder.append(this.codeId);
        builder.append(com.bumptech.glide.c_2.r(""));
        return builder.toString();
    }
}
