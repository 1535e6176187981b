/*
 * Drives the menu screen. After setup the banner container holds a p0 view, start opens the map
 * list and rate opens the app's store page. With a filled interstitial, start still opens the list
 * just once.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.appodeal.ads.Appodeal;

import e.k.e.p0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class FindTheButtonBtnManagTest {
    @Test
    public void startOpensTheListRateFallsBackToTheWebAndTheBannerShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // With this on, startActivity throws when no activity resolves the intent, so the rate
        // click needs the https viewer installed on the next line.
        shadowApp.checkActivities(true);
        Host.installViewer("browser.example", "https", null);

        FindTheButtonBtnManag screen = Robolectric.buildActivity(FindTheButtonBtnManag.class).setup().get();
        // Runs the work posted to the main looper during setup before the banner is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((FrameLayout) screen.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof p0);

        screen.findViewById(R.id.startMod).performClick();
        assertEquals(FindTheButtonMainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.rateApp).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowApp.getNextStartedActivity().getDataString());

        // After an interstitial closes, the next one's failed load opens nothing more
        Appodeal.interstitialFilled = true;
        screen.findViewById(R.id.startMod).performClick();
        // The Appodeal stub's show posted the shown, closed and failed-load callbacks, and idling
        // runs them all before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FindTheButtonMainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        // A second recorded start would mean that the failed load after closing also opened the
        // list.
        assertNull(shadowApp.getNextStartedActivity());
    }
}
