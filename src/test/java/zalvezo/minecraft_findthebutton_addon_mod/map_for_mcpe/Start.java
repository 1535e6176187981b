/*
 * Opens the menu screen and prints every text it shows, walking the view tree depth first from the
 * window's decor view.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on its host here, Robolectric. The launcher stops on its package check, so this
 * opens the screen behind it, FindTheButtonBtnManag, and prints the texts it shows.
 * Not part of the test run: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        View screen = Robolectric.buildActivity(FindTheButtonBtnManag.class).setup().get().getWindow().getDecorView();
        // Runs the posted work first, so texts set by it are printed too.
        shadowOf(Looper.getMainLooper()).idle();
        print(screen);
    }

    private static void print(View view) {
        // TextView is checked before ViewGroup, so a text view is printed rather than descended
        // into; buttons print too, since they are TextViews.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
