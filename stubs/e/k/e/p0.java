package e.k.e;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ironSource SDK's banner view: an empty view that no ad fills. */
public class p0 extends FrameLayout {
    public p0(Context context) {
        super(context);
    }
}
