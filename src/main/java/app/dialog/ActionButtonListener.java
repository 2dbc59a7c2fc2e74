/*
 * Handles clicks for the rows and toggles of an ItemMenuFragment, with one listener class serving
 * every button and the constructor's kind choosing the action. Kinds 0 to 2 first log an event,
 * through logEventForMode when the fragment is primary and through logEvent otherwise. They then
 * open an input dialog, open a detail dialog or share the fragment's item. Kinds 3 and 4 call the
 * fragment's clickHandler and onSelect without a null check, so those fields must be set before
 * such a click arrives. Kind 5 and every other value check their handler for null first.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.c_2;

import app.filetype.ParcelableEntry;
import app.util.AppUtils;
import remoteconfig.ActionDispatcher;

public final class ActionButtonListener implements View.OnClickListener {

    public final int kind;
    public final ItemMenuFragment fragment;

    public ActionButtonListener(ItemMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                if (this.fragment.isPrimary) {
                    String key = c_2.r("");
                    this.fragment.logEventForMode(key);
                } else {
                    String key = c_2.r("");
                    this.fragment.logEvent(key);
                }

                InputDialogFragment inputDialog = new InputDialogFragment();
                // The input dialog takes the fragment's variant as its count and reports input
                // through an ActionDispatcher bound to this fragment.
                inputDialog.count = this.fragment.variant;
                inputDialog.onInput = new ActionDispatcher(this.fragment, 8);
                inputDialog.show(this.fragment.getParentFragmentManager());
                break;
            }

            case 1: {
                if (this.fragment.isPrimary) {
                    String key = c_2.r("");
                    this.fragment.logEventForMode(key);
                } else {
                    String key = c_2.r("");
                    this.fragment.logEvent(key);
                }

                DetailFragment detailFragment = new DetailFragment();
                detailFragment.item = this.fragment.item;
                detailFragment.show(this.fragment.getParentFragmentManager());
                break;
            }

            case 2: {
                if (this.fragment.isPrimary) {
                    String key = c_2.r("");
                    this.fragment.logEventForMode(key);
                } else {
                    String key = c_2.r("");
                    this.fragment.logEvent(key);
                }

                ParcelableEntry item = this.fragment.item;
                // With no item nothing is shared, but the event above has still been logged.
                if (item != null) {
                    Intent shareIntent = AppUtils.createShareIntent(new Intent(), item.message, item.title);
                    AppUtils.startActivitySafely(shareIntent, this.fragment.getActivity(), false);
                }
                break;
            }

            case 3: {
                String key = c_2.r("");
                this.fragment.logEvent(key);
                this.fragment.clickHandler.invoke();
                break;
            }

            case 4: {
                // The view's selected state is flipped first, so onSelect gets the new state: a
                // click on an unselected view passes true.
                v.setSelected(!v.isSelected());
                this.fragment.onSelect.invoke(v.isSelected());
                break;
            }

            case 5: {
                if (this.fragment.onPrimaryClick != null) {
                    this.fragment.onPrimaryClick.invoke();
                }
                break;
            }

            // Every kind other than 0 to 5 lands here.
            default: {
                if (this.fragment.onSecondaryClick != null) {
                    this.fragment.onSecondaryClick.invoke();
                }
                break;
            }
        }
    }
}
