package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Appodeal ad SDK, behaving as an ad network that fills nothing: no interstitial
 * is ever loaded, and a native cache reports a failed load on the main looper.
 */
public class Appodeal {
    public static final int NATIVE = 512;

    private static NativeCallbacks nativeCallbacks;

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
    }

    public static boolean isLoaded(int adType) {
        return false;
    }

    public static void show(Activity activity, int adType) {
    }

    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>();
    }
}
