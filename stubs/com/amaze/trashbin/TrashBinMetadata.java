// Stand-in for the trash bin library's metadata (com.amaze.trashbin), written for this app from its callers:
// the list of files in the bin, kept as JSON in the bin folder.
package com.amaze.trashbin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrashBinMetadata {
    private final List<TrashBinFile> files;
    private final long lastCleanup;

    public TrashBinMetadata(List<TrashBinFile> files, long lastCleanup) {
        this.files = Collections.unmodifiableList(new ArrayList<>(files));
        this.lastCleanup = lastCleanup;
    }

    /** The files in the bin, in the order they were moved in. */
    public List<TrashBinFile> getFiles() {
        return files;
    }

    /** Epoch milliseconds of the last cleanup, 0 if none ran. */
    public long getLastCleanup() {
        return lastCleanup;
    }

    static TrashBinMetadata read(File source) throws IOException {
        if (!source.isFile() || source.length() == 0) {
            return new TrashBinMetadata(new ArrayList<>(), 0L);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(source)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        try {
            JSONObject root = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            JSONArray array = root.optJSONArray("files");
            List<TrashBinFile> list = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Long deleteTime = item.has("deleteTime") && !item.isNull("deleteTime") ? item.getLong("deleteTime") : null;
                    list.add(new TrashBinFile(item.getString("fileName"), item.optBoolean("isDirectory", false),
                            item.getString("path"), item.optLong("sizeBytes", 0L), deleteTime));
                }
            }
            return new TrashBinMetadata(list, root.optLong("lastCleanup", 0L));
        } catch (JSONException e) {
            throw new IOException("unreadable trash bin metadata " + source, e);
        }
    }

    void write(File target) throws IOException {
        JSONObject root = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (TrashBinFile file : files) {
                JSONObject item = new JSONObject();
                item.put("fileName", file.getFileName());
                item.put("isDirectory", file.isDirectory());
                item.put("path", file.getPath());
                item.put("sizeBytes", file.getSizeBytes());
                if (file.getDeleteTime() != null) {
                    item.put("deleteTime", file.getDeleteTime().longValue());
                }
                array.put(item);
            }
            root.put("files", array);
            root.put("lastCleanup", lastCleanup);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        File temp = new File(target.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(root.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (!temp.renameTo(target)) {
            target.delete();
            if (!temp.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
        }
    }
}
