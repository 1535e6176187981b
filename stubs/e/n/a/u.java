package e.n.a;

import android.app.AppGlobals;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Stand-in for the image loader: hands on to Picasso 2.5.2 with the application's context. */
public class u {
    private RequestCreator request;

    public static u a() {
        return new u();
    }

    public u a(String url) {
        this.request = Picasso.with(AppGlobals.getInitialApplication()).load(url);
        return this;
    }

    public void a(ImageView imageView, Callback callback) {
        this.request.into(imageView, callback);
    }
}
