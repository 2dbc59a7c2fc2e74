/*
 * Shows the review dialog over the main screen, setting its callback to a MainEventHandler with id
 * 3 before showing it.
 */
package review;

import com.tallator.zone.ui.main.MainAct;

import app.dialog.ReviewFragment;
import app.main.MainEventHandler;

public final class ReviewPrompt {
    private ReviewPrompt() {
    }

    public static void show(MainAct activity) {
        ReviewFragment reviewFragment = new ReviewFragment();
        reviewFragment.callback = new MainEventHandler(activity, 3);
        reviewFragment.show(activity.getSupportFragmentManager());
    }
}
