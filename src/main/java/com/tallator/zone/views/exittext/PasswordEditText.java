/*
 * A password input made of an inflated layout holding an edit text and a toggle image, added as
 * this frame's only child. Tapping the toggle flips its selected state, which drives
 * passwordVisible and whether the text is masked. The text can be read, set, or watched through an
 * InputTextWatcher.
 */
package com.tallator.zone.views.exittext;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.tallator.zone.R;

import kotlin.jvm.functions.Function1;
import app.dialog.InputTextWatcher;

public final class PasswordEditText extends FrameLayout {

    /**
     * Starts false, so the toggle begins unselected; after that it always mirrors the toggle's
     * selected state.
     */
    public boolean passwordVisible;
    public final AppCompatEditText editText;
    public final AppCompatImageView toggleView;

    public PasswordEditText(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflated without attaching, then added as a child once both inner views are found.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_password_edit_text, this, false);
        editText = view.findViewById(R.id.edit_text_password);
        toggleView = view.findViewById(R.id.image_password_toggle);

        toggleView.setSelected(passwordVisible);
        toggleView.setOnClickListener(v -> {
            AppCompatImageView v1 = (AppCompatImageView) v;
            v1.setSelected(!v1.isSelected());
            passwordVisible = v1.isSelected();
            // A null transformation shows the plain text, and the password transformation masks
            // it, so selected means visible.
            editText.setTransformationMethod(passwordVisible ? null : PasswordTransformationMethod.getInstance());
        });

        addView(view);
    }

    /**
     * Each call adds another watcher rather than replacing the previous one.
     */
    public final void setDoAfterTextChanged(@NonNull final Function1 callback) {
        editText.addTextChangedListener(
                new InputTextWatcher(callback, 5));
    }

    public final String getPasswordText() {
        return String.valueOf(editText.getText());
    }

    public final void setPasswordText(@NonNull String text) {
        editText.setText(text);
    }
}
