/*
 * Shows the icon and label of one installed app and offers a button that opens it, with the
 * package name taken from the "appPackage" intent extra. onCreate stores that extra in packageName
 * and calls init to look up the views. Then loadAppIcon and loadAppName fill the views from the
 * PackageManager, and bindLaunchClick wires the button. init must run before the later steps,
 * because each of them dereferences the view fields that init assigns.
 */
package mediatracker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pnd.app2.vault5.R;

import version_3.BaseActivity;

public class ApkLanding extends BaseActivity {
    public String packageName;
    public ImageView iconView;
    public TextView appNameView;
    public TextView appSizeView;
    public Button launchButton;

    private void init(){
        iconView = findViewById(R.id.iv_app);
        appNameView = findViewById(R.id.app_name);
        appSizeView = findViewById(R.id.app_size);
        launchButton = findViewById(R.id.btn_launch);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, because the framework rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apk_observer);
        packageName = getIntent().getStringExtra("appPackage");

        init();
        loadAppIcon();
        loadAppName();
        bindLaunchClick(packageName);
    }

    /**
     * Looks the package up with GET_META_DATA and converts its label to a String. If the package
     * is not installed, the NameNotFoundException is printed and null is returned instead of a
     * label.
     */
    public final String getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The label is a CharSequence; a styled one is read as its text.
        final String applicationName = applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo).toString() : null;
        return applicationName;
    }


    /**
     * The listener captures the package name passed in at bind time. Any exception thrown while
     * resolving or starting the launch intent, including the case where no launch intent exists,
     * is caught and ignored, and the screen stays open.
     */
    public final void bindLaunchClick(final String packageName){
        launchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    try {
                        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
                        startActivity(intent);
                        // This line is reached only when startActivity returned without throwing,
                        // so the landing screen closes only after a successful launch.
                        finish();
                    }
                    catch (Exception e){

                    }


            }
        });
    }


    /**
     * If the package cannot be found, the stack trace is printed and the image view keeps whatever
     * its layout supplies.
     */
    public final void loadAppIcon(){
        Drawable icon;
        try {
            icon = getPackageManager().getApplicationIcon(packageName);
            iconView.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void loadAppName(){
        appNameView.setText(getAppLabel(ApkLanding.this,packageName));
    }

}
