package com.appodeal.ads;

/** Stand-in for the Appodeal SDK's native ad; the stand-in network never delivers one. */
public interface NativeAd {
}
