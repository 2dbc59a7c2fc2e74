// Stand-in for the trash bin library (com.amaze.trashbin), written for this app from its callers:
// moves files into a bin folder and records them in a JSON metadata file, lists them, restores them to
// their original path, deletes them for good and cleans up what is past the retention limits.
// File operations go through the caller's functions when given (source path, target path) -> moved,
// (path) -> deleted; without one the bin uses java.io.File itself.
package com.amaze.trashbin;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrashBin {
    private final Context context;
    private final TrashBinConfig trashConfig;
    private final Function1 deleteFunction;
    private final Function2 moveFunction;
    private TrashBinMetadata metadata;

    /**
     * @param context          the app's context
     * @param doTriggerCleanup run a cleanup now
     * @param trashConfig      where the bin lives and what it keeps
     * @param deleteFunction   (path) -> Boolean deleted, used by cleanups and where a call gives none; null: File.delete
     * @param moveFunction     (source, target) -> Boolean moved, used where a call gives none; null: File.renameTo or copy
     */
    public TrashBin(Context context, boolean doTriggerCleanup, TrashBinConfig trashConfig,
                    Function1 deleteFunction, Function2 moveFunction) throws IOException {
        this.context = context;
        this.trashConfig = trashConfig;
        this.deleteFunction = deleteFunction;
        this.moveFunction = moveFunction;
        File filesDirectory = new File(trashConfig.getTrashBinFilesDirectory());
        if (!filesDirectory.isDirectory() && !filesDirectory.mkdirs()) {
            throw new IOException("cannot create trash bin folder " + filesDirectory);
        }
        this.metadata = TrashBinMetadata.read(new File(trashConfig.getMetaDataFilePath()));
        if (doTriggerCleanup) {
            triggerCleanup(deleteFunction);
        }
    }

    public TrashBinConfig getTrashConfig() {
        return trashConfig;
    }

    /** The files in the bin now. */
    public synchronized TrashBinMetadata getTrashBinMetadata() {
        return metadata;
    }

    /**
     * Moves each file from its path into the bin and records it with the time of the move.
     *
     * @param doTriggerCleanup afterwards run a cleanup, if the config asks for automatic ones and the interval passed
     * @return whether every file was moved
     */
    public synchronized boolean moveToBin(List<TrashBinFile> files, boolean doTriggerCleanup, Function2 moveFunction) {
        List<TrashBinFile> kept = new ArrayList<>(metadata.getFiles());
        boolean all = true;
        long now = System.currentTimeMillis();
        for (TrashBinFile file : files) {
            String target = file.getDeletedPath(trashConfig);
            if (!new File(file.getPath()).exists() || new File(target).exists()) {
                all = false;
                continue;
            }
            if (move(file.getPath(), target, moveFunction)) {
                kept.add(file.withDeleteTime(now));
            } else {
                all = false;
            }
        }
        save(kept, metadata.getLastCleanup());
        if (doTriggerCleanup && trashConfig.getTriggerCleanupAutomatically()
                && now - metadata.getLastCleanup() >= TimeUnit.HOURS.toMillis(trashConfig.getCleanupIntervalHours())) {
            triggerCleanup(deleteFunction);
        }
        return all;
    }

    /**
     * Moves each file back from the bin to its original path (making its folder) and drops it from the bin.
     * A file whose original path is taken again stays in the bin.
     *
     * @return whether every file was restored
     */
    public synchronized boolean restore(List<TrashBinFile> files, boolean doTriggerCleanup, Function2 moveFunction) {
        List<TrashBinFile> kept = new ArrayList<>(metadata.getFiles());
        boolean all = true;
        for (TrashBinFile file : files) {
            String source = file.getDeletedPath(trashConfig);
            File target = new File(file.getPath());
            if (!new File(source).exists() || target.exists()) {
                all = false;
                continue;
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
            if (move(source, target.getPath(), moveFunction)) {
                removeEntry(kept, file);
            } else {
                all = false;
            }
        }
        save(kept, metadata.getLastCleanup());
        if (doTriggerCleanup) {
            triggerCleanup(deleteFunction);
        }
        return all;
    }

    /**
     * Deletes each file from the bin for good. The function gets the file's path in the bin.
     *
     * @return whether every file was deleted
     */
    public synchronized boolean deletePermanently(List<TrashBinFile> files, Function1 deleteFunction, boolean doTriggerCleanup) {
        List<TrashBinFile> kept = new ArrayList<>(metadata.getFiles());
        boolean all = true;
        for (TrashBinFile file : files) {
            if (delete(file.getDeletedPath(trashConfig), deleteFunction)) {
                removeEntry(kept, file);
            } else {
                all = false;
            }
        }
        save(kept, metadata.getLastCleanup());
        if (doTriggerCleanup) {
            triggerCleanup(this.deleteFunction);
        }
        return all;
    }

    /**
     * Deletes for good the files past the retention days, then the oldest ones over the count and size limits,
     * drops entries whose file is gone from the bin, and, if the config asks, deletes files in the bin folder
     * that no entry lists.
     *
     * @return whether everything due was deleted
     */
    public synchronized boolean triggerCleanup(Function1 deleteFunction) {
        long now = System.currentTimeMillis();
        List<TrashBinFile> kept = new ArrayList<>();
        for (TrashBinFile file : metadata.getFiles()) {
            if (new File(file.getDeletedPath(trashConfig)).exists()) {
                kept.add(file);
            }
        }
        kept.sort(Comparator.comparingLong(file -> file.getDeleteTime() != null ? file.getDeleteTime() : now));
        List<TrashBinFile> due = new ArrayList<>();
        long retention = trashConfig.getRetentionDays() >= 0 ? TimeUnit.DAYS.toMillis(trashConfig.getRetentionDays()) : -1L;
        long totalSize = 0;
        for (TrashBinFile file : kept) {
            if (retention >= 0 && file.getDeleteTime() != null && now - file.getDeleteTime() >= retention) {
                due.add(file);
            } else {
                totalSize += file.getSizeBytes();
            }
        }
        List<TrashBinFile> left = new ArrayList<>(kept);
        left.removeAll(due);
        int count = left.size();
        for (TrashBinFile file : left) {
            boolean overCount = trashConfig.getRetentionNumOfFiles() >= 0 && count > trashConfig.getRetentionNumOfFiles();
            boolean overSize = trashConfig.getRetentionBytes() >= 0 && totalSize > trashConfig.getRetentionBytes();
            if (!overCount && !overSize) {
                break;
            }
            due.add(file);
            count--;
            totalSize -= file.getSizeBytes();
        }
        boolean all = true;
        for (TrashBinFile file : due) {
            if (delete(file.getDeletedPath(trashConfig), deleteFunction)) {
                removeEntry(kept, file);
            } else {
                all = false;
            }
        }
        if (trashConfig.getDeleteRogueFiles()) {
            Set<String> listed = new HashSet<>();
            for (TrashBinFile file : kept) {
                listed.add(file.getFileName());
            }
            File[] present = new File(trashConfig.getTrashBinFilesDirectory()).listFiles();
            if (present != null) {
                for (File rogue : present) {
                    if (!rogue.getName().startsWith(".") && !listed.contains(rogue.getName())
                            && !delete(rogue.getPath(), deleteFunction)) {
                        all = false;
                    }
                }
            }
        }
        // keep the order of the moves
        List<TrashBinFile> ordered = new ArrayList<>(metadata.getFiles());
        ordered.retainAll(kept);
        save(ordered, now);
        return all;
    }

    private static void removeEntry(List<TrashBinFile> list, TrashBinFile file) {
        if (!list.remove(file)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFileName().equals(file.getFileName())) {
                    list.remove(i);
                    return;
                }
            }
        }
    }

    private void save(List<TrashBinFile> files, long lastCleanup) {
        metadata = new TrashBinMetadata(files, lastCleanup);
        try {
            metadata.write(new File(trashConfig.getMetaDataFilePath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean move(String source, String target, Function2 given) {
        Function2 function = given != null ? given : moveFunction;
        if (function != null) {
            return Boolean.TRUE.equals(function.invoke(source, target));
        }
        File from = new File(source);
        File to = new File(target);
        if (from.renameTo(to)) {
            return true;
        }
        try {
            copy(from, to);
        } catch (IOException e) {
            deleteFile(to);
            return false;
        }
        return deleteFile(from);
    }

    private boolean delete(String path, Function1 given) {
        Function1 function = given != null ? given : deleteFunction;
        if (function != null) {
            return Boolean.TRUE.equals(function.invoke(path)) || !new File(path).exists();
        }
        return deleteFile(new File(path));
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) {
                throw new IOException("cannot create " + to);
            }
            File[] children = from.listFiles();
            if (children != null) {
                for (File child : children) {
                    copy(child, new File(to, child.getName()));
                }
            }
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        to.setLastModified(from.lastModified());
    }

    private static boolean deleteFile(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
