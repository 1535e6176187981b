/*
 * An Application subclass that keeps the selected map index shared by the screens and starts
 * AppCenter analytics and crash reporting when the process starts.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

public class FindTheButtonMyAppMain extends Application {
    /**
     * The index is not persisted, so it is 0 again in a new process.
     */
    public int selectedMapIndex;

    public void setSelectedMapIndex(int mapIndex) {
        this.selectedMapIndex = mapIndex;
    }

    public int getSelectedMapIndex() {
        return this.selectedMapIndex;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCenter.start(this, "YOUR_APPCENTER_APP_SECRET", Analytics.class, Crashes.class);
    }
}
