/*
 * Handles Appodeal native-ad events for the FindTheButtonModActivat screen. On a successful load
 * it takes one ready native ad, wraps it in a content-stream view and adds that inside the
 * nativeSkyBlock view. On a failed load it builds a p0 view with d_2.a and d0.e, inserts it into
 * the bannerSmartFirst container and then passes it to d_2.b. Both load callbacks look up views in
 * the activity's current layout, so they need that layout to be set. The other callbacks ignore
 * their events.
 */
package app.ui;

import android.widget.FrameLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import e.j.b.c.b0.d_2;
import e.k.e.d0;
import e.k.e.p0;

import java.util.List;

import zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe.FindTheButtonModActivat;
import zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe.R;

public class ModActivatNativeListener implements NativeCallbacks  {

    public final FindTheButtonModActivat activity;

    public ModActivatNativeListener(FindTheButtonModActivat activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeLoaded() {

        // Asks Appodeal for one ad; only element 0 is read below.
        List<NativeAd> nativeAds = Appodeal.getNativeAds(1);
        NativeAdViewContentStream nativeAdView = (NativeAdViewContentStream) activity.findViewById(R.id.nativeSkyBlock);
        NativeAdViewContentStream nativeAdViewContentStream = new NativeAdViewContentStream(activity, nativeAds.get(0));
        nativeAdView.addView(nativeAdViewContentStream);

    }

    @Override
    public void onNativeFailedToLoad() {

        FrameLayout bannerContainer = (FrameLayout) activity.findViewById(R.id.bannerSmartFirst);
        p0 banner = d_2.a(activity, d0.e);
        // Index 0 adds the banner first, so it sits beneath later children.
        bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // d_2.b gets the banner only after it has been attached to the container.
        d_2.b(banner);

    }

    @Override
    public void onNativeShown(NativeAd nativeAd) {

    }

    @Override
    public void onNativeShowFailed(NativeAd nativeAd) {

    }

    @Override
    public void onNativeClicked(NativeAd nativeAd) {

    }

    @Override
    public void onNativeExpired() {

    }
}
