package e.k.e.h2;

import e.k.e.e2.c_2;
import e.k.e.g2.m;

/** Stand-in for the ironSource SDK's rewarded-video listener. */
public interface v {
    void a(m placement);

    void onRewardedVideoAdClosed();

    void a(boolean available);

    void b(m placement);

    /** The rewarded video failed to show. */
    void c(c_2 error);

    void onRewardedVideoAdOpened();
}
