package e.l.a;

import android.app.Application;

/** Stand-in for the App Center SDK's start call; the stand-in sends nothing. */
public class b {
    public static void b(Application application, String appSecret, Class... services) {
    }
}
