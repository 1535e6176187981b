package e.k.e;

import e.k.e.h2.v;

/** Stand-in for the ironSource SDK's listener holder: keeps the rewarded-video listener. */
public class s1 {
    private static final s1 instance = new s1();

    public v a_5;

    public static s1 c() {
        return instance;
    }

    public void a(v listener) {
        this.a_5 = listener;
    }
}
