package service;

import android.app.Service;

import androidx.core.app.ServiceCompat;

/** Takes a service out of the foreground and removes its notification (API 24 and up). */
public final class ForegroundStopper {
    private ForegroundStopper() {
    }

    public static void stop(Service service) {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
    }
}
