package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.FrameLayout;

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
    public void startOpensTheListRateFallsBackToTheWebAndTheBannerShows() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.checkActivities(true);
        ComponentName browser = new ComponentName("browser.example", "browser.example.Browse");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);

        FindTheButtonBtnManag screen = Robolectric.buildActivity(FindTheButtonBtnManag.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((FrameLayout) screen.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof p0);

        screen.findViewById(R.id.startMod).performClick();
        assertEquals(FindTheButtonMainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.rateApp).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowApp.getNextStartedActivity().getDataString());
    }
}
