package com.ironsource.mediationsdk;

/** Stand-in for the ironSource SDK's entry class: only its ad-unit names are used. */
public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, BANNER
    }
}
