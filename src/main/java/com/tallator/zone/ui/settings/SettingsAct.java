/*
 * Builds a settings screen with a list of items, a header holding an icon and a title, and a
 * clickable footer text. createBinding inflates the layout and looks up the list, the header and
 * the footer by id, throwing if any of them is absent. initViews fills the footer text.
 * initListeners builds the adapter from SettingsViewModel.items and gives it a HomeStateHandler
 * listener, and initObservers sets up the header and the footer click handlers. The static
 * delegatedProperties array and readFlag give a boolean read of a PreferenceRepository.
 */
package com.tallator.zone.ui.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.reader.binding.EditorPanelBinding;
import app.reader.binding.SettingsBinding;

import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;

import kotlin.reflect.KProperty;

import views.ViewFinder;

import java.util.List;

import app.prefs.flow.PreferenceRepository;

import app.tiles.ItemAdapter;

import app.document2.BaseActivity;

import app.settings.SettingsClickListener;
import app.home2.HomeStateHandler;

import app.settings.SettingsViewModel;

import references.FieldPropertyRef;
import reflect.EventSchemaLog;

import androidx.viewbinding.ViewBinding;

public final class SettingsAct extends BaseActivity {
    /**
     * A one-element array filled in the static initializer below.
     */
    public static final KProperty[] delegatedProperties;
    public int tapCount;
    /**
     * Stays null until initListeners creates the adapter.
     */
    public ItemAdapter adapter;
    /**
     * Lazy: the SettingsViewModel is created on the first getValue call and reused afterwards.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            EventSchemaLog.kotlinClassOf(SettingsViewModel.class),

            // Store
            new ActivityViewModelStoreSupplier(this, 21),

            // Factory
            new ActivityViewModelStoreSupplier(this, 20),

            // Extras
            new CreationExtrasSupplier(this, 10)
    );
    /**
     * Refers to the same ViewModelLazy instance, so both fields resolve to one view model.
     */
    public final ViewModelLazy settingsViewModel = viewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        FieldPropertyRef property = new FieldPropertyRef(SettingsAct.class, c_2.r(""), c_2.r(""));
        properties[0] = property;
        delegatedProperties = properties;
    }

    /**
     * Returns the repository's current value from readValue as a boolean.
     */
    public static final boolean delegatedProperties$lambda$0(PreferenceRepository $this) {
        KProperty property = delegatedProperties[0];
        return (boolean) $this.readValue();
    }

    /**
     * Public entry point that forwards to the lambda above.
     */
    public static final boolean readFlag(PreferenceRepository preference) {
        return delegatedProperties$lambda$0(preference);
    }

    @Override
    public final boolean isFeedbackScreen() {
        return true;
    }

    @Override
    public final void initViews() {
        SettingsBinding binding = (SettingsBinding) getBinding();
        // The footer text is formatted from string resource mv with one argument.
        binding.footerText.setText(getString(R.string.mv, c_2.r("")));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        // The adapter gets the items list as it is at this moment. This method registers nothing
        // to follow later changes.
        ItemAdapter itemAdapter = new ItemAdapter((List) ((SettingsViewModel) this.viewModel$delegate.getValue()).items.getValue(), 2);
        itemAdapter.listener = new HomeStateHandler(this, 1);
        this.adapter = itemAdapter;
        ((SettingsBinding) getBinding()).recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void initObservers() {
        EditorPanelBinding headerContent = ((SettingsBinding) getBinding()).headerContent;
        AppCompatImageView iconTwo = headerContent.iconTwo;
        // 0 is View.VISIBLE, so the header icon is shown.
        iconTwo.setVisibility(0);
        iconTwo.setImageResource(R.drawable.l2);
        // The icon and the footer both use SettingsClickListener; selector 0 here and 1 for the
        // footer keep their actions apart.
        iconTwo.setOnClickListener(new SettingsClickListener(this, 0));
        AppCompatTextView appCompatTextView = headerContent.titleText;
        appCompatTextView.setTextAppearance(this, R.style.h6);
        appCompatTextView.setText(R.string.l6);

        SettingsBinding binding = (SettingsBinding) getBinding();
        SettingsClickListener footerAction = new SettingsClickListener(this, 1);
        binding.footerText.setOnClickListener(footerAction);
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached; the binding below takes the root
        // as a ConstraintLayout.
        View rootView = this.getLayoutInflater().inflate(R.layout.c3, null, false);
        // missingId always holds the id of the lookup in progress. When a lookup returns null, the
        // exception names that view: if the header lookup for rn fails, the message ends with rn's
        // resource name.
        int missingId = R.id.op;

        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(missingId, rootView);
        if (recyclerView != null) {
            missingId = R.id.rn;
            View header = ViewFinder.findView(missingId, rootView);
            if (header != null) {
                EditorPanelBinding headerBinding = EditorPanelBinding.bind(header);
                missingId = R.id.ta;

                AppCompatTextView footerText = (AppCompatTextView) ViewFinder.findView(missingId, rootView);
                if (footerText != null) {
                    // Returned only when the list, the header and the footer are all found.
                    return new SettingsBinding((ConstraintLayout) rootView, recyclerView, headerBinding, footerText);
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(c_2.r("").concat(resourceName));
    }
}
