/*
 * Builds the three-row map catalog and checks whether a context holds a set of runtime
 * permissions. Both methods are static and keep no state, so b alone decides the row order and the
 * URLs that every caller sees.
 */
package e.l.a.n.k;

import android.content.Context;
import android.content.pm.PackageManager;

import app.ui.common.MapItem;

import java.util.List;

/**
 * The map catalog and the permission check that the screens share.
 */
public class k_2 {

    /**
     * Adds the catalog rows in one fixed order, so an index chosen on the list selects the same
     * map on the next screens. The map host is the "map.host" system property.
     */
    public static void b(List<? super MapItem> items) {
        // Read on every call, so a test that sets the property before the rows are made points all
        // image and download URLs at its own server. When the property is unset, the default host
        // is used, and each URL is that host plus a slash and the file name, as in
        // host/blocks.mcpack for the third row.
        String host = System.getProperty("map.host", "https://maps.example");
        // Appends without clearing, so calling b twice on one list gives six rows. The rows land
        // at indices 0, 1 and 2 only when the list starts empty.
        items.add(new MapItem("Find The Button: Classic",
                "Twenty rooms, one hidden button in each. Find it to open the next door.",
                host + "/classic.png", "classic.mcworld", host + "/classic.mcworld"));
        items.add(new MapItem("Find The Button: Colors",
                "Every room is painted in one colour, and so is its button.",
                host + "/colors.png", "colors.mcworld", host + "/colors.mcworld"));
        items.add(new MapItem("Find The Button: Blocks Pack",
                "Button blocks and signs to build your own rooms.",
                host + "/blocks.png", "blocks.mcpack", host + "/blocks.mcpack"));
    }

    /** True when the context holds every permission named. */
    public static boolean a(Context context, String[] permissions) {
        // An empty array returns true, and the first permission that is not granted ends the loop
        // with false.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
