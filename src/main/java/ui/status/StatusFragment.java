/*
 * Shows a status screen whose message and button label depend on a NavMode passed in the fragment
 * arguments. createBinding inflates the layout and looks up a button, an image, an included panel
 * and a text view. If any is missing, it throws a NullPointerException carrying that view's
 * resource name. initViews sets the panel title, reads the mode stored under argKey, fills the
 * views and attaches the PermissionChecker with a FragmentAction. observeData then installs the
 * button's ScreenClickListener. views and viewModel share one ViewModelLazy for MainViewModel.
 */
package ui.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.facebook.internal.i_2;
import com.tallator.zone.R;
import app.actions.ExtrasProvider;
import app.document2.BaseFragment;
import app.main.MainViewModel;
import app.reader.binding.EditorPanelBinding;
import app.reader.binding.StatusBinding;

import permissions.PermissionChecker;

import views.ViewFinder;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.FragmentAction;
import nav.NavMode;

import analytics.EventLogger;
import app.dialog.ScreenClickListener;

public final class StatusFragment extends BaseFragment<StatusBinding> {
	public static final EventLogger companion;
	/**
	 * Argument key under which callers store the NavMode; assigned in the static initializer.
	 */
	public static String argKey;
	public final PermissionChecker helper = new PermissionChecker();
	public final ViewModelLazy views = i_2.J(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new r1_2(this, 17), new ExtrasProvider(this, 8), new r1_2(this, 18));
	/**
	 * The same ViewModelLazy instance as views, exposed under a second name.
	 */
	public final ViewModelLazy viewModel = views;

	@Override
	public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
		View view = layoutInflater.inflate(R.layout.c2, parent, false);
		// resId always holds the id about to be looked up, so a failed lookup reports exactly that
		// view's resource name in the exception.
		int resId = R.id.cf;
		AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(R.id.cf, view);
		if (button != null) {
			resId = R.id.id;
			AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.id, view);
			if (imageView != null) {
				resId = R.id.rn;
				View panelView = ViewFinder.findChildViewById(R.id.rn, view);
				if (panelView != null) {
					// The panel view is bound as its own EditorPanelBinding, which supplies the
					// titleText set in initViews.
					EditorPanelBinding panelBinding = EditorPanelBinding.bind(panelView);
					resId = R.id.t2;
					AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.t2, view);
					if (textView != null) {
						return new StatusBinding((ConstraintLayout) view, button, imageView, panelBinding, textView);
					}
				}
			}
		}

		String resourceName = view.getResources().getResourceName(resId);
		throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(resourceName));
	}

	@Override
	public final void initViews() {
		((StatusBinding) this.getBinding()).editorPanel.titleText.setText(this.getString(R.string.m8));
		// Without arguments, the icon, message and button keep their layout defaults; only the
		// title and the permission helper are set up.
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			Serializable serializable = arguments.getSerializable(argKey);
			if (serializable == null) {
				// A missing mode falls back to NONE, which takes the non-error branch below.
				serializable = NavMode.NONE;
			}

			Intrinsics.checkNotNull(
					serializable,
					com.bumptech.glide.c_2.r("")
			);
			NavMode kind = (NavMode) serializable;
			// Both branches set the same icon; only the message and button text differ between
			// error and other modes.
			if (NavMode.ERROR == kind) {
				((StatusBinding) this.getBinding()).icon.setImageResource(R.drawable.ij);
				((StatusBinding) this.getBinding()).messageText.setText(this.getString(R.string.ez));
				((StatusBinding) this.getBinding()).actionButton.setText(this.getString(R.string.a4));
			} else {
				((StatusBinding) this.getBinding()).icon.setImageResource(R.drawable.ij);
				((StatusBinding) this.getBinding()).messageText.setText(this.getString(R.string.l7));
				((StatusBinding) this.getBinding()).actionButton.setText(this.getString(R.string.f2));
			}
		}

		FragmentAction action = new FragmentAction(this, 3);
		// The helper is attached on every initViews call, whether or not arguments were present.
		this.helper.attach(this, action);
	}

	@Override
	public final void initData() {
	}

	@Override
	public final void observeData() {
		((StatusBinding) this.getBinding()).actionButton.setOnClickListener(new ScreenClickListener(this, 8));
	}

	@Override
	public final void loadData() {
	}

	@Override
	public final void initListeners() {
	}


	static {
		argKey = "";
		String key = com.bumptech.glide.c_2.r("");
		// argKey is resolved before companion is created, so the key is available once class
		// initialization finishes.
		argKey = key;
		companion = new EventLogger(null);
	}
}
