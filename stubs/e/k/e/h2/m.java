package e.k.e.h2;

import e.k.e.e2.c_2;

/** Stand-in for the ironSource SDK's interstitial listener. */
public interface m {
    void a();

    void a(c_2 error);

    void onInterstitialAdClicked();

    /** The interstitial closed. */
    void b();

    void b(c_2 error);

    void c();

    void d();
}
