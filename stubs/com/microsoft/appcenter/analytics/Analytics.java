package com.microsoft.appcenter.analytics;

/** Stand-in for the App Center analytics service. */
public class Analytics {
}
