/*
 * Coroutine body that puts a banner ad into the connection dialog's ad container. The create and
 * invoke pair follows the suspend-lambda pattern: each launch builds a fresh copy bound to the
 * same fragment, then runs invokeSuspend with Unit. The body never suspends. It finishes in one
 * pass and returns Unit whether or not an ad was requested.
 */
package app.dialog;

import static com.bumptech.glide.c_2.r;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.reader.binding.ConnectionBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.main.MainLifecycleHelper;
import kotlin.ResultKt;

import com.tallator.zone.R;

public final class BannerAdLambda extends SuspendLambda implements Function2 {
    public final ConnectionFragment fragment;

    public BannerAdLambda(ConnectionFragment fragment, Continuation cont) {
        super(2, cont);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BannerAdLambda(this.fragment, completion);
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        return ((BannerAdLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(result);

        ConnectionFragment fragment = this.fragment;
        // getActivity is checked first because requireActivity throws when the fragment is
        // detached. The finishing check and the getDialog check then skip the ad when the screen
        // or the dialog is already gone.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            if (!fragment.requireActivity().isFinishing()) {
                if (fragment.getDialog() != null) {
                    AdManager manager = AdManager.sharedInstance;
                    int mode = ConnectionFragment.DEFAULT_MODE;
                    FrameLayout bannerFrame = ((ConnectionBinding) fragment.getBinding()).adContainer.frameLayout;
                    FragmentActivity hostActivity = fragment.requireActivity();
                    MainLifecycleHelper helper = new MainLifecycleHelper();
                    // Reached only when all three checks pass. Otherwise nothing is shown and the
                    // coroutine still completes normally.
                    AdManager.showAd(
                            manager,
                            bannerFrame,
                            r(""),
                            helper,
                            R.layout.ab,
                            hostActivity,
                            null,
                            32
                    );
                }
            }
        }

        return Unit.INSTANCE;
    }
}
