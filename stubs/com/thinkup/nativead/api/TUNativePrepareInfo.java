// Stand-in for the ThinkUp ads SDK (not served): the views a native ad binds to.
package com.thinkup.nativead.api;

import android.view.View;

import java.util.List;

public class TUNativePrepareInfo {
    private View titleView;
    private View descView;
    private View ctaView;
    private View iconView;
    private View mainImageView;
    private View adLogoView;
    private View closeView;
    private List<View> clickViewList;

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setDescView(View view) {
        descView = view;
    }

    public void setCtaView(View view) {
        ctaView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setMainImageView(View view) {
        mainImageView = view;
    }

    public View getMainImageView() {
        return mainImageView;
    }

    public void setAdLogoView(View view) {
        adLogoView = view;
    }

    public void setClickViewList(List<View> views) {
        clickViewList = views;
    }

    public void setCloseView(View view) {
        closeView = view;
    }
}
