/*
 * Dialog fragment that shows a single Lottie animation view and, the first time autoDismiss is
 * called, runs a callback followed by a delayed task. The AtomicBoolean shown guards that one-time
 * path. The show helpers log an analytics event with the given key before displaying the dialog.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.document2.BaseDialogFragment;
import app.reader.binding.ScrollBarBinding;
import app.ui.callbacks.UiTaskRunnable;
import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
import analytics.EventLogger;
import ads.nativead.SwitchSupplier;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnimationFragment extends BaseDialogFragment<ScrollBarBinding> {

    public static final int DEFAULT_INDEX = 0;

    public final AtomicBoolean shown = new AtomicBoolean();
    public Function0 onShow = new SwitchSupplier(26);

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.b7, parent, false);
        
        // A missing animation view fails at once with a NullPointerException carrying the resource
        // name of the absent id.
        LottieAnimationView animation = (LottieAnimationView) ViewFinder.findChildViewById(R.id.hy, view);
        if (animation == null) {
            int animId = R.id.hy;
            String resName = view.getResources().getResourceName(animId);
            throw new NullPointerException(c_2.r("").concat(resName));
        }

        return new ScrollBarBinding(0, animation, (ConstraintLayout) view);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void loadData() {
    }

    public final void autoDismiss() {
        // getAndSet lets only the first call on this instance run onShow and post the task, even
        // when calls come from several threads; later calls do nothing.
        if (!this.shown.getAndSet(true)) {
            this.onShow.invoke();
            // The task is posted to the main looper, so it runs on the UI thread 500 ms after the
            // first call.
            new Handler(Looper.getMainLooper()).postDelayed(
                new UiTaskRunnable(this, 5), 500L);
        }
    }

    public final void show2(FragmentManager fragmentManager, String licenseKey) {
        EventLogger.logEvent(licenseKey, null, null, 14);
        show(fragmentManager);
    }

    public final void showWithTag(FragmentManager fragmentManager, String eventName) {
        show2(fragmentManager, eventName);
    }
}
