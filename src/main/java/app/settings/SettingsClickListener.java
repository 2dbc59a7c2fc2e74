/*
 * Click handler for the settings screen, chosen by an action code. Code 0 closes the activity. Any
 * other code counts taps on the activity, and on every fifth tap it shows the default remote
 * config's raw JSON in a shared toast and resets the count.
 */
package app.settings;

import android.view.View;
import android.widget.Toast;

import app.remoteconfig.RemoteConfig;
import com.tallator.zone.ui.settings.SettingsAct;
import kotlin.reflect.KProperty;
import utils.ToastUtils;

public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsAct activity;

    public SettingsClickListener(SettingsAct settingsAct, int actionType) {
        this.action = actionType;
        this.activity = settingsAct;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsAct settingsAct = this.activity;
                KProperty[] props = SettingsAct.delegatedProperties;
                settingsAct.finish();
                break;
            default:
                SettingsAct act = this.activity;
                // The count is stored on the activity, so all listeners built for that activity
                // add to the same total.
                int newCount = act.tapCount + 1;
                act.tapCount = newCount;

                if (newCount >= 5) {
                    RemoteConfig config = RemoteConfig.DEFAULT_CONFIG;
                    String toastMsg = config.rawJson;
                    Toast toastInstance = ToastUtils.toast;
                    // Cancelling first replaces any message already on screen instead of waiting
                    // for it to finish.
                    toastInstance.cancel();
                    toastInstance.setText(toastMsg);
                    toastInstance.show();
                    act.tapCount = 0;
                }
        }
    }
}
