/*
 * Non-cancelable text-entry dialog for renaming, bound through DialogBinding. setupViews logs
 * eventName, shows the keyboard, fills the edit text with currentText and pre-selects part of it.
 * Text watchers with ids 0 and 1 are attached before and after the text is set. loadData wires
 * clear, cancel and confirm to ActionClickListener2, and showError displays a message in
 * titleText.
 */
package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.LinkedHashMap;

import events.AdEventType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.document2.BaseDialogFragment;
import app.reader.binding.DialogBinding;
import collections.CollectionsUtil;
import analytics.EventLogger;
import lang.ExtraPair;
import text.StringUtils;

public final class RenameFileDialog extends BaseDialogFragment<DialogBinding> {
  public static final int CLASS_INIT = 0;
  public static final int DEFAULT_ID = CLASS_INIT;
  /**
   * Starts empty so setupViews can set and measure the text even if the caller never assigns it.
   */
  public String currentText = "";
  public String eventName;
  public String label;
  public Function0 onCancel;
  public Function1 onSubmit;

  @Override
  public final boolean isCancelableDialog() {
    return false;
  }

  @Override
  public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
    return DialogBinding.inflate(inflater, group);
  }

  public static void trackEvent(RenameFileDialog dialog, String eventName) {
    // Null or empty event names are not logged.
    if (!TextUtils.isEmpty(eventName)) {
      AdEventType adEventType = null;
      boolean adSource = TextUtils.isEmpty(null);
      oh.d_2.r(eventName);
      int mask;
      LinkedHashMap params;
      if (adSource) {
        mask = 14;
        params = null;
      } else {
        adEventType = AdEventType.SCREEN_VIEW;
        ExtraPair[] pairs = new ExtraPair[1];
        String screenId = com.bumptech.glide.c_2.r("");
        pairs[0] = new ExtraPair(screenId, null);
        params = CollectionsUtil.toLinkedMap(pairs);
        mask = 8;
      }
      EventLogger.logEvent(eventName, adEventType, params, mask);
    }
  }

  @Override
  public final void setupViews() {
    trackEvent(this, this.eventName);
    ((AppCompatEditText) getBinding().searchBar.editText)
            .addTextChangedListener(new TextChangeWatcher(this, 0));
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setSoftInputMode(5);
      }
    }
    AppCompatEditText editText = (AppCompatEditText) getBinding().searchBar.editText;
    String text = this.currentText;

    // The index marks where the selection ends, so text from that point on starts out unselected.
    int index = StringUtils.indexOf(text, com.bumptech.glide.c_2.r(""), 6);
    // Watcher 0 is already attached and sees this setText, while watcher 1 is added afterwards and
    // sees only the user's edits.
    editText.setText(text);
    // With no match the whole text is selected; for a 10-character text, -1 becomes 10 and the
    // selection is 0 to 10.
    if (index == -1) {
      index = text.length();
    }

    // The selection is set after setText, because setting new text resets any earlier selection.
    editText.setSelection(0, index);
    editText.requestFocus();

    ((AppCompatEditText) getBinding().searchBar.editText).addTextChangedListener(new TextChangeWatcher(this, 1));
  }

  @Override
  public final void loadData() {
    getBinding().searchBar.clearButton.setOnClickListener(new ActionClickListener2(this, 0));
    getBinding().cancelButton.setOnClickListener(new ActionClickListener2(this, 1));
    getBinding().confirmButton.setOnClickListener(new ActionClickListener2(this, 2));
  }

  /**
   * Reuses titleText as the error line and makes it visible; nothing in this class hides it again.
   */
  public final void showError(String message) {
    getBinding().titleText.setText(message);
    getBinding().titleText.setVisibility(View.VISIBLE);
  }
}
