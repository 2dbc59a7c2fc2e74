/*
 * Hosts one event list as a child fragment inside a layout inflated from ScrollBarBinding, through
 * the BaseFragment hooks. initViews builds the child with a mode argument and puts it into the
 * container, and loadData logs one analytics event; the other hooks do nothing.
 */
package app.ui.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import analytics.EventLogger;

import com.tallator.zone.R;

import app.document2.BaseFragment;

import app.reader.binding.ScrollBarBinding;

import app.ui.EventListFragment;

import app.tabs.ProcessingMode;

import androidx.viewbinding.ViewBinding;

public final class ResultsHostFragment extends BaseFragment<ScrollBarBinding> {
    @Override
    public final void initViews() {
        EventListFragment eventListFragment = new EventListFragment();
        Bundle args = new Bundle();
        // The child gets the mode as the enum ordinal, so reordering the ProcessingMode constants
        // changes the number it receives.
        args.putInt(com.bumptech.glide.c_2.r(""), ProcessingMode.RESULTS.ordinal());
        eventListFragment.setArguments(args);
        FragmentManager defaultTab = getChildFragmentManager();
        defaultTab.getClass();
        FragmentTransaction transaction = defaultTab.beginTransaction();
        // replace removes whatever fragment is already in the container, so running initViews
        // again does not stack a second list; the class name is the tag for finding the child
        // later.
        transaction.replace(R.id.h6, eventListFragment, EventListFragment.class.getName());
        transaction.commit();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup result) {
        return ScrollBarBinding.inflate(inflater, result);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
        EventLogger.logEvent(com.bumptech.glide.c_2.r(""), null, null, 14);
    }

    @Override
    public final void observeData() {
    }
}
