// Stand-in for the ad SDK: no network, serves no ad and calls no listener back.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    public static void init(Activity activity, String appKey, AD_UNIT adUnit) {}
    public static void loadInterstitial() {}
    public static void showInterstitial() {}
    public static void setInterstitialListener(InterstitialListener listener) {}
    public static void setMetaData(String key, String value) {}
    public static void onResume(Activity activity) {}
    public static void onPause(Activity activity) {}

    /**
     * The size argument is ignored in this stub, whereas the SDK sizes the banner by it.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {}

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }
}
