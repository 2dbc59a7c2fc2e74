/*
 * Lists the app's languages and builds contexts whose resources and layout direction follow a
 * chosen locale. The chosen tag is read from a preference that falls back to the default locale's
 * tag. Because wrap also makes its locale the JVM default, that fallback later returns the last
 * wrapped locale rather than the device's.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Locale;

import app.prefs.flow.PreferenceRepository;

import kotlin.reflect.KProperty;

import references.FieldPropertyRef;

public final class LocaleContextWrapper {
    public static final LocaleContextWrapper instance = new LocaleContextWrapper();
    public static final LocaleContextWrapper Companion = instance;
    public static final LocaleContextWrapper companion = instance;
    public static final KProperty[] delegatedProperties = {new FieldPropertyRef(LocaleContextWrapper.class, c_2.r(""), c_2.r("")),
            new FieldPropertyRef(LocaleContextWrapper.class, c_2.r(""), c_2.r(""))};

    /**
     * Language tags in menu order; a tag with a region, such as zh-TW, yields a locale with that
     * region.
     */
    private static final String[] TAGS = {"en", "es", "pt", "fr", "de", "it", "ru", "tr", "ar", "hi", "in", "ja", "ko", "vi", "th", "zh-CN", "zh-TW"};

    public static ArrayList<Locale> supportedLanguages() {
        ArrayList<Locale> languages = new ArrayList<>();
        // A new list is built on every call, so changing it affects no other caller.
        for (String tag : TAGS) {
            languages.add(Locale.forLanguageTag(tag));
        }
        return languages;
    }

    public static ArrayList<Locale> getLanguages() {
        return supportedLanguages();
    }

    /** The chosen language, or the device's while none is chosen. */
    public static Locale getCurrentLocale() {
        String tag = (String) new PreferenceRepository(c_2.r(""), Locale.getDefault().toLanguageTag()).getValue();
        return Locale.forLanguageTag(tag);
    }

    /** The context in the given language, or in the chosen one when none is given. */
    public static Context wrapContext(Context context, Locale locale) {
        return wrap(context, locale != null ? locale : getCurrentLocale());
    }

    public static Context wrap(Context context, Locale locale) {
        // Process-wide side effect: every later Locale.getDefault() call sees this locale.
        Locale.setDefault(locale);
        // The configuration is copied, so the given context's resources are left unchanged and a
        // separate context is returned.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // For a right-to-left language such as ar, this flips the layout direction.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
