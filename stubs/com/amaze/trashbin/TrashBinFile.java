// Stand-in for the trash bin library's entry (com.amaze.trashbin), written for this app from its callers:
// one file in the bin, with the path it came from.
package com.amaze.trashbin;

import java.io.File;
import java.util.Objects;

public final class TrashBinFile {
    private final String fileName;
    private final boolean isDirectory;
    private final String path;
    private final long sizeBytes;
    private final Long deleteTime;

    /**
     * @param fileName    name of the file inside the bin's files folder (unique in the bin)
     * @param isDirectory whether the entry is a folder
     * @param path        the original path, where a restore puts it back
     * @param sizeBytes   size in bytes
     * @param deleteTime  when it was moved into the bin, epoch milliseconds; null: not yet moved (set by moveToBin)
     */
    public TrashBinFile(String fileName, boolean isDirectory, String path, long sizeBytes, Long deleteTime) {
        this.fileName = fileName;
        this.isDirectory = isDirectory;
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.deleteTime = deleteTime;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public String getPath() {
        return path;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    /** Epoch milliseconds of the move into the bin, or null. */
    public Long getDeleteTime() {
        return deleteTime;
    }

    /** Where the file lies while it is in the bin. */
    public String getDeletedPath(TrashBinConfig config) {
        return new File(config.getTrashBinFilesDirectory(), fileName).getPath();
    }

    TrashBinFile withDeleteTime(long time) {
        return new TrashBinFile(fileName, isDirectory, path, sizeBytes, time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrashBinFile)) {
            return false;
        }
        TrashBinFile other = (TrashBinFile) o;
        return isDirectory == other.isDirectory && sizeBytes == other.sizeBytes
                && Objects.equals(fileName, other.fileName) && Objects.equals(path, other.path)
                && Objects.equals(deleteTime, other.deleteTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileName, isDirectory, path, sizeBytes, deleteTime);
    }

    @Override
    public String toString() {
        return "TrashBinFile(fileName=" + fileName + ", isDirectory=" + isDirectory + ", path=" + path
                + ", sizeBytes=" + sizeBytes + ", deleteTime=" + deleteTime + ")";
    }
}
