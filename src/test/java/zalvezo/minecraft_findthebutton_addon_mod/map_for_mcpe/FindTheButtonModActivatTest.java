/*
 * Tests the activation screen on a map file written to the app's external Downloads folder. The
 * action button opens a dialog: its d dismisses it, and its c starts activation, which ends with
 * the button reading START!. A click on START! then hands the file, through a content Uri with
 * read access, to a viewer for application/mcworld. When no such viewer is installed, it shows a
 * dialog whose c returns to the list.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FindTheButtonModActivatTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Compared with what the content Uri later yields, showing that the viewer gets the same bytes
     * that were written to the file.
     */
    private final byte[] map = "a downloaded world".getBytes();

    private FindTheButtonModActivat openDownloadedMap() throws Exception {
        // With this on, an intent that no activity resolves makes startActivity throw instead of
        // being recorded.
        shadowOf(app).checkActivities(true);
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "classic.mcworld");
        Files.write(file.toPath(), map);
        // The screen finds the file through the current_map_path extra, which holds its full path.
        Intent intent = new Intent(app, FindTheButtonModActivat.class).putExtra("current_map_path", file.getPath());
        return Robolectric.buildActivity(FindTheButtonModActivat.class, intent).setup().get();
    }

    /**
     * Returns whatever dialog Robolectric saw last, so each call must come after the click that
     * opened the expected dialog.
     */
    private static e.h.a.c.a latestDialog() {
        return (e.h.a.c.a) ShadowDialog.getLatestDialog();
    }

    @Test
    public void activationFromTheDialogOpensTheMapInTheGame() throws Exception {
        Host.installViewer("game.example", null, "application/mcworld");
        FindTheButtonModActivat screen = openDownloadedMap();

        screen.actionButton.performClick();
        assertEquals("ADDON ACTIVATION", latestDialog().a_5.getText().toString());
        latestDialog().d.performClick();
        assertFalse(latestDialog().isShowing());
        // Dismissing without activating leaves the progress text hidden.
        assertEquals(View.INVISIBLE, screen.progressText.getVisibility());

        screen.actionButton.performClick();
        latestDialog().c.performClick();
        // Waits for the button to reach START!, by which point the progress text reads Activating
        // 100%.
        Host.idleUntil(() -> "START!".contentEquals(screen.actionButton.getText()));
        assertEquals("Activating 100%", screen.progressText.getText().toString());

        screen.actionButton.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals("application/mcworld", view.getType());
        // Exactly these two flags, a new task and read access to the content Uri, and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
        // Reading through the app's content resolver gives back the written bytes, so the Uri maps
        // to the same file.
        try (InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(map, in.readAllBytes());
        }
    }

    @Test
    public void withoutTheGameOkReturnsToTheList() throws Exception {
        FindTheButtonModActivat screen = openDownloadedMap();
        // Presets progress and starts activation directly, without the dialog.
        screen.progress = 3000;
        screen.startActivation();
        Host.idleUntil(() -> "START!".contentEquals(screen.actionButton.getText()));

        // No viewer for the world type is installed in this test, so the click shows the no-game
        // dialog instead of starting a view.
        screen.actionButton.performClick();
        assertEquals("NO MINECRAFT INSTALLED!", latestDialog().a_5.getText().toString());
        latestDialog().c.performClick();
        assertEquals(FindTheButtonMainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
