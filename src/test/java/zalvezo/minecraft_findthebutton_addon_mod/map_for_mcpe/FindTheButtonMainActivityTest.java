/*
 * Checks the map list screen. It shows one row per catalog entry, in the order k_2.b adds them. An
 * install click first asks for storage; once storage is granted, it stores the chosen index on the
 * application and opens the download screen with that row's title. After an interstitial, exactly
 * one download screen opens. The last test checks the offsets of the grid spacing decoration.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.MapItem;

import com.appodeal.ads.Appodeal;

import e.l.a.n.k.k_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindTheButtonMainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity, built before
     * any permission is granted.
     */
    private final FindTheButtonMainActivity screen = Robolectric.buildActivity(FindTheButtonMainActivity.class).setup().get();
    private final RecyclerView list = screen.findViewById(R.id.recycler_view);

    @Test
    public void listShowsEveryCatalogTitle() {
        List<MapItem> catalog = new ArrayList<>();
        k_2.b(catalog);
        // Three is the number of rows k_2.b adds. The RecyclerView stub makes a child for every
        // item, so child i is catalog row i.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < catalog.size(); i++) {
            TextView title = list.getChildAt(i).findViewById(io.presage.R.id.title);
            assertEquals(catalog.get(i).title, title.getText().toString());
        }
    }

    @Test
    public void clickAsksForStorageThenOpensTheChosenMap() {
        // Child 1 is the second catalog row, Colors, and storage has not been granted yet.
        list.getChildAt(1).findViewById(R.id.install_button).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The system's permission screen opens, and nothing of the app's
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Granting on the application makes the screen's permission check pass, so the same click
        // now goes on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.getChildAt(1).findViewById(R.id.install_button).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FindTheButtonModDownload.class.getName(), next.getComponent().getClassName());
        // The chosen position is kept on the application object: 1 for the second row.
        assertEquals(1, ((FindTheButtonMyAppMain) RuntimeEnvironment.getApplication()).getSelectedMapIndex());
        FindTheButtonModDownload download = Robolectric.buildActivity(FindTheButtonModDownload.class, next).setup().get();
        TextView row = list.getChildAt(1).findViewById(io.presage.R.id.title);
        assertEquals(row.getText().toString(), download.titleView.getText().toString());
    }

    @Test
    public void afterAnInterstitialTheDownloadScreenOpensOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The Appodeal stub now reports an interstitial as loaded, so the click shows one before
        // moving on.
        Appodeal.interstitialFilled = true;
        list.getChildAt(2).findViewById(R.id.install_button).performClick();
        // The ad closes, then the automatic load of the next one fails
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FindTheButtonModDownload.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Both the close and the later failed load reach the screen's callbacks, yet only one
        // start is recorded.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(2, ((FindTheButtonMyAppMain) RuntimeEnvironment.getApplication()).getSelectedMapIndex());
    }

    @Test
    public void spacingDecorationOffsetsWithAndWithoutEdges() {
        // Rows follow the loop order, with edges first. Position 1 sits in column 1, and position
        // 2 starts the second row in column 0. With edges, the inner side gets half of the 30 px
        // (15), the outer side gets the full 30, and only the first row gets a top of 30. Without
        // edges, only the sides between the columns get 15, and only the second row gets a top of
        // 30.
        int[][] expected = {
            // includeEdge: left, top, right, bottom of positions 1 and 2 in two columns of 30 px
            {15, 30, 30, 30}, {30, 0, 15, 30},
            // without edges
            {15, 0, 0, 0}, {0, 30, 15, 0}};
        int row = 0;
        for (boolean includeEdge : new boolean[] {true, false}) {
            // GridSpacingDecoration is an inner class, so it is built through the screen instance.
            RecyclerView.ItemDecoration decoration = screen.new GridSpacingDecoration(2, 30, includeEdge);
            for (int position = 1; position <= 2; position++) {
                Rect offsets = new Rect();
                // The stub's getChildAdapterPosition returns the child's index, so the view passed
                // here is at that adapter position.
                decoration.getItemOffsets(offsets, list.getChildAt(position), list, new RecyclerView.State());
                assertEquals(new Rect(expected[row][0], expected[row][1], expected[row][2], expected[row][3]), offsets);
                row++;
            }
        }
    }
}
