package com.microsoft.appcenter.crashes;

/** Stand-in for the App Center crash-report service. */
public class Crashes {
}
