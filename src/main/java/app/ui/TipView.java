/*
 * A horizontal bar with a message that takes all spare width and an action button at its end,
 * drawn on the app's text colour. Callers hook the button through either setClickListener
 * overload, and each call replaces the listener set before it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.tallator.zone.R;

import kotlin.jvm.functions.Function0;

public final class TipView extends LinearLayout {
    public final AppCompatTextView messageView;
    public final AppCompatButton actionButton;

    public TipView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Twelve density-independent pixels in whole pixels, truncated. At density 2.0 this is 24,
        // so the start edge gets 24 px and the other three edges get 12 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding / 2, padding / 2);
        setBackgroundColor(ContextCompat.getColor(context, R.color.text_primary));
        messageView = new AppCompatTextView(context);
        messageView.setText(R.string.tip_moved_to_bin);
        messageView.setTextColor(Color.WHITE);
        // Width 0 with weight 1 lets the message fill whatever the button leaves, so long text
        // wraps instead of pushing the button off the bar.
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionButton = new AppCompatButton(context);
        actionButton.setText(R.string.f2);
        actionButton.setTextColor(ContextCompat.getColor(context, R.color.on_accent));
        actionButton.setBackgroundColor(ContextCompat.getColor(context, R.color.accent));
        addView(actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setClickListener(Function0 onClick) {
        actionButton.setOnClickListener(view -> onClick.invoke());
    }

    public final void setClickListener(View.OnClickListener onClick) {
        actionButton.setOnClickListener(onClick);
    }
}
