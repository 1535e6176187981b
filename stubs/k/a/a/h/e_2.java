package k.a.a.h;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the permission library's helper for an activity: asks the system for permissions,
 * first showing the rationale where the system says it should.
 */
public class e_2 {
    public final Activity a_5;

    private e_2(Activity host) {
        this.a_5 = host;
    }

    public static e_2 a(Activity host) {
        return new e_2(host);
    }

    public Context a() {
        return a_5;
    }

    public void a(String rationale, String positiveButton, String negativeButton, int theme,
                  final int requestCode, final String[] perms) {
        for (String permission : perms) {
            if (a_5.shouldShowRequestPermissionRationale(permission)) {
                AlertDialog.Builder builder = theme > 0 ? new AlertDialog.Builder(a_5, theme) : new AlertDialog.Builder(a_5);
                // Declining the rationale here only closes the dialog, unlike the library, which
                // then reports the permissions as denied through its callbacks.
                builder.setMessage(rationale)
                        .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                a_5.requestPermissions(perms, requestCode);
                            }
                        })
                        .setNegativeButton(negativeButton, null)
                        .show();
                return;
            }
        }
        a_5.requestPermissions(perms, requestCode);
    }
}
