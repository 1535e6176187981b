package e.h.a.c;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the dialog library's dialog: a title, a message and two buttons, each hidden until
 * the caller makes it visible.
 */
public class a extends Dialog {
    public final TextView a_5;
    public final TextView b_3;
    public final Button c;
    public final Button d;

    public a(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        a_5 = new TextView(context);
        b_3 = new TextView(context);
        c = new Button(context);
        d = new Button(context);
        for (View view : new View[] {a_5, b_3, c, d}) {
            view.setVisibility(View.GONE);
            layout.addView(view);
        }
        setContentView(layout);
    }

    /** Title colour. */
    public void e(int color) {
        a_5.setTextColor(color);
    }

    /** Message colour. */
    public void d(int color) {
        b_3.setTextColor(color);
    }

    /** Background colour. */
    public void a(int color) {
        ((View) a_5.getParent()).setBackgroundColor(color);
    }

    /** Colour of button c. */
    public void b(int color) {
        a(c.getBackground(), color);
    }

    /** Tints this drawable alone, not the others that share its state. */
    public void a(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }
}
