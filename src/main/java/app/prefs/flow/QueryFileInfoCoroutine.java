/*
 * Builds a ParcelableEntry describing the file behind a Uri, or returns null. The scheme selects
 * one of two paths: one reads size and modification time straight from the File at the Uri's path,
 * the other queries the ContentResolver and keeps the last cursor row that parses. Every entry
 * carries the captured source string, and all the work runs synchronously inside invokeSuspend
 * without suspending.
 */
package app.prefs.flow;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.OperationCanceledException;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import appcontext.AppContext;
import app.filetype.ParcelableEntry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;
import java.io.File;

public final class QueryFileInfoCoroutine extends SuspendLambda implements Function2 {
    public final Uri uri;
    public final FileUtils fileUtils;
    public final String source;

    public QueryFileInfoCoroutine(Uri uri, FileUtils fileUtils, String source, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.fileUtils = fileUtils;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; uri, fileUtils and source are copied into the new
        // instance.
        FileUtils fileUtils = this.fileUtils;
        String source = this.source;
        return new QueryFileInfoCoroutine(uri, fileUtils, source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryFileInfoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ParcelableEntry fileInfo = null;
        Uri fileUri = this.uri;
        // A null uri leaves scheme null, so the switch is skipped and null is returned.
        String scheme = null;
        if (fileUri != null) {
            scheme = fileUri.getScheme();
        }
        if (scheme != null) {
            // Case constants are compared with scheme.hashCode(); the equals check inside each
            // case confirms the match, since different strings can share a hash.
            switch (scheme.hashCode()) {
                case 3143036:
                    if (scheme.equals(com.bumptech.glide.c_2.r(""))) {
                        String path = fileUri.getPath();
                        if (path != null) {
                            File file = new File(path);
                            // The entry id on this path is the current time in milliseconds.
                            long currentTimeMillis = System.currentTimeMillis();
                            String name = file.getName();
                            // File returns 0 for length and lastModified when nothing exists at
                            // the path, so a missing file still yields an entry with zeros.
                            long length = file.length();
                            long lastModified = file.lastModified();
                            fileInfo = new ParcelableEntry(currentTimeMillis, name, path, lastModified, length, source, false, 960);
                        }
                    }
                    break;
                case 951530617:
                    if (scheme.equals(com.bumptech.glide.c_2.r(""))) {
                        Context context = AppContext.getContext();
                        int sdk = Build.VERSION.SDK_INT;
                        // getMediaUri exists from API 29, hence the version check; a null result
                        // leaves cursor null below, so fileInfo stays null.
                        if (sdk >= 29 && DocumentsContract.isDocumentUri(context, fileUri)) {
                            fileUri = MediaStore.getMediaUri(context, fileUri);
                        }
                        String[] projection = {com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""),
                                com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""),
                                com.bumptech.glide.c_2.r("")};
                        if (sdk >= 29 && DocumentsContract.isDocumentUri(context, fileUri)) {
                            fileUri = MediaStore.getMediaUri(context, fileUri);
                        }
                        Cursor cursor;
                        if (fileUri != null) {
                            ContentResolver contentResolver = context.getContentResolver();
                            try {
                                // No cancellation signal is passed; a platform
                                // OperationCanceledException is rethrown as the androidx type and
                                // every other exception propagates unchanged.
                                cursor = contentResolver.query(fileUri, projection, null, null, null, null);
                            } catch (Exception e) {
                                if (e instanceof OperationCanceledException) {
                                    throw new androidx.core.os.OperationCanceledException();
                                }
                                throw e;
                            }
                        } else {
                            cursor = null;
                        }
                        if (cursor != null) {
                            Closeable closeable = cursor;
                            try {
                                // Each successful row overwrites fileInfo, so with several rows
                                // the last parsable one wins; an empty cursor returns null.
                                fileInfo = null;
                                while (cursor.moveToNext()) {
                                    // A row lacking a projected column makes getColumnIndexOrThrow
                                    // throw; that row is logged and skipped, keeping whatever an
                                    // earlier row produced.
                                    try {
                                        String path = cursor.getString(cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r("")));
                                        String displayName = cursor.getString(cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r("")));
                                        long size = cursor.getLong(cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r("")));
                                        long id = cursor.getLong(cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r("")));
                                        long lastModified = cursor.getLong(cursor.getColumnIndexOrThrow(com.bumptech.glide.c_2.r("")));
                                        // Falls back to the path's last segment when the display
                                        // name is null or blank, e.g. display name "" with path
                                        // "/a/b/c.pdf" gives "c.pdf".
                                        String name = FileUtils.extractFileName(displayName, path);
                                        fileInfo = new ParcelableEntry(id, name, path, lastModified, size, source, false, 960);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Throwable e) {
                                try {
                                    // The finally closes the cursor before e propagates, attaching
                                    // any failure from close to e as suppressed.
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(closeable, e);
                                }
                            }
                            // On the normal path the cursor is closed once the loop has read every
                            // row.
                            CloseableKt.closeFinally(closeable, null);
                        }
                    }
                    break;
            }
        }
        return fileInfo;
    }
}
