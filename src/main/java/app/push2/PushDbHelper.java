/*
 * A general holder of three untyped slots (first, second, third) whose meaning depends on which
 * constructor built it. Each method casts the slots to the types it needs, so calling a method on
 * an instance built for another role fails with a ClassCastException or NullPointerException. When
 * built from a RoomDatabase it acts as the push DAO: first is the database, second and third are
 * shared statements, and the query methods bind arguments and run PushQueryTask. Other
 * constructors set it up as a property builder, a SharedPreferences entry, a menu-item dispatcher
 * or an object pool.
 */
package app.push2;

import a3.i0_2;

import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.MenuItem;

import app.menus.MenuProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import qg.h0_2;
import qg.o0_2;
import qg.w;
import qg.x_2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import z8.q0_2;
import androidx.room.CoroutinesRoom;

public class PushDbHelper implements p0.d_2, x_2 {
    public Object first;
    public Object second;
    public Object third;

    /**
     * Variants 5, 7 and 8 leave every slot null. Variant 6 fills only first. Any other value puts
     * a new n3.b_2 in first for fillAndGet.
     */
    public PushDbHelper(int variant) {
        switch (variant) {
            case 5:
                return;
            case 6:
                this.first = new com.google.common.collect.i_2();
                return;
            case 7:
                return;
            case 8:
                return;
            default:
                this.first = new n3.b_2();
                this.third = null;
        }
    }

    @Override
    public final void a() {
        // Passes the three slots on with a null listener; d does the same with a real listener.
        w.a((ii.x_2) this.first, (ii.x_2) this.second, null, (h0_2) this.third);
    }

    @Override
    public final boolean b(Object a) {
        // Marks a pooled object as released before it is reset and handed back to the pool in
        // third.
        if (a instanceof n4.b_2) {
            ((n4.b_2) a).b().a = true;
        }

        ((n4.c_2) this.second).c(a);
        return ((p0.d_2) this.third).b(a);
    }

    @Override
    public final Object c() {
        // Reuses a pooled instance if the pool in third has one; otherwise a new one comes from
        // the factory in first, and the flag set in b is cleared either way.
        Object v0 = ((p0.d_2) this.third).c();
        if (v0 == null) {
            v0 = ((n4.a_2) this.first).e();
            if (Log.isLoggable("FactoryPools", 2)) {
                v0.getClass().toString();
            }
        }

        if (v0 instanceof n4.b_2) {
            ((n4.b_2) v0).b().a = false;
        }

        return v0;
    }

    @Override
    public final void d(o0_2 listener) {
        w.a((ii.x_2) this.first, (ii.x_2) this.second, listener, (h0_2) this.third);
    }

    /**
     * Collects the name of each required slot that is null. For example, with first null and third
     * set, missing becomes " backendName" and the message reads "Missing required properties:
     * backendName". second (the byte array) may be null.
     */
    public final u6.j_2 buildBackendContext() {
        String missing;
        String empty = "";
        if (this.first == null) {
            missing = String.valueOf(empty).concat(" backendName");
        } else {
            missing = empty;
        }

        if (this.third == null) {
            missing = String.valueOf(missing).concat(" priority");
        }

        if (missing.isEmpty()) {
            return new u6.j_2(((String) this.first), ((byte[]) this.second), ((r6.e_2) this.third));
        }

        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final void setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.first = name;
    }

    public final void setPriority(r6.e_2 priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.third = priority;
    }

    /**
     * Binds type, startTime and endTime to the query's three parameters and runs PushQueryTask
     * kind 0 outside a transaction (false), which yields the first integer column or 0. The task
     * releases the query.
     */
    public final Object insertRecord(int type, long startTime, long endTime, PushDbQContinuation continuation) throws Exception {
        com.bumptech.glide.c_2.r("");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(com.bumptech.glide.c_2.r(""), 3);
        query.bindLong(1, type);
        query.bindLong(2, startTime);
        query.bindLong(3, endTime);

        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(
                (RoomDatabase) this.first,
                false,
                cancellationSignal,
                new PushQueryTask(this, query, 0),
                continuation
        );
    }

    /**
     * Same flow as insertRecord with two bound values and kind 1; the result is an Integer, 0 when
     * no row matches.
     */
    public final Object insertPair(long time, long expiry, PushDbRContinuation continuation) throws Exception {
        com.bumptech.glide.c_2.r("");

        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(com.bumptech.glide.c_2.r(""), 2);

        query.bindLong(1, time);
        query.bindLong(2, expiry);

        CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(
                (RoomDatabase) this.first,
                false,
                cancellationSignal,
                new PushQueryTask(this, query, 1),
                continuation);
    }

    /**
     * Kind 2 maps the first matching row to a PushRecord, or returns null when the query finds
     * none.
     */
    public final Object insertTriple(int type, long startTime, long endTime, PushDbTContinuation continuation) throws Exception {
        com.bumptech.glide.c_2.r("");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(com.bumptech.glide.c_2.r(""), 3);
        query.bindLong(1, type);
        query.bindLong(2, startTime);
        query.bindLong(3, endTime);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(
                (RoomDatabase) this.first,
                false,
                cancellationSignal,
                new PushQueryTask(this, query, 2),
                continuation
        );
    }

    /**
     * Overwrites all seven fields of the single n3.b_2 held in first on each call, so a value from
     * an earlier call does not survive the next one.
     */
    public final Object fillAndGet(float x, float y, Object ind0, Object ind1, float wRatio, float hRatio, float factor) {
        n3.b_2 val = (n3.b_2) this.first;
        val.a = x;
        val.b = y;
        val.c = ind0;
        val.d = ind1;
        val.e = wRatio;
        val.f = hRatio;
        val.g = factor;
        return getFrameValue(val);
    }

    /**
     * Ignores val and returns third; a subclass may override this, since neither the class nor the
     * method is final.
     */
    public Object getFrameValue(n3.b_2 val) {
        return this.third;
    }

    public final Object getPreference() {
        String key = (String) this.first;
        Object defaultValue = this.second;
        // The Lazy in third is resolved on first use, so the SharedPreferences is looked up only
        // when it is first read.
        SharedPreferences pr = (SharedPreferences) ((kotlin.Lazy) this.third).getValue();
        Object prefs = "";

        // The type of the default value picks the typed getter. For a default of type Double, for
        // example, no branch matches and "" is returned.
        if (defaultValue instanceof Integer) {
            prefs = pr.getInt(key, ((Number) defaultValue).intValue());
        } else if (defaultValue instanceof Float) {
            prefs = pr.getFloat(key, ((Float) defaultValue).floatValue());
        } else if (defaultValue instanceof Long) {
            prefs = pr.getLong(key, ((Number) defaultValue).longValue());
        } else if (defaultValue instanceof Boolean) {
            prefs = pr.getBoolean(key, ((Boolean) defaultValue).booleanValue());
        } else if (defaultValue instanceof String) {
            prefs = pr.getString(key, (String) defaultValue);
        }

        oh.d_2.r(prefs);
        return prefs;
    }

    public final void putPreference(Long obj) {
        String str = (String) this.first;
        SharedPreferences prefs = (SharedPreferences) ((kotlin.Lazy) this.third).getValue();
        SharedPreferences.Editor editor = prefs.edit();

        // The parameter is declared Long, so a non-null value takes the putLong branch. A null
        // reaches the else branch and stores "" under the key.
        if ((Object) obj instanceof Integer) {
            editor.putInt(str, obj.intValue());
        } else if ((Object) obj instanceof Float) {
            editor.putFloat(str, obj.floatValue());
        } else if (obj instanceof Long) {
            editor.putLong(str, obj.longValue());
        } else if ((Object) obj instanceof Boolean) {
            editor.putBoolean(str, ((Boolean) (Object) obj).booleanValue());
        } else {
            editor.putString(str, (Object) obj instanceof String ? (String) (Object) obj : "");
        }

        // apply commits the edit to memory at once and writes it to disk in the background.
        editor.apply();
    }

    public final boolean dispatchMenuItem(MenuItem menuItem) {
        // Iterates a copy-on-write snapshot, so listeners added or removed during dispatch do not
        // affect this pass.
        CopyOnWriteArrayList<MenuProvider> menuListeners = (CopyOnWriteArrayList<MenuProvider>) this.second;
        Iterator<MenuProvider> iterator = menuListeners.iterator();

        while (iterator.hasNext()) {
            MenuProvider listener = iterator.next();

            // The first listener that returns true stops the loop; later listeners never see the
            // item.
            if (listener.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final q0_2 buildAddressEntry() {
        String str2;
        String str = "";
        // For example, with first set and second and third null, this builds " code address" and
        // the exception reads "Missing required properties: code address".
        if (this.first == null) {
            str2 = str + " name";
        } else {
            str2 = str;
        }
        if (this.second == null) {
            str2 = str2 + " code";
        }
        if (this.third == null) {
            str2 = str2 + " address";
        }
        if (!str2.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str2);
        }
        return new q0_2(
                (String) this.first,
                (String) this.second,
                (Long) this.third
        );
    }

    public PushDbHelper(i0_2 value) {
        this.first = new n3.b_2();
        this.third = value;
    }

    public PushDbHelper(Object first, Object second, Object third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Menu-dispatch role: second holds the listener list that dispatchMenuItem reads.
     */
    public PushDbHelper(Runnable runnable) {
        this.second = new CopyOnWriteArrayList();
        this.third = new HashMap();
        this.first = runnable;
    }

    /**
     * Preference role: first is the key, second the default, and third the Lazy that getPreference
     * and putPreference resolve to SharedPreferences.
     */
    public PushDbHelper(String str, Long value) {
        this.first = str;
        this.second = value;
        this.third = com.bumptech.glide.c_2.L(new pb.a_2(3));
    }

    /**
     * Pool role used by b and c: third is the pool, first the factory for new instances, second
     * the resetter.
     */
    public PushDbHelper(p0.e_2 e2, n4.a_2 factory, n4.c_2 resetter) {
        this.third = e2;
        this.first = factory;
        this.second = resetter;
    }

    public PushDbHelper(RoomDatabase db) {
        super();
        this.first = db;
        // Statement variant 0, used by PushInsertTask; variant 1 sits in third.
        this.second = new PushSql(db, 0);
        this.third = new PushSql(db, 1);
    }
}
