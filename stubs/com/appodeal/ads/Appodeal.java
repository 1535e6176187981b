package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Appodeal ad SDK, behaving as an ad network that fills nothing: no interstitial
 * is loaded unless a test sets interstitialFilled, and a native cache reports a failed load on
 * the main looper.
 */
public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int NATIVE = 512;

    /** Set only by a test, as if the network had filled one interstitial. */
    public static boolean interstitialFilled;

    private static NativeCallbacks nativeCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;

    /**
     * Does nothing here, whereas the SDK starts loading the ad types given.
     */
    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void setAutoCache(int adType, boolean autoCache) {
    }

    /** Reports the failed native load to the callbacks set when the main looper runs it. */
    public static void cache(Activity activity, int adType) {
        if (adType == NATIVE) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (nativeCallbacks != null) {
                        nativeCallbacks.onNativeFailedToLoad();
                    }
                }
            });
        }
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /**
     * Follows only interstitialFilled, whereas the SDK reports whether the network filled an ad.
     */
    public static boolean isLoaded(int adType) {
        return adType == INTERSTITIAL && interstitialFilled;
    }

    /**
     * Plays the filled interstitial on the main looper: it is shown and closed, and then the
     * automatic load of the next one fails, heard by the callbacks set at that moment.
     */
    public static void show(Activity activity, int adType) {
        if (isLoaded(adType)) {
            interstitialFilled = false;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    InterstitialCallbacks shownTo = interstitialCallbacks;
                    if (shownTo != null) {
                        shownTo.onInterstitialShown();
                        shownTo.onInterstitialClosed();
                    }
                    if (interstitialCallbacks != null) {
                        interstitialCallbacks.onInterstitialFailedToLoad();
                    }
                }
            });
        }
    }

    /**
     * Always empty here, whereas the SDK returns the native ads it has loaded.
     */
    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>();
    }
}
