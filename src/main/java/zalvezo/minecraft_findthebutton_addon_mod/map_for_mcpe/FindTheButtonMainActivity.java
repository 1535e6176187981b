/*
 * Shows a one-column list of CarItem entries filled by k_2.b, and turns a tap either into
 * permission handling or into opening FindTheButtonModDownload. onItemClick passes the storage
 * permission list to k_2.a. If that returns false, it either reports the permission as granted to
 * the e_2 helper's host and runs that host's code-1 annotated methods, or hands a rationale
 * request to the helper, and in both cases it returns without opening anything. Once the check
 * passes, openDownload stores the tapped position through setSelectedMapIndex on the application
 * object and starts the download screen, trying a d_2 or Appodeal interstitial first, as the start
 * screen does. GridSpacingDecoration spaces the rows.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import d.b.k.l;

import app.ui.CarItem;
import app.ui.CarsAdapter;

import e.j.b.c.b0.d_2;
import e.k.e.e2.c_2;
import e.k.e.h2.m;
import e.k.e.r0;
import e.l.a.n.k.k_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import k.a.a.h.e_2;

public class FindTheButtonMainActivity extends l implements CarsAdapter.OnItemClickListener {
    public CarsAdapter adapter;
    public RecyclerView recyclerView;
    public List<CarItem> items;
    /**
     * Each use below passes a clone, so a callee that changes its array cannot alter this shared
     * static one.
     */
    public static final String[] storagePermissions = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findthebuttonmaincontent);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        items = new ArrayList<CarItem>();
        // k_2.b fills the list before the adapter is built, and the adapter keeps this same list
        // object.
        k_2.b(items);
        adapter = new CarsAdapter(this, items);
        // Span 1 gives a single column; spanCount below must match it for the decoration's column
        // arithmetic.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        int spanCount = 1;
        // 10 dp converted to pixels for the screen density and rounded; at density 2.0 this gives
        // 20 px, at 1.5 it gives 15.
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            10, this.getResources().getDisplayMetrics()));
        boolean includeEdge = true;
        recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, includeEdge));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    public void onItemClick(View view, int position) {
        // When k_2.a returns false, this tap never reaches openDownload; every path in this branch
        // ends at the return below.
        if (!k_2.a(this, storagePermissions)) {
            e_2 helper = e_2.a(this);
            String positiveButton = helper.a().getString(android.R.string.ok);
            String negativeButton = helper.a().getString(android.R.string.cancel);
            String[] requested = storagePermissions.clone();
            // k_2.a is asked again, this time with helper.a() and a copy of the list; true takes
            // the report path, and false goes to helper.a with the rationale.
            if (k_2.a(helper.a(), requested.clone())) {
                // Already granted: report every permission as granted to the host
                Object host = helper.a_5;
                String[] grantedPermissions = requested.clone();
                // Every result is PERMISSION_GRANTED, so denied always stays empty.
                int[] grantResults = new int[grantedPermissions.length];
                for (int i = 0; i < grantedPermissions.length; i++) {
                    grantResults[i] = PackageManager.PERMISSION_GRANTED;
                }
                // Only the helper's host is notified here.
                Object[] receivers = {host};
                List<String> granted = new ArrayList<>();
                List<String> denied = new ArrayList<>();
                for (int i = 0; i < grantedPermissions.length; i++) {
                    String permission = grantedPermissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        granted.add(permission);
                    } else {
                        denied.add(permission);
                    }
                }
                for (Object receiver : receivers) {
                    // A receiver of type k.a.a.b gets the granted names through b and the denied
                    // ones through a, both with request code 1.
                    if (!granted.isEmpty() && receiver instanceof k.a.a.b) {
                        ((k.a.a.b) receiver).b(1, granted);
                    }
                    if (!denied.isEmpty() && receiver instanceof k.a.a.b) {
                        ((k.a.a.b) receiver).a(1, denied);
                    }
                    // The annotated methods run only when nothing was denied; here denied is
                    // always empty, so they run whenever any permission was requested.
                    if (!granted.isEmpty() && denied.isEmpty()) {
                        // Invoke the receiver's no-argument methods annotated for request code 1
                        Class type = receiver.getClass();
                        boolean generatedSubclass;
                        // A receiver whose simple name ends in an underscore and is an instance of
                        // the HasViews type, looked up by name, has its search start one class up;
                        // if that type is absent, the check is false.
                        if (receiver.getClass().getSimpleName().endsWith("_")) {
                            try {
                                generatedSubclass = Class.forName("org.androidannotations.api.view.HasViews").isInstance(receiver);
                            } catch (ClassNotFoundException e) {
                                generatedSubclass = false;
                            }
                        } else {
                            generatedSubclass = false;
                        }
                        if (generatedSubclass) {
                            type = type.getSuperclass();
                        }
                        // Walks every superclass up to Object, so annotated methods declared
                        // higher up also run; getDeclaredMethods includes private methods, which
                        // is why setAccessible is needed.
                        for (; type != null; type = type.getSuperclass()) {
                            for (Method method : type.getDeclaredMethods()) {
                                k.a.a.a annotation = method.getAnnotation(k.a.a.a.class);
                                // Only methods whose k.a.a.a value is 1, the request code used in
                                // this branch, are picked.
                                if (annotation != null && annotation.value() == 1) {
                                    // A method that takes parameters stops the whole walk with a
                                    // RuntimeException, even if other matching methods remain.
                                    if (method.getParameterTypes().length > 0) {
                                        throw new RuntimeException(new StringBuilder("Cannot execute method ")
                                                .append(method.getName())
                                                .append(" because it is non-void method and/or has input parameters.")
                                                .toString());
                                    }
                                    try {
                                        if (!method.isAccessible()) {
                                            method.setAccessible(true);
                                        }
                                        // An exception thrown by the invoked method arrives
                                        // wrapped in InvocationTargetException and is only logged,
                                        // so the loop goes on to the next method.
                                        method.invoke(receiver);
                                    } catch (IllegalAccessException e) {
                                        Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e);
                                    } catch (InvocationTargetException e) {
                                        Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // helper.a receives the rationale text, the ok and cancel labels read through
                // helper.a(), -1, request code 1 and a copy of the permissions.
                helper.a("The application needs access to files to install the findTheButtonListModels", positiveButton, negativeButton,
                        -1, 1, requested.clone());
            }
            return;
        }
        openDownload(position);
    }
    /**
     * mapIndex arrives as the tapped row's adapter position from CarsAdapter.
     */
    public void openDownload(int mapIndex) {
        // Uses the same order as the start screen: d_2, then an Appodeal interstitial, then direct
        // navigation. In every path, the index is stored before startActivity.
        if (d_2.g()) {
            r0.c_2.a.l("DefaultInterstitial");
            d_2.a(new m(){
                public void a() {
                }
                public void a(c_2 placement) {
                }
                public void onInterstitialAdClicked() {
                }
                public void b() {
                    ((FindTheButtonMyAppMain) getApplicationContext()).setSelectedMapIndex(mapIndex);
                    startActivity(new Intent(FindTheButtonMainActivity.this, FindTheButtonModDownload.class));
                }
                public void b(c_2 placement) {
                }
                public void c() {
                }
                public void d() {
                }
            });
        } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
            Appodeal.show(FindTheButtonMainActivity.this, Appodeal.INTERSTITIAL);
            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                public void onInterstitialFailedToLoad() {
                    Appodeal.setInterstitialCallbacks(null);
                    ((FindTheButtonMyAppMain) getApplicationContext()).setSelectedMapIndex(mapIndex);
                    startActivity(new Intent(FindTheButtonMainActivity.this, FindTheButtonModDownload.class));
                }
                public void onInterstitialLoaded(boolean p) {
                }
                public void onInterstitialShown() {
                }
                public void onInterstitialShowFailed() {
                    // Hands off to onInterstitialClosed so that a failed show stores the index and
                    // navigates exactly as a closed ad does.
                    onInterstitialClosed();
                }
                public void onInterstitialClicked() {
                }
                // Close, failed show and failed load navigate, so the download screen opens however
                // the ad ends. The first of them unregisters these callbacks, so it opens once.
                public void onInterstitialClosed() {
                    Appodeal.setInterstitialCallbacks(null);
                    ((FindTheButtonMyAppMain) getApplicationContext()).setSelectedMapIndex(mapIndex);
                    startActivity(new Intent(FindTheButtonMainActivity.this, FindTheButtonModDownload.class));
                }
                public void onInterstitialExpired() {
                }
            });
        } else {
            // d_2.h() runs before navigating without an ad, as on the start screen.
            d_2.h();
            ((FindTheButtonMyAppMain) getApplicationContext()).setSelectedMapIndex(mapIndex);
            startActivity(new Intent(this, FindTheButtonModDownload.class));
        }
    }
    /**
     * Gives each item offsets so that every column gets the same total horizontal space. With
     * includeEdge the outer edges also get a full spacing; without it, space appears only between
     * items.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A view being removed can report NO_POSITION (-1). With spanCount 1, -1 % 1 is 0 and
            // -1 < 1, so such a view gets the same offsets as row 0.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            // Example with spanCount 3 and spacing 30: column 1 gets left 30 - 30/3 = 20 and right
            // 2*30/3 = 20 here, or left 10 and right 30 - 20 = 10 in the else branch. On this
            // screen spanCount is 1, so every row gets left, right and bottom equal to spacing.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset; rows below rely on the bottom offset of
                // the row above, so the gap between rows is not doubled.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, every row except the first gets a top offset, so space appears
                // only between rows.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
