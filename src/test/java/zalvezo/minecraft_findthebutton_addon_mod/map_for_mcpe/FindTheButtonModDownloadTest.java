/*
 * Runs the download screen for catalog index 2 against a local MapHost server whose URL goes into
 * map.host, the property k_2.b reads when it builds the URLs. The first play click starts the
 * download. On success, the file is saved under external Downloads with the row's file name, and
 * the button turns into START ACTIVATING; clicking it opens activation with the saved path. When
 * the file is missing, the screen logs three retries and a failure and saves nothing.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import maphost.MapHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FindTheButtonModDownloadTest {
    private FindTheButtonModDownload openMap(File hostFolder) throws Exception {
        // Set before the activity is built, so the catalog rows it reads point at the local server
        // for hostFolder.
        System.setProperty("map.host", MapHost.start(hostFolder));
        ((FindTheButtonMyAppMain) RuntimeEnvironment.getApplication()).setSelectedMapIndex(2);
        FindTheButtonModDownload screen = Robolectric.buildActivity(FindTheButtonModDownload.class).setup().get();
        // The first play click starts the download, and the same button later turns into START
        // ACTIVATING.
        screen.playButton.performClick();
        return screen;
    }

    private File saved(FindTheButtonModDownload screen) {
        return new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), screen.mapItem.fileName);
    }

    @Test
    public void downloadsTheMapThenOpensActivation() throws Exception {
        // The served file is named blocks.mcpack, which is the file name of catalog row 2.
        File served = new File("stubs/maphost/files/blocks.mcpack");
        FindTheButtonModDownload screen = openMap(served.getParentFile());
        Host.idleUntil(() -> "START ACTIVATING".contentEquals(screen.playButton.getText()));

        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(saved(screen).toPath()));
        assertEquals("It's downloaded. Click Start Activating.", screen.popupText.getText().toString());
        screen.playButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FindTheButtonModActivat.class.getName(), next.getComponent().getClassName());
        assertEquals(saved(screen).getPath(), next.getStringExtra("current_map_path"));
    }

    @Test
    public void missingFileFailsAfterTheRetriesAndWritesNothing() throws Exception {
        FindTheButtonModDownload screen = openMap(Files.createTempDirectory("empty-host").toFile());
        // These messages are the dispatcher's logs: retrying before each retry, and failed: once
        // after the last attempt.
        Host.idleUntil(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.contains("failed: ")));

        // Three retry lines mean four attempts. h_2 logs retrying on each attempt below the
        // request's retry count, and failed on the attempt that reaches it.
        assertEquals(3, ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.contains("retrying")).count());
        // A failed download leaves no file at the saved path.
        assertFalse(saved(screen).exists());
        assertEquals(View.VISIBLE, screen.playButton.getVisibility());
        assertEquals("", screen.popupText.getText().toString());
    }
}
