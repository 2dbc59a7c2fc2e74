/*
 * Events in one ad's life: load start, load, show, click, and two error callbacks that each take a
 * code and a message.
 */
package callbacks;

import android.view.KeyEvent;

public interface AdEventCallback {
    void onLoadStarted();

    void onAdLoaded(Object ad);

    void onAdShown(Object container, Object detail, Object ad);

    void onAdClicked();

    void onAdError(int code, String message);

    void onError(int code, String message);
}
