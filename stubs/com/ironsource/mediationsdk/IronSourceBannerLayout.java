// Stand-in for the ad SDK's banner view: an empty frame that no ad fills. It keeps its listener,
// which it never calls, and whether it was destroyed.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener listener;
    boolean destroyed;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public BannerListener getBannerListener() {
        return listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
