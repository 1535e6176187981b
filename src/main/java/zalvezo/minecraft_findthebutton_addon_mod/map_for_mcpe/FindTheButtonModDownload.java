/*
 * Downloads the selected map's file into the app's external Downloads directory and passes the
 * saved path on to FindTheButtonModActivat. onCreate reads the index, fills mapItems and builds a
 * j_2 downloader from a p wrapping an OkHttpClient plus a logging o. The play button builds a
 * request with retry and progress-interval settings and enqueues it. DownloadListener updates the
 * views and, on completion, rebinds the play button to open the activation screen with
 * "current_map_path". onDestroy tears down the downloader's queue.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.squareup.picasso.Picasso;

import d.b.k.l;

import e.c.a.e.e_2;
import e.g.a.h_2;
import e.g.a.j_2;
import e.g.a.o;
import e.g.a.p;
import e.g.a.q;
import e.l.a.n.k.k_2;

import app.ui.common.MapItem;
import app.ui.ModDownloadNativeListener;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FindTheButtonModDownload extends l {
    public Button playButton;
    public ProgressBar progressBar;
    public TextView popupText;
    /**
     * This is set only in the completion callback, so it is null before the download finishes.
     */
    public String downloadedPath;

    public ImageView firstPage;
    public TextView titleView;
    public TextView descriptionView;
    public MapItem mapItem;
    public List<MapItem> mapItems;
    public int mapIndex;
    public j_2 downloader;


    /**
     * It must run after setContentView, because findViewById returns null before the layout is
     * set.
     */
    public void bindViews() {

        this.playButton = (Button) findViewById(R.id.play_btn);
        this.popupText = (TextView) findViewById(R.id.popup_text);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.firstPage = (ImageView) findViewById(R.id.img_first_page);
        this.titleView = (TextView) findViewById(R.id.mainTitle);
        this.descriptionView = (TextView) findViewById(R.id.mainDescription);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.findthebuttonmodownload);
        bindViews();

        //Appodeal
        Appodeal.cache(this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new ModDownloadNativeListener(this));

        FindTheButtonMyAppMain myApp = ((FindTheButtonMyAppMain) getApplicationContext());
        this.mapIndex = myApp.getSelectedMapIndex();

        this.mapItems = new ArrayList<>();
        k_2.b(this.mapItems);


        // mapIndex must be below the size that k_2.b gives the list, or get throws
        // IndexOutOfBoundsException.
        this.mapItem = this.mapItems.get(this.mapIndex);
        j_2.a builder = new j_2.a();
        builder.a = this;
        builder.b = new p(new OkHttpClient());
        builder.c = 3;
        builder.d = new o() {
            @Override
            public void a(String message) {
                // Writes each message from the downloader to the debug log under the tag "TAG".
                Log.d("TAG", message);
            }
        };
        this.downloader = new j_2(builder);

        this.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindTheButtonModDownload.this.playButton.setText("Start Downloading...");
                FindTheButtonModDownload.this.playButton.setEnabled(false);

                // For example, a fileName of "map.mcworld" gives "<external files
                // dir>/Download/map.mcworld". The completion callback later reports the path that
                // is actually written.
                String downloadPath = FindTheButtonModDownload.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + FindTheButtonModDownload.this.mapItem.fileName;
                j_2 downloader = FindTheButtonModDownload.this.downloader;
                e.g.a.k_2.b downloadRequestBuilder = new e.g.a.k_2.b();
                Uri parse = Uri.parse(FindTheButtonModDownload.this.mapItem.downloadUrl);
                e_2.a(parse, "uri == null");
                downloadRequestBuilder.b = parse;
                String scheme = parse.getScheme();
                // Only http and https are accepted. Any other scheme throws here, including a null
                // scheme from a relative URL, because "http".equals(null) is false.
                if (!"http".equals(scheme)) {
                    if (!"https".equals(scheme)) {
                        throw new IllegalArgumentException("url should start with http or https");
                    }
                }

                DownloadListener downloadListener = new DownloadListener();
                downloadRequestBuilder.j = downloadListener;
                // Retry three times, three seconds apart; report progress every second
                downloadRequestBuilder.c = 3;
                TimeUnit unit = TimeUnit.SECONDS;
                e_2.a(unit, "unit == null");
                // Three seconds become 3000 ms, far below Integer.MAX_VALUE, so this check passes;
                // the one-second value below becomes 1000.
                long intervalMillis = unit.toMillis(3);
                if (intervalMillis > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("interval too large");
                }
                downloadRequestBuilder.d = intervalMillis;
                unit = TimeUnit.SECONDS;
                e_2.a(unit, "unit == null");
                intervalMillis = unit.toMillis(1);
                if (intervalMillis > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("interval too large");
                }
                downloadRequestBuilder.h = intervalMillis;
                downloadRequestBuilder.g = q.HIGH;
                downloadRequestBuilder.i = 2;
                // A directory at the target path is rejected before the request is built.
                if (new File(downloadPath).isDirectory()) {
                    throw new IllegalArgumentException("destinationFilePath cannot be a directory");
                }
                downloadRequestBuilder.f = downloadPath;
                // The button stays disabled until this request completes or fails, so a second
                // tap enqueues no second request.
                downloader.a(new e.g.a.k_2(downloadRequestBuilder, null));
            }
        });
        Picasso.with(this).load(this.mapItem.imageUrl).into(this.firstPage, null);
        this.titleView.setText(this.mapItem.title);
        this.descriptionView.setText(this.mapItem.description);
    }


    /**
     * Callbacks from the downloader are told apart by their parameter lists. The first does
     * nothing, and the others handle start, progress, failure and completion.
     */
    public class DownloadListener extends e.g.a.a {
        public DownloadListener() {
        }

        @Override
        public void a(int downloadId) {
        }

        /**
         * Shows the map title and the progress bar, and hides the play button while the transfer
         * runs.
         */
        @Override
        public void a(int downloadId, long totalBytes) {
            TextView textView = FindTheButtonModDownload.this.popupText;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Download: '");
            stringBuilder.append(FindTheButtonModDownload.this.mapItem.title);
            stringBuilder.append("'");
            textView.setText(stringBuilder.toString());
            FindTheButtonModDownload.this.progressBar.setVisibility(View.VISIBLE);
            FindTheButtonModDownload.this.playButton.setVisibility(View.INVISIBLE);
        }

        @Override
        public void a(int downloadId, long downloadedBytes, long totalBytes) {
            // For example, 512 of 2048 bytes gives 25. The value 100 is set back to 0, so the bar
            // empties on the final update. When totalBytes is 0, the float division gives NaN or
            // infinity instead of throwing.
            int progress = (int) ((((float) downloadedBytes) * 100.0f) / ((float) totalBytes));
            if (progress == 100) {
                progress = 0;
            }
            FindTheButtonModDownload.this.progressBar.setProgress(progress);
        }

        @Override
        public void a(int downloadId, int errorCode, String errorMessage) {
            // Only enabled is restored: the text and click handler stay the same, so another tap
            // enqueues the same request again.
            FindTheButtonModDownload.this.playButton.setEnabled(true);
        }

        @Override
        public void a(int downloadId, String filePath) {
            // The download succeeded: the button comes back, relabeled for the next step.
            FindTheButtonModDownload.this.popupText.setText("It's downloaded. Click Start Activating.");
            FindTheButtonModDownload.this.playButton.setText("START ACTIVATING");
            FindTheButtonModDownload.this.playButton.setVisibility(View.VISIBLE);
            FindTheButtonModDownload.this.playButton.setEnabled(true);

            FindTheButtonModDownload.this.downloadedPath = filePath;
            // This replaces the download handler, so later taps open the activation screen
            // instead.
            FindTheButtonModDownload.this.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(FindTheButtonModDownload.this.getBaseContext(), FindTheButtonModActivat.class);
                    // The key must match the one FindTheButtonModActivat reads in onCreate.
                    i.putExtra("current_map_path", FindTheButtonModDownload.this.downloadedPath);
                    FindTheButtonModDownload.this.startActivity(i);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the download queue and its dispatchers
        j_2 manager = this.downloader;
        // The teardown order is queue.a(), dropping b, queue.b(), clearing and dropping the
        // dispatcher array, and then detaching the queue. A null queue skips all of it.
        e.g.a.l queue = manager.e_4;
        if (queue != null) {
            queue.a();
            if (queue.b != null) {
                queue.b = null;
            }
            if (queue.c != null) {
                queue.b();
                h_2[] dispatchers = queue.c;
                for (int i = 0; i < dispatchers.length; i++) {
                    dispatchers[i] = null;
                }
                queue.c = null;
            }
            manager.e_4 = null;
        }
    }

}
