/*
 * Builds a native ad view for one of four ad SDKs from an AdViewConfig. The constructor inflates a
 * layout and fills the headline, body, call-to-action, icon, media and ad-choices slots from that
 * SDK's ad object. It wraps the result in the SDK's own container, stored in adLayout, and sets up
 * click handling. A weighted random roll decides whether the media view counts as clickable. The
 * runtime object must be a NativeAdViewHolder, since the slot fields live there, and attachToGroup
 * is the shared step that moves a view into a slot.
 */
package ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tallator.zone.R;
import com.thinkup.core.api.ITUThirdPartyMaterial;
import com.thinkup.nativead.api.TUNativeAdView;
import com.thinkup.nativead.api.TUNativeImageView;
import com.thinkup.nativead.api.TUNativePrepareInfo;

import java.util.ArrayList;
import java.util.List;

import callbacks.AdEventCallback;
import format.AdFormat;
import app.ads.NativeAdViewHolder;
import listeners.AdInteractionListener;
import app.view.AdViewConfig;
import kotlin.collections.CollectionsKt;

public abstract class NativeAdRenderer {

    public final Context context;
    /**
     * Inflated layout whose children are the ad slots. It ends up inside adLayout, except for
     * ThinkUp, where it is handed to renderAdContainer together with adLayout.
     */
    public final View rootView;
    public AdEventCallback adEventListener;  // 광고 이벤트를 처리하기 위한 콜백
    /**
     * Its role differs by SDK. For AdMob, views still in it at the end are made non-clickable; for
     * Pangle, Facebook and ThinkUp, it is passed to the SDK as the clickable views.
     */
    public final ArrayList clickViews;  // 클릭 처리 대상 뷰들을 저장하는 리스트
    /**
     * Assigned exactly once in each supported branch; an unknown network throws before any
     * assignment.
     */
    public final FrameLayout adLayout;  // 광고 SDK별 최상위 컨테이너 뷰

    public NativeAdRenderer(Context context, int adStyle, AdViewConfig dataRequest) {
        this.context = context;
        this.clickViews = new ArrayList();

        // 가중치(percent, 100 - percent)에 따라 무작위로 항목을 고르고, 첫 번째 항목이면 미디어 뷰를 클릭 처리에 포함
        int percent = dataRequest.percent;
        List weights = CollectionsKt.listOf(new Integer[]{percent, 100 - percent});
        // nextInt(101) yields 0 to 100 inclusive, and index 0 wins when roll <= percent, so its
        // chance is (percent + 1) / 101. With percent 30, rolls 0 to 30 pick index 0, while rolls
        // 31 to 100 reach the cumulative 100 and pick index 1. Even percent 0 picks index 0 when
        // the roll is 0.
        int roll = kotlin.random.Random.Default.nextInt(101);
        int selectedIndex = 0;
        int cumulative = 0;
        int index = 0;
        for (Object weight : weights) {
            cumulative += ((Number) weight).intValue();
            if (roll <= cumulative) {
                selectedIndex = index;
                break;
            }
            index++;
        }
        boolean shouldDisplayAd = selectedIndex == 0;

        // LayoutInflater를 사용하여 XML 레이아웃을 View로 변환
        rootView = LayoutInflater.from(this.context).inflate(adStyle, null, false);
        // Unchecked cast: constructing any subclass that is not a NativeAdViewHolder fails here
        // with ClassCastException.
        NativeAdViewHolder holder = (NativeAdViewHolder) this;

        // rootView 내에서 각 컴포넌트의 ID를 찾아서 초기화 (여기서 findViewById 사용)
        holder.adContainer = (FrameLayout) rootView.findViewById(R.id.h0);
        holder.headlineView = (AppCompatTextView) rootView.findViewById(R.id.t5);
        holder.bodyView = (AppCompatTextView) rootView.findViewById(R.id.sk);
        holder.callToActionView = (AppCompatTextView) rootView.findViewById(R.id.ci);
        holder.iconContainer = (FrameLayout) rootView.findViewById(R.id.h1);
        holder.mediaContainer = (FrameLayout) rootView.findViewById(R.id.js);
        holder.adChoicesContainer = (FrameLayout) rootView.findViewById(R.id.u5);

        // Branches are chosen by AdFormat ordinal, not by name, so reordering the AdFormat
        // constants changes which SDK branch runs: 0 AdMob, 1 Pangle, 2 ThinkUp, 3 Facebook.
        int ordinal = ((AdFormat) dataRequest.network).ordinal();

        if (ordinal == 0) {
            // ADMOB 광고 처리
            NativeAdView nativeAdView = new NativeAdView(this.context);
            adLayout = nativeAdView;

            // 광고 요청 데이터 가져오기
            Object adData = dataRequest.ad;
            oh.d_2.s(adData,
                com.bumptech.glide.c_2.r(""));
            // dataRequest.ad must be an AdMob NativeAd here, otherwise this cast throws
            // ClassCastException.
            com.google.android.gms.ads.nativead.NativeAd admobNativeAd = (com.google.android.gms.ads.nativead.NativeAd) adData;
            com.bumptech.glide.c_2.r("");

            // 광고 구성 요소 UI 업데이트
            TextView headline = holder.headlineView;
            if (headline != null) {
                headline.setText(admobNativeAd.getBody());
                clickViews.add(headline);  // 목록에 추가
            }
            nativeAdView.setBodyView(headline);

            TextView body = holder.bodyView;
            if (body != null) {
                body.setText(admobNativeAd.getHeadline());
                clickViews.add(body);  // 목록에 추가
            }
            nativeAdView.setHeadlineView(body);

            TextView callToActionBtn = holder.callToActionView;
            if (callToActionBtn != null) {
                callToActionBtn.setText(admobNativeAd.getCallToAction());
                clickViews.add(callToActionBtn);  // 목록에 추가
            }
            nativeAdView.setCallToActionView(callToActionBtn);

            // 아이콘 이미지 처리
            ImageView imageView = new ImageView(this.context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            com.google.android.gms.ads.nativead.NativeAd.Image iconImage = admobNativeAd.getIcon();
            imageView.setImageDrawable(iconImage != null ? iconImage.getDrawable() : null);
            clickViews.add(imageView);  // 아이콘 이미지를 목록에 추가
            attachToGroup(holder.adContainer, imageView);  // 아이콘 추가
            nativeAdView.setIconView(imageView);

            // 광고 미디어 처리
            FrameLayout mediaContainer = holder.mediaContainer;
            // Without a media container no MediaView is set, so getMediaView later returns null
            // and the removal step skips it.
            if (mediaContainer != null) {
                Context mediaContext = mediaContainer.getContext();
                com.google.android.gms.ads.nativead.MediaView adMediaView = new com.google.android.gms.ads.nativead.MediaView(mediaContext);
                adMediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
                clickViews.add(adMediaView);  // 미디어 뷰를 목록에 추가
                attachToGroup(mediaContainer, adMediaView);  // 미디어 뷰 추가
                nativeAdView.setMediaView(adMediaView);
            }

            // 광고 객체 설정 및 뷰 업데이트
            nativeAdView.setNativeAd(admobNativeAd);

            // 클릭 가능하게 남길 뷰를 목록에서 제외
            if (shouldDisplayAd) {
                View callToActionView = nativeAdView.getCallToActionView();
                if (callToActionView != null) {
                    this.clickViews.remove(callToActionView);
                }
                View mediaView = nativeAdView.getMediaView();
                if (mediaView != null) {
                    clickViews.remove(mediaView);
                }
            } else {
                View callToActionView = nativeAdView.getCallToActionView();
                if (callToActionView != null) {
                    this.clickViews.remove(callToActionView);
                }
            }

            // 목록에 남은 뷰는 클릭 불가능하게 설정
            for (View clickView : (ArrayList<View>) clickViews) {
                clickView.setClickable(false);
            }

            // 최종적으로 광고 뷰에 rootView 추가
            attachToGroup(nativeAdView, rootView);

        } else if (ordinal == 1) {
            // PANGLE 광고 처리
            FrameLayout container = new FrameLayout(this.context);
            adLayout = container;

            // 광고 요청 데이터 가져오기
            Object adData = dataRequest.ad;
            oh.d_2.s(adData,
                com.bumptech.glide.c_2.r(""));
            PAGNativeAd panglePageNativeAd = (PAGNativeAd) adData;
            PAGNativeAdData panglePageNativeAdData = panglePageNativeAd.getNativeAdData();

            // 광고 구성 요소 UI 업데이트
            if (holder.headlineView != null) {
                holder.headlineView.setText(panglePageNativeAdData.getTitle());
            }
            if (holder.bodyView != null) {
                holder.bodyView.setText(panglePageNativeAdData.getDescription());
            }

            // 아이콘 이미지 처리
            ImageView iconImageView = new ImageView(this.context);
            iconImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestManager glideObj = Glide.with(iconImageView);
            String iconImageUrl = panglePageNativeAdData.getIcon().getImageUrl();
            Context glideContext = glideObj.context;
            Glide glideObj2 = glideObj.glide;
            RequestBuilder applyOptions = new RequestBuilder(glideObj2, glideObj, Drawable.class, glideContext).load(iconImageUrl);
            applyOptions.into(iconImageView);
            attachToGroup(holder.adContainer, iconImageView);  // 아이콘 이미지 추가

            // 클릭 가능한 버튼 처리
            AppCompatTextView callToActionBtn = holder.callToActionView;
            if (callToActionBtn != null) {
                callToActionBtn.setText(panglePageNativeAdData.getButtonText());
                clickViews.add(callToActionBtn);
            }

            // 광고 로고 추가
            attachToGroup(holder.iconContainer, panglePageNativeAdData.getAdLogoView());

            // 광고 미디어 처리
            PAGMediaView pangleMediaView = panglePageNativeAdData.getMediaView();
            if (pangleMediaView != null) {
                attachToGroup(holder.mediaContainer, pangleMediaView);
                if (shouldDisplayAd) {
                    clickViews.add(pangleMediaView);
                }
            }

            // 클릭 이벤트 등록
            panglePageNativeAd.registerViewForInteraction(container, clickViews, clickViews, null, new AdInteractionListener(this, 1));

            // 최종적으로 광고 뷰에 rootView 추가
            attachToGroup(container, rootView);

        } else if (ordinal == 3) {
            // FACEBOOK 광고 처리
            NativeAdLayout fbNativeAdLayout = new NativeAdLayout(this.context);
            adLayout = fbNativeAdLayout;

            // 광고 요청 데이터 가져오기
            Object adData = dataRequest.ad;
            oh.d_2.s(adData,
                com.bumptech.glide.c_2.r(""));
            NativeAd facebookNativeAd = (NativeAd) adData;

            // 기존 뷰 등록 해제
            facebookNativeAd.unregisterView();
            com.bumptech.glide.c_2.r("");

            // 광고 선택 버튼 처리
            ViewGroup adChoicesContainer = holder.adChoicesContainer;
            AdOptionsView adOptionsView = new AdOptionsView(this.context, facebookNativeAd, fbNativeAdLayout);
            if (adChoicesContainer != null) {
                adChoicesContainer.removeAllViews();
            }
            if (adChoicesContainer != null) {
                adChoicesContainer.addView(adOptionsView, 0);
            }

            // 이미지 미디어 처리
            MediaView mediaView = new MediaView(this.context);
            attachToGroup(holder.adContainer, mediaView);

            // 제목, 본문, 클릭 유도 버튼 처리
            TextView advertiserName = holder.headlineView;
            MediaView coverImage = new MediaView(this.context);
            ArrayList clickableViews = this.clickViews;
            if (shouldDisplayAd) {
                clickableViews.add(coverImage);
            }
            attachToGroup(holder.mediaContainer, coverImage);

            TextView adBodyText = holder.bodyView;
            AppCompatTextView callToActionButton = holder.callToActionView;
            if (callToActionButton != null) {
                clickableViews.add(callToActionButton);
            }

            // 광고 제목, 본문, 클릭 버튼 업데이트
            if (advertiserName != null) {
                advertiserName.setText(facebookNativeAd.getAdvertiserName());
            }
            if (adBodyText != null) {
                adBodyText.setText(facebookNativeAd.getAdBodyText());
            }
            if (callToActionButton != null) {
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so an ad without a call to action
                // hides the button but keeps its layout space. The button stays in the clickable
                // list either way.
                callToActionButton.setVisibility(facebookNativeAd.hasCallToAction() ? 0 : 4);
            }
            if (callToActionButton != null) {
                callToActionButton.setText(facebookNativeAd.getAdCallToAction());
            }

            // 클릭 리스너 등록
            facebookNativeAd.registerViewForInteraction(rootView, coverImage, mediaView, clickableViews);

            // 최종적으로 광고 뷰에 rootView 추가
            attachToGroup(fbNativeAdLayout, rootView);

        } else if (ordinal == 2) {
            // THINKUP 광고 처리
            TUNativeAdView tuNativeAdView = new TUNativeAdView(this.context);
            adLayout = tuNativeAdView;

            // 광고 요청 데이터 가져오기
            Object adData = dataRequest.ad;
            oh.d_2.s(adData,
                com.bumptech.glide.c_2.r(""));
            com.thinkup.nativead.api.NativeAd thinkupNativeAd = (com.thinkup.nativead.api.NativeAd) adData;

            // 광고 준비 정보 설정
            TUNativePrepareInfo preparedInfo = new TUNativePrepareInfo();
            ITUThirdPartyMaterial adMaterial = thinkupNativeAd.getAdMaterial();

            TextView titleView = holder.headlineView;
            ArrayList clickableViews = this.clickViews;
            if (titleView != null) {
                titleView.setText(adMaterial.getTitle());
            }
            preparedInfo.setTitleView(titleView);

            TextView descView = holder.bodyView;
            if (descView != null) {
                descView.setText(adMaterial.getDescriptionText());
            }
            preparedInfo.setDescView(descView);

            TextView ctaView = holder.callToActionView;
            if (ctaView != null) {
                ctaView.setText(adMaterial.getCallToActionText());
                clickableViews.add(ctaView);
            }
            preparedInfo.setCtaView(ctaView);

            View iconView = adMaterial.getAdIconView();
            // When the material offers no ready-made view, an image view is built from a URL
            // instead; the same fallback repeats for the media and logo slots.
            if (iconView == null) {
                TUNativeImageView adInfoImageView = new TUNativeImageView(this.context);
                adInfoImageView.setImage(adMaterial.getIconImageUrl());
                iconView = adInfoImageView;
            }
            attachToGroup(holder.adContainer, iconView);
            preparedInfo.setIconView(iconView);

            // 미디어 처리
            View mediaView = adMaterial.getAdMediaView();
            if (mediaView == null) {
                TUNativeImageView mediaImageView = new TUNativeImageView(this.context);
                mediaImageView.setImage(adMaterial.getMainImageUrl());
                mediaView = mediaImageView;
            }
            preparedInfo.setMainImageView(mediaView);
            // The media view is read back from preparedInfo, so attachment and clickability follow
            // whatever preparedInfo holds.
            View mediaViewFromPrepare = preparedInfo.getMainImageView();
            if (mediaViewFromPrepare != null) {
                attachToGroup(holder.mediaContainer, mediaViewFromPrepare);
                if (shouldDisplayAd) {
                    clickableViews.add(mediaViewFromPrepare);
                }
            }

            View logoView = adMaterial.getAdLogoView();
            if (logoView == null) {
                TUNativeImageView logoImageView = new TUNativeImageView(this.context);
                logoImageView.setImage(adMaterial.getAdChoiceIconUrl());
                logoView = logoImageView;
            }
            attachToGroup(holder.iconContainer, logoView);
            preparedInfo.setAdLogoView(logoView);

            // Handed over after all additions, so the list holds the call-to-action, if its slot
            // exists, and the media view only when shouldDisplayAd is true.
            preparedInfo.setClickViewList(clickableViews);
            preparedInfo.setCloseView(null);

            // 광고 이벤트 리스너 설정
            thinkupNativeAd.setNativeEventListener(new NativeAdListener(holder));

            // 광고 컨테이너 렌더링
            com.bumptech.glide.c_2.r("");
            // renderAdContainer gets tuNativeAdView and rootView before prepare binds the views in
            // preparedInfo; in this branch rootView never passes through attachToGroup.
            thinkupNativeAd.renderAdContainer(tuNativeAdView, rootView);
            thinkupNativeAd.prepare(tuNativeAdView, preparedInfo);

        } else {
            // Any other ordinal aborts construction, so no renderer exists with adLayout unset.
            throw new errors.NothingValueException(0);
        }
    }

    // 기존 View를 새로운 부모 View에 추가하는 도우미 함수
    public static void attachToGroup(ViewGroup container, View view1) {
        if (view1.getParent() instanceof ViewGroup) {
            ViewParent parent = view1.getParent();
            oh.d_2.s(parent,
                com.bumptech.glide.c_2.r(""));
            ((ViewGroup) parent).removeView(view1);
        }
        if (container != null) {
            container.removeAllViews();
            container.addView(view1);
        }
    }
}
