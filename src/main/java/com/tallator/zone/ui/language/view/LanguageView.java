/*
 * RecyclerView that lists locales vertically through a LanguageAdapter built in setData. On
 * request it applies the adapter's current locale to the application context and persists that
 * locale's language tag. applySelectedLocale returns false until setData has installed an adapter
 * of that type.
 */
package com.tallator.zone.ui.language.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.tallator.zone.core.ZoneApp;

import kotlin.reflect.KProperty;

import app.language.LanguageAdapter;

import java.util.List;
import java.util.Locale;

import runtime.Intrinsics;

import app.prefs.flow.PreferenceRepository;

import appcontext.AppContext;

import app.locale.LocaleContextWrapper;

public final class LanguageView
  extends RecyclerView {

  public LanguageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    // 1 is RecyclerView.VERTICAL, so rows stack top to bottom.
    linearLayoutManager.setOrientation(1);
    setLayoutManager(linearLayoutManager);
  }

  // Applies the locale selected in the adapter and stores its language tag.
  public final boolean applySelectedLocale() {
    // Returns false with no side effects when the adapter is missing or of another type, for
    // example before setData.
    RecyclerView.Adapter adapter = getAdapter();
    if (!(adapter instanceof LanguageAdapter)) {
      return false;
    }
    LocaleContextWrapper.companion.getClass();
    LocaleContextWrapper localeContextWrapper = LocaleContextWrapper.instance;
    Context context = getContext();
    RecyclerView.Adapter adapter2 = getAdapter();
    Intrinsics.checkNotNull(adapter2, c_2.r(""));
    Locale locale = ((LanguageAdapter) adapter2).currentLocale;
    localeContextWrapper.getClass();
    LocaleContextWrapper.wrap(context, locale);
    ZoneApp.contextHolder.getClass();
    // The shared application context is replaced by one wrapped for the chosen locale, so later
    // uses of it see that locale.
    ZoneApp.appContext = LocaleContextWrapper.wrap(AppContext.get(), locale);
    // The repository's second argument is the tag of the current default locale, read before the
    // selected tag is written.
    PreferenceRepository preferenceRepository = new PreferenceRepository(c_2.r(""), Locale.getDefault().toLanguageTag());
    String languageTag = locale.toLanguageTag();
    KProperty[] kPropertyArr = LocaleContextWrapper.delegatedProperties;
    KProperty kProperty = kPropertyArr[1];
    preferenceRepository.setValue(languageTag);
    return true;
  }

  public final void setData(List<Locale> list) {
    setAdapter(new LanguageAdapter(list));
  }
}
