/*
 * Feedback screen that inflates a layout with a button, a text field and a toolbar panel, then
 * wires them to listeners holding this activity. The base class drives the lifecycle hooks;
 * initObservers casts getBinding() to the binding type built in createBinding and does all the
 * wiring, so it relies on that binding existing. The toolbar icon and the submit button share one
 * listener class, told apart by its second constructor argument. The text field gets a watcher and
 * a delayed task, and the remaining hooks are left empty.
 */
package com.tallator.zone.ui.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.reader.binding.ButtonEditConstraintBinding;
import app.reader.binding.EditorPanelBinding;

import app.ui.callbacks.FeedbackClickListener;
import app.ui.callbacks.UiTaskRunnable;

import app.document2.BaseActivity;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;
import app.dialog.InputTextWatcher;

public final class FeedbackAct extends BaseActivity {

    public static final int initialValue = 0;

    @Override
    public final ViewBinding createBinding() {
        // Required children are looked up in order, and i always holds the id being checked, so a
        // null lookup ends in an exception naming that missing view's resource.
        View inflate = getLayoutInflater().inflate(R.layout.a2, null, false);
        int i = R.id.cr;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.cr, inflate);
        if (appCompatButton != null) {
            i = R.id.gl;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.find(R.id.gl, inflate);
            if (appCompatEditText != null) {
                i = R.id.rn;
                View find = ViewFinder.find(R.id.rn, inflate);
                if (find != null) {
                    // The toolbar include is wrapped in its own nested binding, exposed later as
                    // toolbarContent.
                    EditorPanelBinding bind = EditorPanelBinding.bind(find);
                    return new ButtonEditConstraintBinding((ConstraintLayout) inflate, appCompatButton, appCompatEditText, bind);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(c_2.r("").concat(resourceName));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
        EditorPanelBinding editorPanelBinding = ((ButtonEditConstraintBinding) getBinding()).toolbarContent;
        editorPanelBinding.getLayout().setBackgroundResource(R.color.ak);
        AppCompatImageView appCompatImageView = editorPanelBinding.iconTwo;
        // 0 is View.VISIBLE, so the second toolbar icon is shown and gets the listener with
        // argument 0; the button below gets argument 1.
        appCompatImageView.setVisibility(0);
        appCompatImageView.setImageResource(R.drawable.l2);
        appCompatImageView.setOnClickListener(new FeedbackClickListener(this, 0));
        AppCompatTextView appCompatTextView = editorPanelBinding.titleText;
        appCompatTextView.setTextAppearance(this, R.style.h6);
        appCompatTextView.setText(R.string.ee);
        ButtonEditConstraintBinding buttonEditConstraintBinding = (ButtonEditConstraintBinding) getBinding();
        InputTextWatcher textWatcher = new InputTextWatcher(this, 2);
        AppCompatEditText appCompatEditText = buttonEditConstraintBinding.editText;
        appCompatEditText.addTextChangedListener(textWatcher);
        // The runnable receives the edit text and is queued on its message queue, running about
        // 150 ms later rather than during this call.
        appCompatEditText.postDelayed(new UiTaskRunnable(appCompatEditText, 0), 150L);
        ((ButtonEditConstraintBinding) getBinding()).button.setOnClickListener(new FeedbackClickListener(this, 1));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
    }
}
