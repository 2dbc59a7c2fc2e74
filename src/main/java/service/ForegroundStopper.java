/*
 * Takes a service out of the foreground state and removes its notification, using ServiceCompat to
 * cover older Android versions.
 */
package service;

import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class ForegroundStopper {
    private ForegroundStopper() {
    }

    public static void stop(Service service) {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
    }
}
