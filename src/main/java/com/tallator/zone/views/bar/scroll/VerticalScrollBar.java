/*
 * Shows a seek bar that runs top to bottom by rotating a standard horizontal seek bar a quarter
 * turn and placing it by hand in onLayout. Progress, maximum and the change listener are passed
 * straight through to that inner seek bar.
 */
package com.tallator.zone.views.bar.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import seekbar.SeekBarChangeAdapter;
import seekbar.SeekBarProgressListener;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import utils.DimenUtils;

public final class VerticalScrollBar extends FrameLayout {
    public final AppCompatSeekBar seekBar;

    public VerticalScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        seekBar = new AppCompatSeekBar(context, null);
        // A 90-degree rotation turns clockwise about the view's centre, so progress 0 sits at the
        // top and the maximum at the bottom.
        seekBar.setRotation(90.0F);
        seekBar.setThumb(c_2.y(context, R.drawable.m_));
        // With no progress drawable, only the thumb is drawn.
        seekBar.setProgressDrawable(null);
        seekBar.setThumbOffset(0);
        seekBar.setVisibility(View.VISIBLE);

        // onLayout places the seek bar itself, so the gravity here does not position it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) DimenUtils.dpToPx(300.0F), LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        addView(seekBar, params);
    }

    public final void setSeekbarProgressListener(SeekBarProgressListener listener) {
        AppCompatSeekBar seekBar = this.seekBar;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter(listener));
        }
    }

    public final int getSeekbarMax() {
        AppCompatSeekBar seekBar = this.seekBar;
        // Falls back to 100 when no seek bar exists.
        return seekBar != null ? seekBar.getMax() : 100;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;

        AppCompatSeekBar seekBar = this.seekBar;
        if (seekBar != null) {
            int centerX = width / 2;  // Tìm trung điểm của chiều rộng
            int centerY = height / 2; // Tìm trung điểm của chiều cao
            // Lays the unrotated bar out as wide as the container is tall, centred horizontally,
            // so after rotating about its centre it spans the full height. Example: a 40 x 600
            // container gives layout(-280, 0, 320, 600).
            seekBar.layout(centerX - centerY, 0, centerX + centerY, height);
            seekBar.setThumbOffset(centerX);
        }
    }

    public final void setProgress(int progress) {
        AppCompatSeekBar seekBar = this.seekBar;
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
    }

    public final void setSeekbarMax(int max) {
        AppCompatSeekBar seekBar = this.seekBar;
        if (seekBar != null) {
            seekBar.setMax(max);
        }
    }
}
