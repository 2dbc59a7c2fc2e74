/*
 * Drives the app inside Robolectric as a device would. The constructor ends activities left by
 * earlier hosts, restarts the manifest's content providers, clears stored preferences and prepares
 * storage and permissions. start opens an activity, and settle then runs the main looper, records
 * every intent the app starts and opens those addressed to the app's own package, while follow and
 * followNext take the steps whose intents name another package. tap and turn act on the activity
 * in current, describe and snapshot report it, and the static ALIVE list is shared by every host
 * in the test process.
 */
package com.tallator.zone.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.prefs.flow.PreferenceRepository;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of the start command and of the job tests: starts the app from its manifest as
 * Android's launcher does (the Application, then the launcher activity), follows the activities the app
 * starts, taps views by id, lets the main looper run until the app settles, and prints or saves each screen.
 */
public final class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity the host opened, in order; turn may replace current with a recreated instance
     * without adding it here.
     */
    public final List<Activity> started = new ArrayList<>();
    /** Every intent the app started, followed or not (an intent whose package is a hidden string is not followed). */
    public final List<Intent> seen = new ArrayList<>();
    /**
     * The activity that find, tap, describe and snapshot work on: set by open, and read again from
     * its controller after turn.
     */
    public Activity current;
    /** The exceptions that ended the app's background work (a failed coroutine reaches its thread's handler). */
    public final List<Throwable> failures = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The activities built by earlier hosts in this test process: the host ends them, as the old process's end would. */
    private static final List<org.robolectric.android.controller.ActivityController<?>> ALIVE = new ArrayList<>();

    /**
     * Each lifecycle step runs on its own, so a step that throws because the activity already
     * passed that state does not stop the later steps.
     */
    public AppHost() {
        for (org.robolectric.android.controller.ActivityController<?> old : ALIVE) {
            for (Runnable step : new Runnable[] {old::pause, old::stop, old::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException ended) {
                    // already paused, stopped or destroyed by the app itself
                }
            }
        }
        // The first host in a process has nothing to end and skips the wait.
        if (!ALIVE.isEmpty()) {
            // the old process's lifecycle ends (ProcessLifecycleOwner reports its stop 700 ms after the last activity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Cleared only after every old controller has been ended, so the list then holds only
        // activities that this host opens.
        ALIVE.clear();
        // Providers start before any activity and before the preferences are cleared, as Android
        // creates them when the process starts.
        startProviders();
        // Each new host replaces the process-wide handler, so errors from background threads land
        // in this host's failures and no longer in an earlier host's list.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            failures.add(error);
            error.printStackTrace();
        });
        // a fresh install's preferences: the app's DataStore is a process-wide singleton that outlives one test's app,
        // and every preference key is a hidden string (""), so a value another test stored would be read as this one's
        async.AdUtils.runBlocking((scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                PreferenceRepository.dataStore, (prefs, c2) -> {
                    ((androidx.datastore.preferences.core.MutablePreferences) prefs).clear();
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) c));
        // the permission that the splash requests at start (SDK 33+) is named by a hidden string (""), and a request for
        // an empty name throws: the host grants it beforehand, as the user would in the system's dialog
        shadowOf(app).grantPermissions("");
        // the device's shared storage, and all-files access decided by the MANAGE_EXTERNAL_STORAGE permission, as
        // Android does for an app that was not given the app-op (Environment.isExternalStorageManager)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getPath());
        // settle switches this app-op to MODE_ALLOWED once the app opens the system's all-files
        // access screen.
        fileAccess(android.app.AppOpsManager.MODE_DEFAULT);
    }

    /**
     * Sets the all-files app-op for this app's uid and package name; the rest is decided by the
     * shadow AppOpsManager.
     */
    private void fileAccess(int mode) {
        shadowOf((android.app.AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * What Android starts for the manifest before the launcher activity: its content providers (androidx.startup's
     * InitializationProvider starts ProcessLifecycleOwner). Each host is a new process of the app, so what the providers'
     * libraries keep for the process (androidx.startup's record of what it started, FileProvider's paths) is cleared first.
     */
    @SuppressWarnings("unchecked")
    private void startProviders() {
        try {
            // If one of these private fields does not exist, NoSuchFieldException ends the
            // constructor with an IllegalStateException.
            java.lang.reflect.Field started = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
            started.setAccessible(true);
            started.set(null, null);
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
            // GET_META_DATA is needed because androidx.startup's InitializationProvider reads its
            // initializers from its provider meta-data; each provider is created with its own
            // manifest ProviderInfo.
            for (android.content.pm.ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits up to 10 s for the app's background work to end in an exception whose message starts so, thrown in this class. */
    public Throwable failure(String message, Class<?> in) throws InterruptedException {
        // Polls 1000 times at 10 ms intervals, about 10 s; the list is copy-on-write, so iterating
        // it while background threads add to it does not throw ConcurrentModificationException.
        for (int i = 0; i < 1000; i++) {
            for (Throwable error : failures) {
                for (StackTraceElement frame : error.getStackTrace()) {
                    // String.valueOf turns a null message into "null". The class must appear in a
                    // frame of the error itself; frames of its cause are not searched.
                    if (String.valueOf(error.getMessage()).startsWith(message) && frame.getClassName().equals(in.getName())) {
                        return error;
                    }
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no failure \"" + message + "\" among " + failures);
    }

    /** The launcher intent, or a VIEW intent for a file, resolved against the manifest. */
    public Intent launchIntent(File viewFile, String mime) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (viewFile != null) {
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(viewFile), mime);
        }
        // Limiting the query to the app's package keeps other packages' activities out, and when
        // several activities match, the first one wins.
        intent.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no activity of the manifest takes " + intent);
        }
        // The explicit class name is what open loads; FLAG_ACTIVITY_NEW_TASK matches a start from
        // outside any activity.
        return intent.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Because settle runs after the open, the returned host has already followed whatever the new
     * activity started.
     */
    public AppHost start(Intent intent) {
        open(intent);
        return settle();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            // The intent must name a component, as those from launchIntent, settle, follow and
            // followNext do.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            // The controller is registered before setup, so the next host also ends an activity
            // whose setup threw.
            ALIVE.add(controller);
            // setup runs create, start, postCreate and resume and makes the window visible, so the
            // views are laid out before settle runs.
            current = controller.setup().get();
            started.add(current);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper (the clock passes 100 ms a round) until it has had nothing to run for 30 rounds (at most 60 s of
     * the clock), waits for background work, and follows every activity the app starts.
     */
    public AppHost settle() {
        // The loop ends after 30 quiet rounds in a row or after 600 rounds in all. A round that
        // opens an activity or returns from the all-files screen sets the quiet count back to
        // zero.
        for (int quiet = 0, round = 0; quiet < 30 && round < 600; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Only one started intent is taken per round, so intents started together are handled
            // over as many rounds.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                seen.add(next);
            }
            // Only components in the app's own package are opened here; other intents stay in seen
            // for follow or followNext.
            if (next != null && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                open(next);
                quiet = 0;
                continue;
            }
            if (next != null && android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.getAction())) {
                // the system's all-files access screen: the person allows the access there and goes back to the app
                fileAccess(android.app.AppOpsManager.MODE_ALLOWED);
                // The app gets RESULT_CANCELED back, as from the system screen, while the app-op
                // now reads allowed.
                shadowOf(current).receiveResult(next, Activity.RESULT_CANCELED, null);
                quiet = 0;
                continue;
            }
            // a round is quiet when nothing is started and the main looper has nothing scheduled within 60 s (an animation
            // runs on; a timer set for much later does not)
            Duration due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            // Example: at an uptime of 5000 ms, a task due at 70000 ms lies past 65000, so the
            // round counts as quiet, and one due at 5300 ms sets the count back to 0. A zero
            // duration is taken as nothing scheduled.
            quiet = due.isZero() || due.toMillis() > android.os.SystemClock.uptimeMillis() + 60_000 ? quiet + 1 : 0;
            try {
                // The short real-time sleep gives background threads time to run between rounds,
                // since idleFor moves only the main looper's clock.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /**
     * The job's next step where the app's own intent names no package (a hidden string): starts the activity
     * that the latest such intent names, with its extras, as Android would start it.
     */
    public AppHost follow(Class<? extends Activity> cls) {
        // Searches from the newest intent backward, so the latest start of the class is repeated.
        for (int i = seen.size() - 1; i >= 0; i--) {
            Intent intent = seen.get(i);
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                // The copy keeps the action, data and extras; only the component is replaced by
                // the app's own package and the class.
                return start(new Intent(intent).setClassName(app, cls.getName()));
            }
        }
        throw new IllegalStateException("the app started no " + cls.getName() + " (seen: " + seen + ")");
    }

    /**
     * Takes the next step of each intent the app started under an empty (hidden-string) package and that the host has not
     * followed yet, if the manifest holds its activity; returns whether it took one.
     */
    public boolean followNext() {
        // followed is a cursor into seen that persists across calls, so each intent is considered
        // only once, and an intent whose class the manifest lacks is passed over for good.
        for (; followed < seen.size(); followed++) {
            Intent intent = seen.get(followed);
            if (intent.getComponent() != null && "".equals(intent.getComponent().getPackageName())) {
                try {
                    // A NameNotFoundException means the app's manifest does not declare the class,
                    // and the intent is skipped.
                    app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, intent.getComponent().getClassName()), 0);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    continue;
                }
                // Advanced by hand because return skips the loop's increment; without it, the next
                // call would start the same intent again.
                followed++;
                // start settles, which can append to seen, and the next call resumes from the
                // cursor to reach those new intents.
                start(new Intent(intent).setClassName(app, intent.getComponent().getClassName()));
                return true;
            }
        }
        return false;
    }

    private int followed;

    /**
     * Turns the device to landscape: the current activity gets the new configuration as Android hands it, to
     * onConfigurationChanged for the changes its manifest entry handles, else by recreating it.
     */
    public AppHost turn() {
        // The qualifier stays for the rest of the test, so activities opened afterwards also start
        // in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        for (org.robolectric.android.controller.ActivityController<?> controller : ALIVE) {
            // Only the current activity's controller receives the change; the other live
            // activities are not told about it.
            if (controller.get() == current) {
                controller.configurationChange();
                // configurationChange may recreate the activity, so current is read from the
                // controller again.
                current = controller.get();
            }
        }
        return settle();
    }

    /** The view of this id name in the latest dialog or the current activity. */
    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so a view with the same id behind the dialog is not
        // returned while the dialog is up.
        View v = dialog != null && dialog.isShowing() && dialog.getWindow() != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
        return v != null ? v : current.getWindow().getDecorView().findViewById(id);
    }

    /** Taps the view of this id name, or else the shown text that reads so, where a touch on it lands: its clickable parent. */
    public AppHost tap(String idName) {
        // A name that is not an id resource is treated as text and looked for only in the
        // activity's window, not in a dialog.
        View v = app.getResources().getIdentifier(idName, "id", app.getPackageName()) != 0 ? find(idName) : text(current.getWindow().getDecorView(), idName);
        // Climbs to the nearest clickable ancestor; if none is clickable, the walk stops at the
        // topmost view and clicks that one.
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new IllegalStateException("no view " + idName + " on " + current.getClass().getName());
        }
        v.performClick();
        return settle();
    }

    /**
     * Depth-first, returning the first shown TextView whose whole text equals the string; a
     * partial match does not count.
     */
    private static View text(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What a person sees: the activity, its fragments, the texts and list items shown. */
    public String describe() {
        StringBuilder out = new StringBuilder("== " + current.getClass().getName() + "\n");
        if (current instanceof FragmentActivity) {
            fragments(((FragmentActivity) current).getSupportFragmentManager().getFragments(), "  ", out);
        }
        views(current.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("  dialog:\n");
            views(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** The texts and list items shown inside the view of this id name. */
    public String describe(String idName) {
        return describe(find(idName));
    }

    /** The texts and list items shown inside this view. */
    public String describe(View v) {
        StringBuilder out = new StringBuilder();
        views(v, out);
        return out.toString();
    }

    /**
     * Lists only added fragments, marks those not visible, and indents each child manager's
     * fragments two more spaces.
     */
    private static void fragments(List<Fragment> list, String indent, StringBuilder out) {
        for (Fragment f : list) {
            if (f.isAdded()) {
                out.append(indent).append("fragment ").append(f.getClass().getName()).append(f.isVisible() ? "" : " (hidden)").append('\n');
                fragments(f.getChildFragmentManager().getFragments(), indent + "  ", out);
            }
        }
    }

    /**
     * A view that is not shown is skipped along with all of its children.
     */
    private void views(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  text ").append(name(v)).append(": ").append(((TextView) v).getText()).append('\n');
        }
        // A list is reported by its adapter's item count, which also counts items that are not
        // laid out on screen.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            out.append("  list ").append(name(v)).append(": ").append(((RecyclerView) v).getAdapter().getItemCount()).append(" items\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private String name(View v) {
        try {
            // getResourceEntryName throws for ids outside the app's resources; both that case and
            // NO_ID print as an empty name.
            return v.getId() == View.NO_ID ? "" : app.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * A dialog that reads: its title in so many lines, broken only between words, its box at least half as wide as the
     * dialog, its two buttons side by side.
     */
    public static void assertReadable(TextView title, int lines, View box, View first, View second) {
        View root = first.getRootView();
        org.junit.Assert.assertEquals(title.getText().toString(), lines, title.getLineCount());
        for (int line = 0; line < lines - 1; line++) {
            org.junit.Assert.assertEquals(' ', title.getText().charAt(title.getLayout().getLineEnd(line) - 1));
        }
        // Doubling the box width avoids a division: a 300 px box in a 600 px root passes, and a
        // 299 px box fails.
        org.junit.Assert.assertTrue(box.getWidth() + " of " + root.getWidth(), box.getWidth() * 2 >= root.getWidth());
        // The first button must end at or before the point where the second begins, so the two sit
        // side by side in that order.
        org.junit.Assert.assertTrue(first.getWidth() > 0 && second.getWidth() > 0 && first.getRight() <= second.getLeft());
    }

    /** Draws the current screen into a PNG file. */
    public File snapshot(File png) throws IOException {
        View root = current.getWindow().getDecorView();
        // A view not yet laid out has a size of 0; the minimum of 1 keeps Bitmap.createBitmap from
        // rejecting zero sizes.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens on the first snapshot.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
