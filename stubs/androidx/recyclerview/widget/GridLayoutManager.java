package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's GridLayoutManager; the stand-in RecyclerView lays rows out itself. */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Ignores spanCount, unlike AndroidX, which lays the items out in that many columns.
     */
    public GridLayoutManager(Context context, int spanCount) {
    }
}
