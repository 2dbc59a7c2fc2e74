package app.callback;

import android.app.Dialog;

import app.dialog.HighlightFragment;
import app.dialog.SurveyFragment;
import app.home.HomeFragment;
import app.main.IntentLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The dialogs' callbacks of the home page: 2 closes the loading dialog once the files are loaded,
// 3 asks for access to the files (the first start's dialog was agreed to), 4 shows the way to make
// the app the default viewer (the survey's action).
public final class DialogCallback implements Function0 {
    public final Object target;
    public final int kind;

    public DialogCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((Dialog) this.target).dismiss();
                break;
            case 3:
                ((HomeFragment) this.target).permissionChecker.trigger();
                break;
            default:
                SurveyFragment surveyFragment = (SurveyFragment) this.target;
                HighlightFragment dialog = new HighlightFragment();
                dialog.onAccept = new IntentLauncher(dialog, 0);
                dialog.show(surveyFragment.getParentFragmentManager());
                break;
        }
        return Unit.INSTANCE;
    }
}
