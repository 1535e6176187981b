package com.microsoft.appcenter;

import android.app.Application;

/** Stand-in for the App Center SDK's start call; the stand-in sends nothing. */
public class AppCenter {
    /**
     * Does nothing, unlike the SDK, which starts the services given.
     */
    public static void start(Application application, String appSecret, Class... services) {
    }
}
