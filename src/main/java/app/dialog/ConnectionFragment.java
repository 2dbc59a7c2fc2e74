/*
 * Non-cancelable dialog shown around a connection check. createBinding inflates the layout and
 * fails with the name of the first missing required child. setupViews requests an ad only when an
 * active network is connected, and loadData wires the retry and cancel buttons to
 * DialogClickListener with actions 0 and 1. onRetry is public so a caller can replace its default
 * before showing the dialog.
 */
package app.dialog;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import ads.nativead.SwitchSupplier;
import app.actions.ActionCallback;
import app.ads.AdManager;
import app.document2.BaseDialogFragment;
import app.reader.binding.ConnectionBinding;
import app.reader.binding.LottieFrameBinding;
import androidx.viewbinding.ViewBinding;
import runtime.Intrinsics;
import views.ViewFinder;
import kotlin.jvm.functions.Function0;

public final class ConnectionFragment extends BaseDialogFragment<ConnectionBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * Equal to DEFAULT_STATE, so both constants are 0.
     */
    public static final int DEFAULT_MODE = DEFAULT_STATE;
    /**
     * The default is a SwitchSupplier built with 28, and callers may assign their own callback.
     */
    public Function0 onRetry = new SwitchSupplier(28);

    @Override
    public final boolean isCancelableDialog() {
        // Returning false asks the base dialog to treat this dialog as not cancelable.
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bi, container, false);
        // Tracks the view being looked up, so a missing one can be named in the error
        int missingId = R.id.cj;
        // Lookups run in order and the first null stops the chain with missingId naming it. The
        // ConstraintLayout and the text view are only checked for presence and are not kept in the
        // binding.
        AppCompatButton cancelButton = (AppCompatButton) ViewFinder.findChildView(R.id.cj, view);
        if (cancelButton != null) {
            missingId = R.id.cq;
            AppCompatButton retryButton = (AppCompatButton) ViewFinder.findChildView(R.id.cq, view);
            if (retryButton != null) {
                missingId = R.id.ds;
                if ((ConstraintLayout) ViewFinder.findChildView(R.id.ds, view) != null) {
                    missingId = R.id.jr;
                    View lottieView = ViewFinder.findChildView(R.id.jr, view);
                    if (lottieView != null) {
                        // The Lottie child is wrapped in its own binding before the binding for
                        // the whole layout is built.
                        LottieFrameBinding lottieBinding = LottieFrameBinding.bind(lottieView);
                        if ((AppCompatTextView) ViewFinder.findChildView(R.id.t5, view) != null) {
                            return new ConnectionBinding((LinearLayout) view, cancelButton, retryButton, lottieBinding);
                        }
                        // Set after the failed check because this text view is looked up last.
                        missingId = R.id.t5;
                    }
                }
            }
        }
        // The resource name of the first missing view is appended to the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(c_2.r("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        Object systemService = requireActivity().getSystemService(c_2.r(""));
        // Throws if the system service lookup returned null, before the cast below.
        Intrinsics.checkNotNull(systemService, c_2.r(""));
        NetworkInfo networkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        // A null NetworkInfo means no active network, and only the CONNECTED state counts, so
        // connecting or suspended networks give false.
        boolean connected = networkInfo != null && NetworkInfo.State.CONNECTED == networkInfo.getState();
        if (connected) {
            // When offline no ad is requested and the dialog only offers its buttons.
            AdManager.requestAd(AdManager.sharedInstance, this.requireActivity(), c_2.r(""), new ActionCallback(this, 2), null, 24);
        }
    }

    @Override
    public final void loadData() {
        ((ConnectionBinding) this.getBinding()).retryButton.setOnClickListener(new DialogClickListener(this, 0));
        ((ConnectionBinding) this.getBinding()).cancelButton.setOnClickListener(new DialogClickListener(this, 1));
    }
}
