// Stand-in for the trash bin library's configuration (com.amaze.trashbin), written for this app from its callers:
// where the bin lives and how long and how much it keeps.
package com.amaze.trashbin;

import java.io.File;

public final class TrashBinConfig {
    public static final String FILES_FOLDER = "files";
    public static final String METADATA_FILE = "metadata.json";

    private final String basePath;
    private final int retentionDays;
    private final long retentionBytes;
    private final int retentionNumOfFiles;
    private final int cleanupIntervalHours;
    private final boolean deleteRogueFiles;
    private final boolean triggerCleanupAutomatically;

    /**
     * @param basePath                    folder of the bin; deleted files go to its "files" folder
     * @param retentionDays               a file is removed for good this many days after it was deleted; negative: kept
     * @param retentionBytes              the bin keeps at most this many bytes, oldest files go first; negative: no limit
     * @param retentionNumOfFiles         the bin keeps at most this many files, oldest go first; negative: no limit
     * @param cleanupIntervalHours        hours between automatic cleanups
     * @param deleteRogueFiles            a cleanup also deletes files in the bin folder that the metadata does not list
     * @param triggerCleanupAutomatically moving files into the bin runs a cleanup when the interval has passed
     */
    public TrashBinConfig(String basePath, int retentionDays, long retentionBytes, int retentionNumOfFiles,
                          int cleanupIntervalHours, boolean deleteRogueFiles, boolean triggerCleanupAutomatically) {
        this.basePath = basePath;
        this.retentionDays = retentionDays;
        this.retentionBytes = retentionBytes;
        this.retentionNumOfFiles = retentionNumOfFiles;
        this.cleanupIntervalHours = cleanupIntervalHours;
        this.deleteRogueFiles = deleteRogueFiles;
        this.triggerCleanupAutomatically = triggerCleanupAutomatically;
    }

    public String getTrashBinFilesDirectory() {
        return new File(basePath, FILES_FOLDER).getPath();
    }

    public String getMetaDataFilePath() {
        return new File(basePath, METADATA_FILE).getPath();
    }

    public int getRetentionDays() {
        return retentionDays;
    }

    public long getRetentionBytes() {
        return retentionBytes;
    }

    public int getRetentionNumOfFiles() {
        return retentionNumOfFiles;
    }

    public int getCleanupIntervalHours() {
        return cleanupIntervalHours;
    }

    public boolean getDeleteRogueFiles() {
        return deleteRogueFiles;
    }

    public boolean getTriggerCleanupAutomatically() {
        return triggerCleanupAutomatically;
    }
}
