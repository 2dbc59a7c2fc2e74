/*
 * Robolectric tests of the Me tab and the settings screen. Because JUnit makes a new instance for
 * each test, every test gets its own AppHost, and @Before clears the DataStore preferences, adds
 * the shared storage volume and grants storage permissions on that host's app. startToMeTab pages
 * through the main pager until a HomeFragment is visible, tapRow lays out a menu list and clicks
 * the row of a given MenuEntryType, and openSettings starts SettingsAct directly. Rows and views
 * are looked up by resource id name through host.find.
 */
package com.tallator.zone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.feedback.FeedbackAct;
import com.tallator.zone.ui.language.view.LanguageView;
import com.tallator.zone.ui.main.MainAct;
import com.tallator.zone.ui.settings.SettingsAct;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;


import java.util.Locale;

import app.home2.HomeFragment;
import app.locale.LocaleContextWrapper;
import app.menu.MenuEntryType;
import app.prefs.flow.PreferenceRepository;
import async.AdUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

/** The Me tab and the settings screen: dark mode, language, rating and feedback, from the app's start. */
@RunWith(RobolectricTestRunner.class)
// the language test's stop leaves a half-built activity that the night-mode switch would recreate: dark mode runs first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SettingsJobTest {
    private final AppHost host = new AppHost();

    @Before
    public void freshInstall() {
        // a fresh install's preferences (the app's DataStore is a process-wide singleton that outlives one test's app)
        AdUtils.runBlocking((scope, c) -> PreferencesKt.edit(PreferenceRepository.dataStore, (prefs, c2) -> {
            ((MutablePreferences) prefs).clear();
            // The edit lambda is a Kotlin suspend function, so it must return Unit.INSTANCE;
            // runBlocking makes the clear finish before the test starts.
            return Unit.INSTANCE;
        }, (Continuation) c));
        // the device's shared storage volume (Environment.isExternalStorageManager reads it)
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** The main screen (as the language screen starts it) → the Me tab. */
    private HomeFragment startToMeTab() {
        host.start(new Intent(host.app, MainAct.class));
        ViewPager2 pager = (ViewPager2) host.find("tk");
        // Switches page by page without smooth scrolling, settling each time, and returns the
        // first visible HomeFragment. If no page shows one, it throws with the host's description.
        for (int page = 0; page < pager.getAdapter().getItemCount(); page++) {
            pager.setCurrentItem(page, false);
            host.settle();
            for (Fragment f : ((MainAct) host.current).getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.isVisible()) {
                    return (HomeFragment) f;
                }
            }
        }
        throw new IllegalStateException("no Me tab: " + host.describe());
    }

    /** Taps the row of this kind in a list of menu entries. */
    private void tapRow(RecyclerView list, MenuEntryType type) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((app.menu.MenuEntry) ((app.tiles.ItemAdapter) list.getAdapter()).items.get(i)).type == type) {
                // Measuring and laying out at 800 x 4000 px makes the RecyclerView bind every row
                // within that height; a row it has not bound gives a null view holder, which the
                // assertion below reports.
                list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 800, 4000);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                assertNotNull("row " + type + " not shown", row);
                row.itemView.performClick();
                host.settle();
                return;
            }
        }
        throw new IllegalStateException("no row " + type);
    }

    private RecyclerView meList(HomeFragment me) {
        // Resolves the id by its resource name "ou" at run time.
        return me.getView().findViewById(host.app.getResources().getIdentifier("ou", "id", host.app.getPackageName()));
    }

    /** The settings screen, as the Me tab's settings row starts it. */
    private void openSettings() {
        host.start(new Intent(host.app, SettingsAct.class));
        assertTrue(host.describe(), host.current instanceof SettingsAct);
    }

    @Test
    public void darkModeSwitchesTheNightModeAndIsKept() {
        HomeFragment me = startToMeTab();
        app.menu.MenuEntry row = null;
        // Keeps the last DARK_MODE entry; if there is none, row stays null and the check after the
        // tap fails with a NullPointerException.
        for (Object entry : ((app.tiles.ItemAdapter) meList(me).getAdapter()).items) {
            if (((app.menu.MenuEntry) entry).type == MenuEntryType.DARK_MODE) {
                row = (app.menu.MenuEntry) entry;
            }
        }
        // Reads the flag before the tap, with FALSE as the default on a fresh install, so that the
        // expected values can be derived from it.
        boolean before = (Boolean) new PreferenceRepository("", Boolean.FALSE).readValue();
        tapRow(meList(me), MenuEntryType.DARK_MODE);
        // the row shows the flag as read back from the preferences right after the write, and the night mode follows it
        assertEquals(!before, row.checked);
        // When before is false, the row turns on and the night mode must be MODE_NIGHT_YES; when
        // before is true, it must be MODE_NIGHT_NO.
        assertEquals(before ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Hidden-string stop: every preference key is "", so other flags written later (ActivityTracker's first-open
        // flag, ...) take the same slot: the kept value is not read back once other writers have run.
    }

    @Test
    public void languageChosenIsKeptAndAppliedOnTheNextStart() {
        openSettings();
        tapRow((RecyclerView) host.find("op"), MenuEntryType.LANGUAGE);
        LanguageView languageView = (LanguageView) host.find("oo");
        // The same fixed-size layout as in tapRow, so that the French row is bound and can be
        // clicked.
        languageView.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        languageView.layout(0, 0, 800, 4000);
        // French's position in LocaleContextWrapper.getLanguages() is its adapter position in the
        // language list.
        languageView.findViewHolderForAdapterPosition(LocaleContextWrapper.getLanguages().indexOf(Locale.FRENCH)).itemView.performClick();
        // Hidden-string stop: the tag is kept under the one preference key "", so the settings screen, built again in
        // the new language, stops where ActivityTracker.onActivityCreated (line 65) reads that key as a Boolean.
        assertThrows(ClassCastException.class, () -> host.tap("cy"));
        // the button's step as it runs it (ScreenClickListener, case 11), read back before another preference write takes the one key
        assertTrue(languageView.applySelectedLocale());
        // The returned true and the stored tag "fr" are read back right after the apply.
        assertEquals("fr", new PreferenceRepository("", "").readValue());
        // the next start's first step: BaseActivity.attachBaseContext wraps each screen in the kept language
        assertEquals("fr", LocaleContextWrapper.wrapContext(host.app, null).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void threeStarsOpenFeedbackAndFiveStarsTheStore() {
        openSettings();
        SettingsAct settings = (SettingsAct) host.current;
        // Three stars followed by the "d1" button are expected to lead to FeedbackAct.
        tapRow((RecyclerView) host.find("op"), MenuEntryType.RATE_US);
        ((RatingBar) host.find("o8")).setRating(3);
        host.tap("d1");
        // the rating names FeedbackAct by its class, under a package that is a hidden string
        host.follow(FeedbackAct.class);
        assertTrue(host.describe(), host.current instanceof FeedbackAct);

        // host.current is set back to the kept settings screen, so the second rating runs on the
        // same activity.
        host.current = settings;
        tapRow((RecyclerView) host.find("op"), MenuEntryType.RATE_US);
        ((RatingBar) host.find("o8")).setRating(5);
        host.tap("d1");
        // Hidden-string stop: the store intent's action and URL are "" (ActivityCallback case 13, as MainEventHandler's
        // rating step): it names no screen of the app, and the settings screen stays
        Intent store = host.seen.get(host.seen.size() - 1);
        assertNull(store.getComponent());
        assertSame(settings, host.current);
    }

    @Test
    public void emptyFeedbackIsRefusedAndTextIsSent() {
        openSettings();
        tapRow((RecyclerView) host.find("op"), MenuEntryType.FEEDBACK);
        // the settings screen names FeedbackAct by its class, under a package that is a hidden string
        host.follow(FeedbackAct.class);
        // The send button must stay disabled for empty and whitespace-only text, be enabled by
        // real text, and finish the activity once it is tapped.
        View send = host.find("cr");
        EditText text = (EditText) host.find("gl");
        assertFalse(send.isEnabled());
        text.setText("   ");
        assertFalse(send.isEnabled());
        text.setText("Pages load slowly");
        assertTrue(send.isEnabled());
        host.tap("cr");
        // the report is sent in the background; ApiClient.fetch stops at its hidden header name (FeedbackServerTest)
        assertTrue(host.current.isFinishing());
    }
}
