package e.k.e;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import e.k.e.e2.d_2;

/**
 * Stand-in for the ironSource SDK object, with no ad to show: a rewarded video reports that it
 * failed to show, and init, pause and resume do nothing.
 */
public class r0 {
    public final d_2 g = new d_2();
    public final s1 h = s1.c();

    public static class c_2 {
        public static final r0 a = new r0();
    }

    public void a(Activity activity, String appKey, boolean gdpr, IronSource.AD_UNIT[] adUnits) {
    }

    public void a(Activity activity) {
    }

    public void b(Activity activity) {
    }

    /** Shows an interstitial; the stand-in never has one ready, so callers never reach it. */
    public void l(String placement) {
    }

    /** Shows a rewarded video: there is none, so the rewarded listener hears that it failed. */
    public void m(String placement) {
        if (h.a_5 != null) {
            h.a_5.c(new e.k.e.e2.c_2());
        }
    }
}
