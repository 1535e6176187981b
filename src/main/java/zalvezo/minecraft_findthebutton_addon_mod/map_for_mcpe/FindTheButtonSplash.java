/*
 * A full-screen splash screen that checks a decrypted value against the package name and starts
 * Appodeal and the r0 SDK. After 3.5 seconds it opens FindTheButtonBtnManag and closes itself.
 */
package zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;

import d.b.k.l;

import e.k.e.r0;

import j.a.c.a.f_2;

public class FindTheButtonSplash extends l {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

// Fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView or it throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The window flags above are set before this call.
        setContentView(R.layout.findthebuttonmodsplash);

        // Tamper check: the decrypted value must match the package name
        f_2 encryptor = new f_2();
        encryptor.d.a("PBEWithMD5AndDES");
        String pckgName = getPackageName();
        encryptor.d.b(pckgName);
        if (!encryptor.a("/LilAny9fZ91r5hsvEQYKdFEVoQXyX3rYt62MW0pfJeEGzjT6QrMQgz/1SbSjbvROTnHod26XxrDLNxDezfxWcbXOevGmALax1Mbspbqz58=")
                .equals(getPackageName())) {
            // throw null raises a NullPointerException, so on a mismatch onCreate fails before any
            // SDK is started.
            throw null;
        }

//        Appodeal
        String appKey = "YOUR_APPODEAL_APP_KEY";
        Appodeal.disableLocationPermissionCheck();
        Appodeal.initialize(this, appKey, 903);

        // The r0 SDK is started with three units: rewarded video, interstitial and banner.
        IronSource.AD_UNIT[] adUnits = {
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER};
        r0.c_2.a.a(this, "YOUR_IRONSOURCE_APP_KEY", false, adUnits);

        // A Handler built with no arguments posts to the current thread's looper, which is the
        // main thread in onCreate. The delay is 3500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent home = new Intent(FindTheButtonSplash.this, FindTheButtonBtnManag.class);
                FindTheButtonSplash.this.startActivity(home);
                // finish removes the splash from the back stack, so Back does not return to it.
                FindTheButtonSplash.this.finish();
            }
        }, 3500);
    }


}
