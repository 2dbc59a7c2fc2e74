// Stand-in for the guide overlay library (not served): a dimmed mask over the activity's window with a hole over the
// target view and the components laid out beside the hole (anchor 1 left, 2 top, 3 right, 4 bottom, 5 over; fit 16
// start, 32 end, 48 centre; offsets in dp).
package guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.List;
import listeners.DismissListener;
import q3.b_2;

public final class Guide {
    public final GuideConfig config;
    public final List<b_2> components;
    public final DismissListener listener;
    public MaskView mask;

    public Guide(GuideConfig config, List<b_2> components, DismissListener listener) {
        this.config = config;
        this.components = components;
        this.listener = listener;
    }

    public final void show(Activity activity) {
        if (mask != null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        Rect target = new Rect();
        View targetView = config.targetView;
        if (targetView != null) {
            int[] at = new int[2];
            int[] rootAt = new int[2];
            targetView.getLocationInWindow(at);
            root.getLocationInWindow(rootAt);
            target.set(at[0] - rootAt[0], at[1] - rootAt[1],
                    at[0] - rootAt[0] + targetView.getWidth(), at[1] - rootAt[1] + targetView.getHeight());
        }
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        for (b_2 component : components) {
            View view = component.a(inflater);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int x;
            int y;
            switch (component.getAnchor()) {
                case 1: x = target.left - w; y = fit(component.b(), target.top, target.bottom, h); break;
                case 2: y = target.top - h; x = fit(component.b(), target.left, target.right, w); break;
                case 3: x = target.right; y = fit(component.b(), target.top, target.bottom, h); break;
                case 5: x = target.centerX() - w / 2; y = target.centerY() - h / 2; break;
                default: y = target.bottom; x = fit(component.b(), target.left, target.right, w); break;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = x + Math.round(component.c() * density);
            params.topMargin = y + Math.round(component.d() * density);
            mask.addView(view, params);
        }
        root.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShow();
        }
    }

    private static int fit(int fit, int start, int end, int size) {
        if (fit == 32) {
            return end - size;
        }
        if (fit == 48) {
            return (start + end - size) / 2;
        }
        return start;
    }

    public final void dismiss() {
        MaskView view = mask;
        if (view == null) {
            return;
        }
        mask = null;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /** The dimmed layer with the hole over the target; it holds the components. */
    public final class MaskView extends FrameLayout {
        public final Rect target;
        public final Paint dim = new Paint();
        public final Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);

        public MaskView(Context context, Rect target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            dim.setColor(Color.argb(config.alpha, 0, 0, 0));
            hole.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            if (target.isEmpty()) {
                return;
            }
            if (config.highlightStyle == 1) {
                canvas.drawCircle(target.exactCenterX(), target.exactCenterY(),
                        Math.max(target.width(), target.height()) / 2f, hole);
            } else {
                canvas.drawRoundRect(new RectF(target), 8f, 8f, hole);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!config.overlayTarget && target.contains((int) event.getX(), (int) event.getY())) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP && config.outsideTouchable) {
                dismiss();
            }
            return true;
        }
    }
}
