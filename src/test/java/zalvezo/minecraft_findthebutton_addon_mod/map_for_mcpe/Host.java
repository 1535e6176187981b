/*
 * Gives the tests two helpers. One keeps running the main looper while background work finishes.
 * The other makes an intent resolve by registering a viewer activity that exists only in the
 * package manager.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do to the app's host, Robolectric. */
final class Host {
    /**
     * Runs what background threads post to the main looper until a condition holds, moving the
     * looper's clock on with real time so that delayed messages come due.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Fails with timed out after 30 seconds of wall time rather than hanging the run.
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Sleeping gives background threads time; idleFor then moves the looper clock by the
            // same 20 ms so that their posted and delayed messages run.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Installs an app that handles VIEW intents of the scheme or the type given (null for none). */
    static void installViewer(String packageName, String scheme, String mimeType) throws Exception {
        ComponentName viewer = new ComponentName(packageName, packageName + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // startActivity resolves implicit intents with CATEGORY_DEFAULT, so the filter needs this
        // category to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        if (mimeType != null) {
            filter.addDataType(mimeType);
        }
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity is added before its filter, because Robolectric attaches a filter only to a
        // known activity.
        packageManager.addActivityIfNotPresent(viewer);
        packageManager.addIntentFilterForActivity(viewer, filter);
    }
}
