/*
 * Shows that building the launcher throws a NullPointerException during setup, and that nothing
 * has been started even after four seconds of looper time.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FindTheButtonSplashTest {
    @Test
    public void packageCheckStopsTheLaunch() {
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(FindTheButtonSplash.class).setup());
        // Four seconds lets any delayed start come due before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
