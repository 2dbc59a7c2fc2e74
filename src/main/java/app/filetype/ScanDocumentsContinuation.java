/*
 * Collects documents from two sources, the media store and files unpacked from a bundled zip
 * asset, and groups them by type code into a map. It runs as a coroutine body: invoke builds a
 * fresh instance through create and calls invokeSuspend, which does all the work without
 * suspending. The media rows are read first. Next, the asset is unpacked while a persisted flag is
 * still false. Last, if the permission check passes, the unpacked directory is listed. The flag is
 * the only state kept between runs, and every other value lives in locals of one call.
 */
package app.filetype;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.artifex.mupdf.fitz.Document;

import kotlin.reflect.KProperty;

import text.StringUtils;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import java.util.Iterator;
import lang.ExtraPair;
import kotlin.Unit;

import lambdas.SuspendLambda;

import app.prefs.flow.PreferenceRepository;

import kotlin.jvm.functions.Function2;

import references.FieldPropertyRef;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import appcontext.AppContext;
import async.AdUtils;
import permissions.PermissionChecker;
import collections.CollectionsUtil;
import iterators.ArrayIterators;
import kotlin.random.Random;

/**
 * A two-argument suspend lambda: the first argument is cast to CoroutineScope and then ignored,
 * the second is the completion continuation, and the only captured state is the query holder.
 */
public final class ScanDocumentsContinuation extends SuspendLambda implements Function2 {
    /**
     * Supplies the projection (its first element, cast to a String array), the selection string
     * built by joinStrings, and the display-name resolution done by basename for media rows.
     */
    public final TypedHolder $query;

    public static final KProperty[] $$delegatedProperties = new KProperty[]{new FieldPropertyRef(TypedHolder.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""))};

    public ScanDocumentsContinuation(TypedHolder query, Continuation continuation2) {
        // The arity of 2 passed to the superclass matches Function2.
        super(2, continuation2);
        this.$query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets a fresh instance sharing the same query holder, so the lambda object
        // itself can be started more than once.
        return new ScanDocumentsContinuation(this.$query, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // invokeSuspend is started with Unit and returns the finished map directly, since no step
        // in it suspends.
        return ((ScanDocumentsContinuation)this.create((CoroutineScope) obj, (Continuation) continuation2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            TypedHolder query = this.$query;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure result, before any scanning
            // starts.
            ResultKt.throwOnFailure(obj);
            // list receives every kept entry, and each of the other four lists receives entries of
            // one type code from FileTypes.typeOfMime, as mapped at the end.
            List list = new ArrayList();
            List list6 = new ArrayList();
            List list4 = new ArrayList();
            List list3 = new ArrayList();
            List list2 = new ArrayList();
            try {
                ContentResolver contentResolver = AppContext.get().getContentResolver();
                Uri uri = MediaStore.Files.getContentUri(com.bumptech.glide.c_2.r(""));
                String str = TypedHolder.joinStrings(query);
                // Selection arguments and sort order are null. A null cursor skips the media pass
                // entirely, so only the unpacked files can contribute.
                Cursor cursor = contentResolver.query(uri, (String[]) query.first, str, null, null);
                if (cursor != null) {
                    Throwable failure = null;
                    try {
                        try {
                            // Column indexes are looked up once before the loop. A missing column
                            // throws IllegalArgumentException, which the inner catch prints, so
                            // the media pass then yields nothing.
                            int idColumn = cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r(""));
                            int nameColumn = cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r(""));
                            int pathColumn = cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r(""));
                            int modifiedColumn = cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r(""));
                            int sizeColumn = cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r(""));
                            int mimeColumn = cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r(""));
                            while (cursor.moveToNext()) {
                                String mime = cursor.getString(mimeColumn);
                                // Rows with no MIME type or a blank one are dropped before any
                                // file check.
                                if (mime == null || StringUtils.isBlank(mime)) continue;
                                String path = cursor.getString(pathColumn);
                                long id = cursor.getLong(idColumn);
                                // Rows whose path is not an existing regular file are skipped, so
                                // stale media entries never reach the lists.
                                if (!new File(path).isFile()) continue;
                                // the trailing int is the default-argument mask
                                ParcelableEntry parcelableEntry = new ParcelableEntry(id, TypedHolder.basename(query, cursor.getString(nameColumn), path), path, cursor.getLong(modifiedColumn), cursor.getLong(sizeColumn), mime, false, 960);
                                // Type codes 1 to 4 pick a per-type list. Any other code still
                                // falls through to list below, so in this pass the full list can
                                // hold entries that no typed list has.
                                switch (FileTypes.typeOfMime(mime)) {
                                    default: {
                                        break;
                                    }
                                    case 4: {
                                        list2.add(parcelableEntry);
                                        break;
                                    }
                                    case 3: {
                                        list3.add(parcelableEntry);
                                        break;
                                    }
                                    case 2: {
                                        list4.add(parcelableEntry);
                                        break;
                                    }
                                    case 1: {
                                        // entries of this type also record whether the document needs a password
                                        boolean b;
                                        if (TextUtils.isEmpty(path)) {
                                            b = false;
                                        } else {
                                            Document doc = null;
                                            try {
                                                // An opening failure is swallowed and treated as no
                                                // password needed.
                                                doc = Document.openDocument(path);
                                            } catch (Exception exception) {
                                            }
                                            b = doc != null ? doc.needsPassword() : false;
                                            if (doc != null) {
                                                // Native document resources are released right after
                                                // the password check.
                                                doc.destroy();
                                            }
                                        }
                                        parcelableEntry.visible = b;
                                        list6.add(parcelableEntry);
                                        break;
                                    }
                                }
                                list.add(parcelableEntry);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } catch (Throwable throwable) {
                        failure = throwable;
                        throw throwable;
                    } finally {
                        // Closes the cursor however the block ends. failure is set only for a
                        // Throwable that is not an Exception, which is then rethrown after
                        // closing.
                        AdUtils.closeFinally(cursor, failure);
                    }
                }
            } catch (Exception exception) {
                // a failed media query leaves the lists as they are
            }
            // Persisted flag defaulting to false. It gates extraction, so the asset is unpacked
            // again on each call until one attempt succeeds.
            PreferenceRepository copiedPreference = new PreferenceRepository(com.bumptech.glide.c_2.r(""), Boolean.FALSE);
            if (!(Boolean) copiedPreference.readValue()) {
                // unpack the bundled zip asset into the files directory
                Context context = AppContext.get();
                File filesDir = context.getFilesDir();
                File targetDir = new File(filesDir, com.bumptech.glide.c_2.r(""));
                // The asset is opened outside the try, so a failure here escapes to the outermost
                // catch and aborts the whole scan rather than marking the copy as failed.
                InputStream stream = context.getAssets().open(com.bumptech.glide.c_2.r(""));
                List extractedFiles = new ArrayList();
                ZipInputStream zipStream = null;
                boolean copied;
                try {
                    zipStream = new ZipInputStream(stream);
                    ZipEntry nextEntry = zipStream.getNextEntry();
                    if (!targetDir.exists()) {
                        // Created after the first getNextEntry call, so an IOException on the
                        // first entry leaves no directory behind, while an empty archive still
                        // creates it.
                        targetDir.mkdirs();
                    }
                    while (nextEntry != null) {
                        File entryFile = new File(targetDir, nextEntry.getName());
                        if (nextEntry.isDirectory()) {
                            entryFile.mkdirs();
                        } else {
                            FileOutputStream output = null;
                            try {
                                // Parent folders are made here for nested entries whose directory
                                // entry may come later or not at all.
                                entryFile.getParentFile().mkdirs();
                                output = new FileOutputStream(entryFile);
                                byte[] buffer = new byte[2048];
                                while (true) {
                                    // read returns -1 at the end of the current entry, which ends
                                    // the copy. For example, a 5000-byte entry is written as 2048,
                                    // 2048 and 904 bytes.
                                    int read = zipStream.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                                output.flush();
                                extractedFiles.add(entryFile);
                            } finally {
                                if (output != null) {
                                    output.close();
                                }
                            }
                        }
                        // Advancing to the next entry also closes the current one in the zip
                        // stream.
                        nextEntry = zipStream.getNextEntry();
                    }
                    copied = true;
                } catch (IOException exception) {
                    // An IOException partway through leaves earlier files on disk but records the
                    // copy as failed, so the next run unpacks again and overwrites them.
                    copied = false;
                } finally {
                    try {
                        if (zipStream != null) {
                            zipStream.close();
                        }
                        stream.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
                // Writing false after a failure keeps the flag off, so extraction is retried on
                // the next call.
                copiedPreference.writeValue(copied);
            }
            // The flag is read again rather than reusing the local result, so a success stored by
            // an earlier run also enables the listing.
            if ((Boolean) copiedPreference.readValue()) {
                Context context = AppContext.get();
                // Without the permission from PermissionChecker, the unpacked files are left out
                // and only media results are returned.
                if (PermissionChecker.isGranted(context)) {
                    // list the unpacked files alongside the media store results
                    File[] fileArray = new File(AppContext.get().getFilesDir(), com.bumptech.glide.c_2.r("")).listFiles();
                    if (fileArray != null) {
                        Iterator iterator = ArrayIterators.iterator(fileArray);
                        while (iterator.hasNext()) {
                            File file2 = (File) iterator.next();
                            if (!file2.isFile()) continue;
                            String mime = FileTypes.getMimeType(file2.getPath());
                            if (mime == null) {
                                // An unknown type becomes an empty string, so the entry can still
                                // be built before the support check decides on it.
                                mime = "";
                            }
                            long now = System.currentTimeMillis();
                            // Ids are the current time plus a random offset from 1000 up to 9999.
                            // For example, a clock reading of 5000 gives an id between 6000 and
                            // 14999.
                            long id = now + Random.Default.nextLong(1000L, 10000L);
                            String name = file2.getName();
                            String path = file2.getPath();
                            long lastModified = file2.lastModified();
                            long length = file2.length();
                            String documentPath = file2.getPath();
                            boolean needsPassword;
                            // Every regular file in the directory is opened to check for a
                            // password, whatever its type, and a failure to open counts as no
                            // password.
                            if (TextUtils.isEmpty(documentPath)) {
                                needsPassword = false;
                            } else {
                                Document document = null;
                                try {
                                    document = Document.openDocument(documentPath);
                                } catch (Exception exception) {
                                }
                                needsPassword = document != null ? document.needsPassword() : false;
                                if (document != null) {
                                    document.destroy();
                                }
                            }
                            // Here the password result is passed to the constructor, with a
                            // different trailing mask than in the media pass.
                            ParcelableEntry parcelableEntry = new ParcelableEntry(id, name, path, lastModified, length, mime, needsPassword, 704);
                            // Unsupported types are dropped entirely, so in this pass the full
                            // list only gets entries that FileTypes accepts.
                            if (!FileTypes.isSupportedMime(mime)) continue;
                            list.add(parcelableEntry);
                            switch (FileTypes.typeOfMime(mime)) {
                                default: {
                                    continue;
                                }
                                case 4: {
                                    list2.add(parcelableEntry);
                                    continue;
                                }
                                case 3: {
                                    list3.add(parcelableEntry);
                                    continue;
                                }
                                case 2: {
                                    list4.add(parcelableEntry);
                                    continue;
                                }
                                case 1: {
                                    list6.add(parcelableEntry);
                                }
                            }
                        }
                    }
                }
            }
            // Keys map to lists as follows: 0 to all entries, and 1, 2, 3 and 4 to the entries of
            // that type code. An entry appears under key 0 and under at most one other key.
            ExtraPair[] pairArray = new ExtraPair[5];
            pairArray[0] = new ExtraPair(Integer.valueOf(0), list);
            pairArray[1] = new ExtraPair(Integer.valueOf(1), list6);
            pairArray[2] = new ExtraPair(Integer.valueOf(2), list4);
            pairArray[3] = new ExtraPair(Integer.valueOf(3), list3);
            pairArray[4] = new ExtraPair(Integer.valueOf(4), list2);
            return CollectionsUtil.mapOf(pairArray);
        } catch (Throwable throwable) {
            // Any failure that reaches here, including an IOException from opening the asset, is
            // rethrown unchanged to the coroutine's caller.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable propagates as is. The
        // declared return type only lets callers write a throw statement.
        throw (T) thrown;
    }
}
