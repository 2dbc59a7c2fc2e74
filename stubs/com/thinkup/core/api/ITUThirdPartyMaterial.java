// Stand-in for the ThinkUp ads SDK (not served): the assets of a native ad.
package com.thinkup.core.api;

import android.view.View;

public interface ITUThirdPartyMaterial {
    String getTitle();

    String getDescriptionText();

    String getCallToActionText();

    View getAdIconView();

    String getIconImageUrl();

    View getAdMediaView();

    String getMainImageUrl();

    View getAdLogoView();

    String getAdChoiceIconUrl();
}
