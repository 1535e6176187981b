package e.j.b.c.b0;

import android.app.Activity;

import e.k.e.d0;
import e.k.e.h2.m;
import e.k.e.p0;

/**
 * Stand-in for the ironSource SDK's interstitial and banner calls, with no ad to load: no
 * interstitial is ever ready and a banner stays empty.
 */
public class d_2 {
    public static boolean g() {
        return false;
    }

    /** No interstitial ever shows, so the listener is never called. */
    public static void a(m listener) {
    }

    public static void h() {
    }

    public static p0 a(Activity activity, d0 size) {
        return new p0(activity);
    }

    public static void b(p0 banner) {
    }
}
