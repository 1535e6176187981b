/*
 * Shows one map's image, title and description, runs a timed progress display, and then lets the
 * user open the downloaded file in Minecraft. onCreate reads the file path from the intent and the
 * selected index from the application object, and installs a listener whose
 * onRewardedVideoAdClosed callback calls startActivation. The action button first opens
 * showActivationDialog, whose START button calls m("DefaultRewardedVideo") on the shared r0
 * instance. startActivation's background thread counts progress up to 3000 and then rebinds the
 * same button to openMapInMinecraft. onDestroy clears both listener references that onCreate set.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.appodeal.ads.Appodeal;
import com.squareup.picasso.Picasso;

import d.b.k.l;

import e.j.b.c.b0.d_2;
import e.k.e.e2.c_2;
import e.k.e.h2.m;
import e.k.e.h2.v;
import e.k.e.r0;
import e.k.e.s1;
import e.l.a.n.k.k_2;

import app.ui.common.MapItem;
import app.ui.ModActivatNativeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FindTheButtonModActivat extends l {

    public ProgressBar progressBar;
    public TextView progressText;
    public Button actionButton;
    public ImageView image;

    public String mapPath;
    /**
     * Stays null until the UI thread sets it to true, once progress reaches 3000.
     */
    public Boolean activationFinished;
    /**
     * The worker thread in startActivation writes this and the UI thread reads it. Its target of
     * 3000 matches the progress bar maximum set in onCreate.
     */
    public int progress = 0;
    public Random random;
    /**
     * Holds progress scaled to 0..100, capped at 100.
     */
    public float percent = 0.0f;

    public TextView titleView;
    public TextView descriptionView;
    public MapItem mapItem;
    public List<MapItem> mapItems;
    /**
     * An index into mapItems, taken from the application object. It must be below the list's size,
     * or the get in onCreate throws IndexOutOfBoundsException.
     */
    public int mapIndex;

    /**
     * Builds a two-button dialog. START calls m with "DefaultRewardedVideo" and dismisses the
     * dialog; CANCEL only dismisses it. Activation does not start here: it starts later from the
     * listener installed in onCreate.
     */
    public void showActivationDialog() {
        final e.h.a.c.a dialog = new e.h.a.c.a(this);
        dialog.a_5.setVisibility(View.VISIBLE);
        dialog.a_5.setText("ADDON ACTIVATION");
        dialog.e(Color.parseColor("#f5f6f7"));
        dialog.b_3.setVisibility(View.VISIBLE);
        dialog.b_3.setText("choose an action");
        dialog.d(Color.parseColor("#f5f6f7"));
        dialog.a(Color.parseColor("#385c8a"));
        dialog.b(Color.parseColor("#f18a9b"));


        int startTextColor = Color.parseColor("#000000");
        dialog.c.setVisibility(View.VISIBLE);
        dialog.c.setTextColor(startTextColor);
        dialog.c.setVisibility(View.VISIBLE);
        dialog.c.setText("START");
        int cancelBackgroundColor = Color.parseColor("#ffff9d");
        dialog.d.setVisibility(View.VISIBLE);
        dialog.a(dialog.d.getBackground(), cancelBackgroundColor);
        int cancelTextColor = Color.parseColor("#000000");
        dialog.d.setVisibility(View.VISIBLE);
        dialog.d.setTextColor(cancelTextColor);
        dialog.d.setVisibility(View.VISIBLE);
        dialog.d.setText("CANCEL!");


        View.OnClickListener onStart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing in this handler starts activation. startActivation runs only when the
                // listener from onCreate receives onRewardedVideoAdClosed or its c callback.
                r0.c_2.a.m("DefaultRewardedVideo");
                dialog.dismiss();
            }
        };
        dialog.c.setVisibility(View.VISIBLE);
        dialog.c.setOnClickListener(onStart);
        View.OnClickListener onCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        dialog.d.setVisibility(View.VISIBLE);
        dialog.d.setOnClickListener(onCancel);
        dialog.show();
    }

    /**
     * Hides the action button and then polls on a new thread every 100 ms, adding a random step to
     * progress until it reaches 3000. Each step is 0..99, about 49.5 on average, so a run takes
     * roughly 61 passes, or about six seconds.
     */
    public void startActivation() {


        actionButton.setVisibility(View.GONE);
        progressText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The only exit is the return below.
                while (true) {
                    // The check comes before the sleep, so the finishing step runs on the pass
                    // after progress crosses 3000. For example, 2950 plus a step of 80 gives 3030:
                    // the UI shows 100%, and the next pass ends the loop.
                    if (progress >= 3000) {
                        FindTheButtonModActivat.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // View changes must run on the main thread, so the worker posts
                                // them through runOnUiThread.
                                FindTheButtonModActivat.this.activationFinished = true;
                                FindTheButtonModActivat.this.actionButton.setVisibility(View.VISIBLE);
                                FindTheButtonModActivat.this.progressBar.setVisibility(View.INVISIBLE);
                                FindTheButtonModActivat.this.actionButton.setText("START!");
                                // This replaces the click handler set in onCreate, so later taps
                                // open the file instead of the dialog.
                                FindTheButtonModActivat.this.actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FindTheButtonModActivat.this.openMapInMinecraft();
                                    }
                                });
                            }
                        });
                        return;
                    }
                    try {
                        // An interruption is swallowed and the loop carries on.
                        Thread.sleep(100);
                    } catch (Exception e) {
                    }
                    // nextInt(100) returns 0..99, so a step can add nothing.
                    FindTheButtonModActivat.this.progress = FindTheButtonModActivat.this.progress + FindTheButtonModActivat.this.random.nextInt(100);
                    FindTheButtonModActivat.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FindTheButtonModActivat.this.progressBar.setProgress(FindTheButtonModActivat.this.progress);
                            // For example, a progress of 1500 gives 50.0, which shows as
                            // "Activating 50%". The cap is needed because the last step can
                            // overshoot 3000.
                            FindTheButtonModActivat.this.percent = ((float) FindTheButtonModActivat.this.progress / 3000.0f) * 100.0f;
                            if (FindTheButtonModActivat.this.percent > 100.0f) {
                                FindTheButtonModActivat.this.percent = 100.0f;
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Activating ");
                            // The cast truncates, so 49.9 shows as 49.
                            stringBuilder.append((int) FindTheButtonModActivat.this.percent);
                            stringBuilder.append("%");
                            FindTheButtonModActivat.this.progressText.setText(stringBuilder.toString());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Opens mapPath through a content URI so another app can read it. The media type becomes
     * application/mcpack when the path contains "mcpack" anywhere, for example ".../map.mcpack";
     * otherwise it is application/mcworld.
     */
    public void openMapInMinecraft() {
        Uri myIntentUri;

        // FileProvider needs this authority to match a provider declared in the app manifest.
        String authority = this.getPackageName() + ".provider";
        // mapPath comes from the intent extra and must be non-null, because new File(null) throws
        // NullPointerException.
        File file = new File(this.mapPath);

        String mediaType = "application/mcworld";
        // contains, not endsWith, so "mcpack" in a directory name also selects the pack type.
        if (this.mapPath.contains("mcpack")) {
            mediaType = "application/mcpack";
        }

        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths. It sits outside the try below, so the fallback dialog does not catch
        // that case.
        myIntentUri = FileProvider.getUriForFile(this, authority, file);

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(myIntentUri, mediaType);
        // Without the read grant, the receiving app cannot read the content URI.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setFlags replaces every flag, so it must run before addFlags; in the reverse order the
        // read grant would be dropped.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        try {
            // When no installed app handles the media type, startActivity throws, and the catch
            // shows the dialog instead.
            startActivity(i);
        } catch (Exception e) {

            final e.h.a.c.a dialog = new e.h.a.c.a(this);
            dialog.a_5.setVisibility(View.VISIBLE);
            dialog.a_5.setText("NO MINECRAFT INSTALLED!");
            dialog.e(Color.parseColor("#f5f6f7"));
            dialog.b_3.setVisibility(View.VISIBLE);
            dialog.b_3.setText("Please install MINECRAFT and try again.");
            dialog.d(Color.parseColor("#f5f6f7"));
            dialog.a(Color.parseColor("#385c8a"));
            dialog.b(Color.parseColor("#f18a9b"));


            int okTextColor = Color.parseColor("#000000");
            dialog.c.setVisibility(View.VISIBLE);
            dialog.c.setTextColor(okTextColor);
            dialog.c.setVisibility(View.VISIBLE);
            dialog.c.setText("OK");


            View.OnClickListener onOK = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK starts FindTheButtonMainActivity without finishing this activity, so this
                    // screen stays on the back stack.
                    Intent i = new Intent(FindTheButtonModActivat.this.getBaseContext(), FindTheButtonMainActivity.class);
                    FindTheButtonModActivat.this.startActivity(i);
                    dialog.dismiss();
                }
            };

            dialog.c.setVisibility(View.VISIBLE);
            dialog.c.setOnClickListener(onOK);
            dialog.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findthebuttonmodactivat);
        Intent intent = getIntent();
        // FindTheButtonModDownload puts this extra on the intent after its download completes.
        this.mapPath = intent.getStringExtra("current_map_path");

        //Appodeal
        Appodeal.cache(this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new ModActivatNativeListener(this));

        this.progressText = findViewById(R.id.tvProgress);
        this.actionButton = findViewById(R.id.buttonDownloadItem);
        this.image = findViewById(R.id.imgActivate);
        this.titleView = findViewById(R.id.title_activate);
        this.descriptionView = findViewById(R.id.text_activate_desc);
        this.random = new Random();
        this.progressBar = findViewById(R.id.pb);
        // The same 3000 as the threshold in startActivation, so the bar and the percentage fill
        // together.
        this.progressBar.setMax(3000);
        this.progressBar.setProgress(0);

        FindTheButtonMyAppMain myApp = ((FindTheButtonMyAppMain) getApplicationContext());
        this.mapIndex = myApp.getSelectedMapIndex();

        this.mapItems = new ArrayList<>();
        // k_2.b fills the new list, and mapIndex then selects one entry from it.
        k_2.b(this.mapItems);
        this.mapItem = this.mapItems.get(this.mapIndex);

        // Picasso loads the image asynchronously; the text fields below are set without waiting
        // for it.
        Picasso.with(this).load(this.mapItem.imageUrl).into(this.image, null);
        this.titleView.setText(this.mapItem.title);
        this.descriptionView.setText(this.mapItem.description);

        d_2.h();


        // onRewardedVideoAdClosed starts activation without checking any reward, so closing alone
        // is enough. The c callback also reaches startActivation on every branch; the other
        // callbacks do nothing.
        v rewardedVideoListener = new v() {
            @Override
            public void a(e.k.e.g2.m placement) {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                FindTheButtonModActivat.this.startActivation();
            }


            @Override
            public void a(boolean canShow) {
            }

            @Override
            public void b(e.k.e.g2.m placement) {
                //call method when user click left application
            }

            @Override
            public void c(c_2 error) {
                // Rewarded video failed: fall back to an interstitial if one is ready
                if (d_2.g()) {
                    r0.c_2.a.l("DefaultInterstitial");

                    d_2.a(new m() {
                        @Override
                        public void a() {

                        }

                        @Override
                        public void a(c_2 interstitialError) {
                            FindTheButtonModActivat.this.startActivation();
                            // After starting activation, this branch also calls d_2.h(), the same
                            // call made earlier in onCreate.
                            d_2.h();
                        }

                        @Override
                        public void b() {
                            FindTheButtonModActivat.this.startActivation();

                        }

                        @Override
                        public void b(c_2 interstitialError) {

                        }

                        @Override
                        public void c() {
                        }

                        @Override
                        public void d() {
                        }

                        @Override
                        public void onInterstitialAdClicked() {
                        }
                    });

                } else {
                    // When d_2.g() is false, activation starts at once, so the button still comes
                    // back.
                    FindTheButtonModActivat.this.startActivation();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }
        };

        // The listener is stored in two places, sdk.h.a_5 and s1.c(), and onDestroy clears both.
        r0 sdk = r0.c_2.a;
        sdk.g.b(e.k.e.e2.d_2.a.API, "setRewardedVideoListener(RVListener)", 1);
        sdk.h.a_5 = rewardedVideoListener;
        s1.c().a(rewardedVideoListener);
        // The first tap opens the dialog. startActivation later replaces this handler.
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindTheButtonModActivat.this.showActivationDialog();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the rewarded-video listener installed in onCreate, which holds this screen
        r0.c_2.a.h.a_5 = null;
        s1.c().a(null);
    }
}
