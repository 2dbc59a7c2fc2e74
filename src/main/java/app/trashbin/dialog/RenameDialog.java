/*
 * Shows a non-cancelable dialog from R.layout.bs with a caller-supplied title and cancel and
 * confirm buttons. setupViews logs an event and writes title into titleText. loadData attaches
 * ActionDialogClickListener instances: cancel only dismisses, while confirm logs, runs onConfirm
 * and dismisses. title and eventValue must be set before setupViews runs, because it reads title
 * and logEvent reads eventValue.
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

import app.reader.binding.RenameDialogBinding;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import analytics.EventLogger;

import lang.ExtraPair;

import collections.CollectionsUtil;

import events.AdEventType;

import kotlin.jvm.functions.Function0;

public final class RenameDialog extends BaseDialogFragment<RenameDialogBinding> {
    public static final int screenId;
    /**
     * May be null; setupViews then shows an empty text.
     */
    public String title;
    /**
     * Non-null by default (a ValueProvider built with 6); ActionDialogClickListener invokes it
     * without a null check.
     */
    public Function0 onConfirm = new ValueProvider(6);
    /**
     * Attached as the extra to every event this dialog logs.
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
        View inflate = layoutInflater.inflate(R.layout.bs, viewGroup, false);
        // i tracks the id under test, so the thrown message names the first missing view.
        int i = R.id.cl;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.cl, inflate);
        if (appCompatButton != null) {
            i = R.id.cz;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.find(R.id.cz, inflate);
            if (appCompatButton2 != null) {
                i = R.id.ds;
                if (((ConstraintLayout) ViewFinder.find(R.id.ds, inflate)) != null) {
                    i = R.id.dz;
                    if (((ConstraintLayout) ViewFinder.find(R.id.dz, inflate)) != null) {
                        i = R.id.s4;
                        // Only this text view is kept in the binding, as titleText; the other text
                        // view and the two ConstraintLayouts are only checked.
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.s4, inflate);
                        if (appCompatTextView != null) {
                            i = R.id.t5;
                            if (((AppCompatTextView) ViewFinder.find(R.id.t5, inflate)) != null) {
                                return new RenameDialogBinding((LinearLayout) inflate, appCompatButton, appCompatButton2, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any checked child is absent, naming it by resource name.
        throw new NullPointerException(c_2.r("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.document2.BaseDialogFragment
    public final void setupViews() {
        String str;
        logEvent(c_2.r(""));
        RenameDialogBinding renameDialogBinding = (RenameDialogBinding) getBinding();
        String str2 = this.title;
        // A null title becomes the empty string, so setText never receives null.
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        renameDialogBinding.titleText.setText(str);
    }

    /**
     * Action 0 on cancelButton dismisses; action 1 on confirmButton logs, runs onConfirm and
     * dismisses.
     */
    @Override // app.document2.BaseDialogFragment
    public final void loadData() {
        ((RenameDialogBinding) getBinding()).cancelButton.setOnClickListener(new ActionDialogClickListener(this, 0));
        ((RenameDialogBinding) getBinding()).confirmButton.setOnClickListener(new ActionDialogClickListener(this, 1));
    }

    public final void logEvent(String str) {
        // Same shape as ActionDialog.logEvent: eventValue goes in a one-entry bundle sent with
        // DIALOG_ACTION and the constant 8.
        EventLogger.log(str, AdEventType.DIALOG_ACTION, CollectionsUtil.toBundle(new ExtraPair(c_2.r(""), this.eventValue)), 8);
    }
}
