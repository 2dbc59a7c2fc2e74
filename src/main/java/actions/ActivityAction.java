package actions;

import com.bumptech.glide.e_2;
import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.open.SplashAct;

import app.splash.SplashSetupCoroutine;
import async.AdUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-argument actions over an activity; the id selects which one. */
public final class ActivityAction implements Function0 {
    public final Object owner;
    public final int id;

    public ActivityAction(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 8:
                // the splash, once the consent step is done, starts its progress and the ad and launch jobs
                SplashAct splashAct = (SplashAct) this.owner;
                AdUtils.launch(e_2.m(splashAct), null, new SplashSetupCoroutine(splashAct, null), 3);
                return Unit.INSTANCE;
            case 6:
                // the office reader leaves for the main screen once its back ad is done
                ((OfficeFileReaderAct) this.owner).exitToMain();
                return Unit.INSTANCE;
            case 7:
                // the office reader opens its file once the ad before it is done
                ((Function0) this.owner).invoke();
                return Unit.INSTANCE;
            case 3:
                // a language was picked on the settings screen: it is built again in that language
                ((android.app.Activity) this.owner).recreate();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActivityAction " + this.id);
        }
    }
}
