/*
 * Runs a full-screen start screen that starts a native ad load, wires up three buttons and passes
 * itself to r0.c_2.a in onPause and onResume. The start button opens FindTheButtonMainActivity. It
 * first hands a callback to d_2.a when d_2.g() returns true, otherwise it shows an Appodeal
 * interstitial if one is loaded, and otherwise it opens the screen at once. The policy and rate
 * buttons open external pages through ACTION_VIEW intents. Native load results arrive in
 * BtnManagNativeListener, which fills views in this layout.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import d.b.k.l;

import app.ui.BtnManagNativeListener;

import e.j.b.c.b0.d_2;
import e.k.e.e2.c_2;
import e.k.e.h2.m;
import e.k.e.r0;

public class FindTheButtonBtnManag extends l {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.findthebuttonbtnmanag);
        // With auto-cache off, this single cache call is the only native load this screen starts.
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache(this, Appodeal.NATIVE);

        // The listener is registered after setContentView because its load callbacks look up
        // nativeSkyBlock and bannerContainer in this layout.
        Appodeal.setNativeCallbacks(new BtnManagNativeListener(this));
        d_2.h();

        findViewById(R.id.startMod).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The paths are tried in order: d_2, then an Appodeal interstitial, then direct
                // navigation. Only the callbacks that start
                // the next screen do anything.
                if (d_2.g()) {
                    // r0.c_2.a.l receives the placement name before d_2.a receives the callback
                    // object.
                    r0.c_2.a.l("DefaultInterstitial");
                    d_2.a(new m(){
                        public void a() {
                        }
                        public void a(c_2 placement) {
                        }
                        public void onInterstitialAdClicked() {
                        }
                        public void b() {
                            startActivity(new Intent(FindTheButtonBtnManag.this, FindTheButtonMainActivity.class));
                        }
                        public void b(c_2 placement) {
                        }
                        public void c() {
                        }
                        public void d() {
                        }
                    });
                } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
                    Appodeal.show(FindTheButtonBtnManag.this, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                        public void onInterstitialFailedToLoad() {
                            // Unregistering comes before startActivity, so no later event from
                            // this ad can reach this object.
                            Appodeal.setInterstitialCallbacks(null);
                            startActivity(new Intent(FindTheButtonBtnManag.this, FindTheButtonMainActivity.class));
                        }
                        public void onInterstitialLoaded(boolean p) {
                        }
                        public void onInterstitialShown() {
                        }
                        public void onInterstitialShowFailed() {
                            // Hands off to onInterstitialClosed so that a failed show takes
                            // exactly the same path as a closed ad.
                            onInterstitialClosed();
                        }
                        public void onInterstitialClicked() {
                        }
                        // This screen navigates on close, failed show and failed load, so the next
                        // screen opens however the ad ends; the first of them unregisters these
                        // callbacks, so it opens once.
                        public void onInterstitialClosed() {
                            Appodeal.setInterstitialCallbacks(null);
                            startActivity(new Intent(FindTheButtonBtnManag.this, FindTheButtonMainActivity.class));
                        }
                        public void onInterstitialExpired() {
                        }
                    });
                } else {
                    // d_2.h() runs again here, as it did in onCreate, before the next screen opens
                    // without an ad.
                    d_2.h();
                    startActivity(new Intent(FindTheButtonBtnManag.this, FindTheButtonMainActivity.class));
                }
            }
        });
        findViewById(R.id.pPolicy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ACTION_VIEW with an https Uri lets the system choose an app that handles web
                // links.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy_policy"));
                startActivity(browserIntent);
            }
        });
        findViewById(R.id.rateApp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                try {
                    // The store-scheme link is tried first. If no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the web listing opens
                    // instead. Both links carry the same package id, for example id=a.b for
                    // package a.b.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
    }
    @Override public void onPause() {
        super.onPause();
        // Each pause passes this activity to r0.c_2.a.a, and onResume makes the matching
        // r0.c_2.a.b call, so the two calls stay paired over the activity's lifetime.
        r0.c_2.a.a(this);
    }
    @Override public void onResume() {
        super.onResume();
        r0.c_2.a.b(this);
    }
}
