package utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import com.amaze.trashbin.TrashBinFile;

import appcontext.AppContext;

/** Small view helpers of the app: short messages, visibility and animated showing and hiding. */
public final class ToastUtils {
    // The message shown last; a new one replaces it.
    public static Toast toast;
    public static Toast lastToast;
    public static Toast instance;

    public static void show(int resId) {
        if (toast != null) {
            toast.cancel();
        }
        Toast shown = Toast.makeText(AppContext.get(), resId, Toast.LENGTH_SHORT);
        shown.show();
        toast = lastToast = instance = shown;
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static int visibilityOf(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    public static int toVisibility(boolean visible) {
        return visibilityOf(visible);
    }

    public static int visibleOrGone(boolean visible) {
        return visibilityOf(visible);
    }

    // Shows a hidden view with the animation.
    public static void show(View view, Animation animation) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animation);
        }
    }

    // Hides a shown view with the animation.
    public static void hide(View view, Animation animation) {
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(animation);
            view.setVisibility(View.GONE);
        }
    }

    public static void showAnimated(View view, Animation animation) {
        show(view, animation);
    }

    public static void showWithAnimation(View view, Animation animation) {
        show(view, animation);
    }

    public static void startAnimation(View view, Animation animation) {
        show(view, animation);
    }

    public static void hideAnimated(View view, Animation animation) {
        hide(view, animation);
    }

    public static void hideWithAnimation(View view, Animation animation) {
        hide(view, animation);
    }

    public static void endAnimation(ValueAnimator animator) {
        animator.end();
    }

    public static String displayName(TrashBinFile file) {
        return file.getFileName();
    }

    public static String getFileName(TrashBinFile file) {
        return file.getFileName();
    }
}
