package d.b.k;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class: the screens call only
 * android.app.Activity methods, so a plain Activity serves.
 */
public class l extends Activity {
}
