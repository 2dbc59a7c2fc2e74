/*
 * Packs many small unrelated helpers into one class: the kind chosen at construction decides what
 * the two untyped slots first and second hold, and each method casts them to the types it expects,
 * so calling a method on a holder of the wrong kind fails. Kind 11 is a grouped linked map, with a
 * sentinel GroupEntry head in first and a key-to-group map in second, shared by getItem, putItem,
 * evictOldest and toString. Kind 16 keeps ordered bucket names with a list per bucket. Kind 26
 * wraps a locked file channel, and kind 6 acts as a pair in equals, hashCode and toString. Other
 * methods are callbacks that forward to whatever object a slot holds.
 */
package app.filetype;

import analytics.EventReceiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import runtime.Intrinsics;

import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import crash.CrashController;
import crash.ReportTask;

import decoding.BufferedStream;
import decoding.DecodeListener;

import androidx.core.graphics.Insets;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import keys.ResourceKey;

import loading.CacheKey;
import loading.CachePolicy;
import loading.FetchCallback;
import loading.SourceLoader;

import modelload.LoadRequest;
import modelload.LoaderCache;
import modelload.LoaderFactory;

import androidx.core.util.Pair;

import pool.ArrayBufferPool;
import pool.BitmapRecycler;
import pool.GroupEntry;
import pool.PooledKey;

import app.push2.PushDbHelper;

import registry.DecoderEntry;

import app.report2.TaskDispatcher;

import storage.Store;

import streams.ErrorTrackingStream;

import tasks.HolderTask;

import text.StringUtils;

import values.Endpoint;

public final class TypedHolder implements com.bumptech.glide.load.data.d_2, DecodeListener, BiddingTokenCallback, Continuation, SuccessContinuation {
    /**
     * Selects the slot layout; the switches in equals, hashCode and toString read it.
     */
    public int kind;

    /**
     * The two slots' types depend on kind; for example, kind 26 keeps the FileChannel in first and
     * the FileLock in second.
     */
    public Object first;
    public Object second;

    /**
     * Kind 11 gets a sentinel head and a map, kind 16 an order list and a bucket map, kind 18 two
     * null slots, and kind 25 two AtomicInteger counters. Any other kind falls through to two
     * string arrays of 6 and 13 entries; joinEntries walks the 13-entry second array.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        if (kind != 11) {
            if (kind != 16) {
                if (kind == 18) {
                    return;
                }
                if (kind == 25) {
                    this.first = new AtomicInteger();
                    this.second = new AtomicInteger();
                    return;
                }
                this.first = new String[]{com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")};
                this.second = new String[]{com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")};
                return;
            }
            this.first = new ArrayList();
            this.second = new HashMap();
            return;
        }
        // sentinel head of the grouped linked list
        this.first = new GroupEntry(null);
        this.second = new HashMap();
    }

    /**
     * Takes second before first in the argument list, unlike the (kind, first, second)
     * constructor.
     */
    public TypedHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Copies two parallel lists into an int array and a float array of the first list's size.
     * list2 needs at least that many elements, and a null element fails when unboxed.
     */
    public TypedHolder(ArrayList list, ArrayList list2) {
        this.kind = 2;
        int size = list.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = (Integer) list.get(index);
            ((float[]) this.second)[index] = (Float) list2.get(index);
        }
    }

    /**
     * Only records kind; value is not stored, so both slots stay null.
     */
    public TypedHolder(int kind, Object value) {
        this.kind = kind;
    }

    public TypedHolder(PushDbHelper pushDbHelper) {
        this(new LoaderFactory(pushDbHelper));
    }

    /**
     * Kind 13: getByClass builds through the factory in first, and second starts as an empty
     * LoaderCache.
     */
    public TypedHolder(LoaderFactory loaderFactory) {
        this.kind = 13;
        this.second = new LoaderCache(0);
        this.first = loaderFactory;
    }

    /**
     * Pairs the three values with the evenly spaced positions 0, 0.5 and 1.
     */
    public TypedHolder(int start, int center, int end) {
        this.kind = 2;
        this.first = new int[]{start, center, end};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Pairs the two values with the end positions 0 and 1.
     */
    public TypedHolder(int start, int end) {
        this.kind = 2;
        this.first = new int[]{start, end};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * Kind 19: a null second means the backend map is not built yet; findBackendFactory fills it
     * on the first lookup.
     */
    public TypedHolder(Context context) {
        this.kind = 19;
        this.second = null;
        this.first = context;
    }

    public TypedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TypedHolder(TextView textView) {
        this.kind = 1;
        // getClass() throws on null, so a null TextView is rejected here.
        textView.getClass();
        this.first = textView;
    }

    public TypedHolder(Endpoint from, Endpoint to) {
        this.kind = 20;
        // Both endpoints must be non-null; getClass() throws otherwise.
        from.getClass();
        to.getClass();
        boolean valid = false;
        if (0.0f <= 0.0f) {
            valid = true;
        }
        if (valid) {
            this.first = from;
            this.second = to;
            return;
        }
        throw new IllegalArgumentException();
    }

    public TypedHolder(Store store) {
        this.kind = 27;
        // Synchronized so the map in second can be used from several threads.
        this.second = Collections.synchronizedMap(new HashMap());
        this.first = store;
    }

    public TypedHolder(TaskDispatcher report) {
        this.kind = 28;
        // Kind 28: enqueue hands work to this dispatcher.
        this.second = report;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * For each entry of the second array, appends five label pieces, the entry and a closing
     * piece, then three separator pieces after every entry but the last. An empty array returns an
     * empty result without using the builder.
     */
    public static final String joinEntries(TypedHolder holder) {
        StringBuilder builder = new StringBuilder();
        int length = ((String[]) holder.second).length;
        String result;
        if (length <= 0) {
            result = "";
        } else {
            for (int index = 0; index < length; index++) {
                String entry = ((String[]) holder.second)[index];
                builder.append(com.bumptech.glide.c_2.r(""));
                builder.append(com.bumptech.glide.c_2.r(""));
                builder.append(com.bumptech.glide.c_2.r(""));
                builder.append(com.bumptech.glide.c_2.r(""));
                builder.append(com.bumptech.glide.c_2.r(""));
                builder.append(entry);
                builder.append(com.bumptech.glide.c_2.r(""));
                if (index != length - 1) {
                    builder.append(com.bumptech.glide.c_2.r(""));
                    builder.append(com.bumptech.glide.c_2.r(""));
                    builder.append(com.bumptech.glide.c_2.r(""));
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // falls back to the last path segment when the name is missing or blank
    public static final String nameOrFileName(TypedHolder holder, String name, String path) {
        if (name == null || StringUtils.isBlank(name)) {
            // Keeps the text after the position that StringUtils.lastIndexOf returns for the
            // separator; the +1 skips the separator itself. A null path fails here.
            name = path.substring(StringUtils.lastIndexOf(path, File.separator, 6) + 1);
            Intrinsics.checkNotNullExpressionValue(name, com.bumptech.glide.c_2.r(""));
        }
        return name;
    }

    /**
     * Alias that keeps a second entry point to joinEntries.
     */
    public static final String joinStrings(TypedHolder holder) {
        return joinEntries(holder);
    }

    public static final String basename(TypedHolder holder, String name, String path) {
        return nameOrFileName(holder, name, path);
    }

    /**
     * Opens generatefid.lock in the app's files directory and blocks in channel.lock() until it
     * holds an exclusive lock. This serializes separate processes, while a second attempt inside
     * the same JVM throws OverlappingFileLockException. On success it returns a kind-26 holder
     * that must later be passed to closeLock. On failure it releases whatever it obtained and
     * returns null, so callers must check for null.
     */
    public static TypedHolder acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new TypedHolder(26, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Releases the lock before closing its channel; I/O errors are swallowed.
     */
    public final void closeLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException unused) {
        }
    }

    /**
     * Walks the buckets in the order they were first registered and collects each entry's
     * resourceClass when its dataClass accepts cls and its resourceClass is a subtype of cls2.
     * Each class appears once in the result. Buckets with no list are skipped. It is synchronized
     * on this, like getOrCreateList, so it sees a consistent pair of order list and map.
     */
    public final synchronized ArrayList findAssignable(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) this.first) {
            List list = (List) ((Map) this.second).get(str);
            if (list == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>) list) {
                if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                    arrayList.add(entry.resourceClass);
                }
            }
        }
        return arrayList;
    }

    public final synchronized ArrayList getByClass(Class cls) {
        return ((LoaderFactory) this.first).buildAll(cls);
    }

    /**
     * Registers the bucket name once in the order list that findAssignable follows, and creates
     * its list on first use. It returns the stored list itself, so additions made by the caller
     * are visible to later lookups.
     */
    public final synchronized List getOrCreateList(String str) {
        List list;
        list = (List) ((Map) this.second).get(str);
        if (!((List) this.first).contains(str)) {
            ((List) this.first).add(str);
        }
        if (list == null) {
            list = new ArrayList();
            ((Map) this.second).put(str, list);
        }
        return list;
    }

    /**
     * Load failure callback. It acts only while this request is still the loader's active load, so
     * a result from an older request is dropped. It reports the original key, the exception and
     * the fetcher's d() value to the fetch callback.
     */
    @Override
    public final void c(Exception exc) {
        SourceLoader loader = (SourceLoader) this.second;
        LoadRequest request = (LoadRequest) this.first;
        LoadRequest activeLoad = loader.activeLoad;
        if (activeLoad != null && activeLoad == request) {
            SourceLoader currentLoader = (SourceLoader) this.second;
            LoadRequest currentRequest = (LoadRequest) this.first;
            FetchCallback callback = currentLoader.callback;
            CacheKey originalKey = currentLoader.originalKey;
            com.bumptech.glide.load.data.e_2 fetcher = currentRequest.fetcher;
            callback.onFetchFailed(originalKey, exc, fetcher, fetcher.d());
        }
    }

    /**
     * Wraps this holder in a HolderTask and passes it to the dispatcher kept in second.
     */
    public final void enqueue() {
        ((TaskDispatcher) this.second).dispatch(new HolderTask(this));
    }

    /**
     * Load success callback with the same staleness check as c. Null data, or data the cache
     * policy will not cache for this fetcher's d() value, goes straight to onFetchReady. Otherwise
     * the data is parked in pendingData and the callback is asked to reschedule, so it is handled
     * on a later pass.
     */
    @Override
    public final void f(Object obj) {
        SourceLoader loader = (SourceLoader) this.second;
        LoadRequest request = (LoadRequest) this.first;
        LoadRequest activeLoad = loader.activeLoad;
        if (activeLoad != null && activeLoad == request) {
            SourceLoader currentLoader = (SourceLoader) this.second;
            LoadRequest currentRequest = (LoadRequest) this.first;
            CachePolicy cachePolicy = currentLoader.helper.cacheStrategy;
            if (obj == null || !cachePolicy.canCacheData(currentRequest.fetcher.d())) {
                FetchCallback callback = currentLoader.callback;
                ResourceKey sourceKey = currentRequest.sourceKey;
                com.bumptech.glide.load.data.e_2 fetcher = currentRequest.fetcher;
                callback.onFetchReady(sourceKey, obj, fetcher, fetcher.d(), currentLoader.originalKey);
            } else {
                currentLoader.pendingData = obj;
                currentLoader.callback.reschedule();
            }
        }
    }

    /**
     * Builds the name-to-class map once from the metadata of the TransportBackendDiscovery service
     * (flag 128 is PackageManager.GET_META_DATA) and caches it in second. A missing package
     * manager, service or metadata caches an empty map, so the lookup is not repeated. The named
     * class is then created through its no-argument constructor. An unknown name or any reflection
     * failure returns null.
     */
    public final CctBackendFactory findBackendFactory(String str) {
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            Bundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                bundle = null;
                if (packageManager != null) {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                map = Collections.emptyMap();
            } else {
                // maps each declared backend name to the class named after "backend:"
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        // The -1 limit keeps empty parts, which the trim and isEmpty check then
                        // skip. For example, key "backend:p.F" with value "a, b," maps a and b to
                        // p.F.
                        for (String part : ((String) obj).split(",", -1)) {
                            String backendName = part.trim();
                            if (!backendName.isEmpty()) {
                                // Cuts off the 8-character "backend:" prefix, leaving the class
                                // name.
                                hashMap.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            this.second = map;
        }
        String className = (String) ((Map) this.second).get(str);
        if (className == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException unused) {
            String.format("Class %s is not found.", new Object[]{className});
        } catch (IllegalAccessException unused) {
            String.format("Could not instantiate %s.", new Object[]{className});
        } catch (InstantiationException unused) {
            String.format("Could not instantiate %s.", new Object[]{className});
        } catch (NoSuchMethodException unused) {
            String.format("Could not instantiate %s", new Object[]{className});
        } catch (InvocationTargetException unused) {
            String.format("Could not instantiate %s", new Object[]{className});
        }
        return null;
    }

    /**
     * For kind 6, only an androidx Pair can match: each slot is compared null-safely against the
     * pair's matching field. Every other kind compares by identity.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 6:
                if (!(obj instanceof Pair)) {
                    return false;
                }
                Pair pair = (Pair) obj;
                if (pair.first != this.first && (pair.first == null || !pair.first.equals(this.first))) {
                    return false;
                }
                if (pair.second != this.second && (pair.second == null || !pair.second.equals(this.second))) {
                    return false;
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    /**
     * Finds or creates the group for key. When a group already exists, the incoming key is
     * recycled because the map already holds an equal key. The group then moves to just after the
     * head, marking it most recently used. Values come off the end of the group's list, so the
     * last value put is returned first; an empty group yields null.
     */
    public final Object getItem(PooledKey key) {
        GroupEntry entry = (GroupEntry) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            ((Map) this.second).put(key, entry);
        } else {
            key.recycle();
        }
        // unlink the entry and move it right after the head
        GroupEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        GroupEntry head = (GroupEntry) this.first;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object item;
        if (size > 0) {
            item = entry.values.remove(size - 1);
        } else {
            item = null;
        }
        return item;
    }

    @Override
    public final int hashCode() {
        // Kind 6 XORs the two slot hashes, treating null as 0; for example, hashes 5 and 3 give 6.
        // Other kinds use identity hashing.
        switch (this.kind) {
            case 6:
                Object obj = this.first;
                int secondHash = 0;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.second;
                if (obj2 != null) {
                    secondHash = obj2.hashCode();
                }
                return hashCode ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final void onDecoded(Bitmap bitmap, BitmapRecycler recycler) {
        IOException exception = ((ErrorTrackingStream) this.second).exception;
        if (exception != null) {
            if (bitmap != null) {
                recycler.put(bitmap);
            }
            throw sneakyThrow(exception);
        }
    }

    /**
     * Ignores messages without a name. Missing params are replaced by an empty bundle. A string in
     * params decides whether the receiver in first or the one in second gets the event; a null
     * receiver drops it. extras must not be null.
     */
    public final void onMessage(int id, Bundle extras) {
        String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), extras);
        Log.isLoggable("FirebaseCrashlytics", 2);
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventReceiver receiver = (EventReceiver) ("".equals(params.getString("")) ? this.first : this.second);
            if (receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    @Override
    public final void onBiddingTokenCollected(String token) {
        ((SignalCallbacks) this.first).onSuccess(token);
    }

    /**
     * A new key gets a group linked at the least-recently-used end. A repeated key is recycled
     * because the map keeps the first key it received. The value list is created on first use and
     * the value is appended, which getItem later pops from the end.
     */
    public final void putItem(PooledKey key, Object obj) {
        GroupEntry entry = (GroupEntry) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            GroupEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            // link the new entry in front of the head, at the tail end
            GroupEntry head = (GroupEntry) this.first;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) this.second).put(key, entry);
        } else {
            key.recycle();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(obj);
    }

    /**
     * Takes an array from the pool in second when one is present; without a pool it allocates a
     * fresh array of exactly size bytes.
     */
    public final byte[] getBuffer(int size) {
        Object obj = this.second;
        if (((ArrayBufferPool) obj) == null) {
            return new byte[size];
        }
        return (byte[]) ((ArrayBufferPool) obj).get(size, byte[].class);
    }

    @Override
    public final void reset() {
        // Changes markLimit under the stream's own lock, which other users of the stream also
        // take.
        BufferedStream stream = (BufferedStream) this.first;
        synchronized (stream) {
            // Sets the mark limit to the current buffer length.
            stream.markLimit = stream.buffer.length;
        }
    }

    // walks from the tail and drops groups that have no values left
    public final Object evictOldest() {
        int size;
        GroupEntry entry = (GroupEntry) this.first;
        while (true) {
            entry = entry.prev;
            Object removed = null;
            // Coming back around to the sentinel head means every group is empty, so null is
            // returned.
            if (entry.equals((GroupEntry) this.first)) {
                return null;
            }
            ArrayList values = entry.values;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            // Takes the last value of the group nearest the tail. If that group is empty, it is
            // unlinked, removed from the map and its key recycled, and the walk moves toward the
            // head. For example, an empty tail group followed by a group holding [a, b] drops the
            // empty group and returns b.
            if (size > 0) {
                ArrayList entryValues = entry.values;
                removed = entryValues.remove(entryValues.size() - 1);
            }
            if (removed != null) {
                return removed;
            }
            GroupEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            Object key = entry.key;
            ((Map) this.second).remove(key);
            ((PooledKey) key).recycle();
        }
    }

    /**
     * Success continuation: submits a ReportTask carrying this holder and the Boolean result to
     * the crash controller's worker, and returns that task.
     */
    @Override
    public final Task then(Object obj) {
        Boolean bool = (Boolean) obj;
        return ((CrashController) this.second).worker.submitTask(new ReportTask(0, this, bool));
    }

    /**
     * Ignores the finished task and runs the Callable in first; its exceptions propagate.
     */
    @Override
    public final Object then(Task task) throws Exception {
        return ((Callable) this.first).call();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return "Bounds{lower=" + ((Insets) this.first) + " upper=" + ((Insets) this.second) + "}";
            case 6:
                return "Pair{" + this.first + " " + this.second + "}";
            // Lists the groups from the most recently used to the oldest as {key:count}.
            case 11:
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                GroupEntry entry = ((GroupEntry) this.first).next;
                boolean hasEntries = false;
                while (!entry.equals((GroupEntry) this.first)) {
                    builder.append('{');
                    builder.append(entry.key);
                    builder.append(':');
                    ArrayList values = entry.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    entry = entry.next;
                    hasEntries = true;
                }
                if (hasEntries) {
                    // Removes the trailing ", " after the last group; with no groups nothing is
                    // removed.
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            default:
                return super.toString();
        }
    }

}
