/*
 * Hosts the trash list as a child fragment inside a scroll-bar layout. When views are set up it
 * creates a TrashTabFragment, passes the EDIT processing mode through its arguments and places it
 * in the container by replacement, tagged with the child's class name. initData logs one analytics
 * event; the other lifecycle hooks do nothing.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.document2.BaseFragment;

import app.reader.binding.ScrollBarBinding;

import app.trash.list.TrashTabFragment;

import analytics.EventLogger;

import app.tabs.ProcessingMode;

import androidx.viewbinding.ViewBinding;

public final class TrashFragment extends BaseFragment<ScrollBarBinding> {

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ScrollBarBinding.inflate(inflater, container);
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
        EventLogger.logEvent(com.bumptech.glide.c_2.r(""), null, null, 14);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initViews() {
        TrashTabFragment frag = new TrashTabFragment();
        Bundle bundle = new Bundle();
        // The mode travels as its ordinal int, so reordering the ProcessingMode constants changes
        // the value the child receives.
        bundle.putInt(com.bumptech.glide.c_2.r(""), (ProcessingMode.EDIT.ordinal()));
        frag.setArguments(bundle);
        FragmentManager manager = this.getChildFragmentManager();
        // Attach the trash list as a child fragment.
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in this container first, so running initViews again
        // leaves one child rather than two.
        transaction.replace(com.tallator.zone.R.id.h6, frag, TrashTabFragment.class.getName());
        // commit is asynchronous: the child is attached on a later main-thread pass, not before
        // this method returns.
        transaction.commit();
    }
}
