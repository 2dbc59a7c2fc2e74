/*
 * Shows a non-cancelable two-button dialog built from layout R.layout.bo and logs its clicks as
 * dialog-action events. createBinding inflates the layout and checks it. setupViews logs one event
 * when the views are set up. loadData attaches ShareDialogClickListener instances, which call back
 * into dismiss, logEvent and onConfirm. onConfirm and eventValue are read only when a click or a
 * log happens, so they must be set before then.
 */
package app.trashbin.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.document2.BaseDialogFragment;

import app.dialog.ValueProvider;

import app.reader.binding.TwoButtonLinearBinding;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import analytics.EventLogger;

import lang.ExtraPair;

import collections.CollectionsUtil;

import events.AdEventType;

import kotlin.jvm.functions.Function0;

public final class ActionDialog extends BaseDialogFragment<TwoButtonLinearBinding> {
    public static final int screenId;
    /**
     * Starts as a ValueProvider built with 5, so it is non-null by default;
     * ShareDialogClickListener invokes it with no null check, so callers must not assign null.
     */
    public Function0 onConfirm = new ValueProvider(5);
    /**
     * Sent as the single extra in every logEvent bundle, so it must be set before setupViews runs
     * for the first event to carry it.
     */
    public String eventValue = "";

    static {
        screenId = 0;
    }

    @Override // app.document2.BaseDialogFragment
    public final boolean isCancelableDialog() {
        return false;
    }

    @Override // app.document2.BaseDialogFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.bo, viewGroup, false);
        // i always holds the id being checked, so the exception at the end names the first view
        // that was missing.
        int i = R.id.cn;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.cn, inflate);
        if (appCompatButton != null) {
            i = R.id.cw;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.find(R.id.cw, inflate);
            if (appCompatButton2 != null) {
                i = R.id.ds;
                // The two ConstraintLayouts and the text view are only checked for presence; the
                // binding keeps just the root and the two buttons.
                if (((ConstraintLayout) ViewFinder.find(R.id.ds, inflate)) != null) {
                    i = R.id.dz;
                    if (((ConstraintLayout) ViewFinder.find(R.id.dz, inflate)) != null) {
                        i = R.id.s7;
                        if (((AppCompatTextView) ViewFinder.find(R.id.s7, inflate)) != null) {
                            return new TwoButtonLinearBinding((LinearLayout) inflate, appCompatButton, appCompatButton2);
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; the message ends with the resource name of
        // that id.
        throw new NullPointerException(c_2.r("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.document2.BaseDialogFragment
    public final void setupViews() {
        logEvent(c_2.r(""));
    }

    /**
     * secondButton gets action 0, which only dismisses; firstButton gets action 1, which logs,
     * runs onConfirm and dismisses.
     */
    @Override // app.document2.BaseDialogFragment
    public final void loadData() {
        ((TwoButtonLinearBinding) getBinding()).secondButton.setOnClickListener(new ShareDialogClickListener(this, 0));
        ((TwoButtonLinearBinding) getBinding()).firstButton.setOnClickListener(new ShareDialogClickListener(this, 1));
    }

    public final void logEvent(String str) {
        // Wraps eventValue in a one-entry bundle and passes it with the given event name,
        // AdEventType.DIALOG_ACTION and the constant 8.
        EventLogger.log(str, AdEventType.DIALOG_ACTION, CollectionsUtil.toBundle(new ExtraPair(c_2.r(""), this.eventValue)), 8);
    }
}
