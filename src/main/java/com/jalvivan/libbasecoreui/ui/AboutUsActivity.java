/*
 * Fills the about screen's three text views from AppConfigInfo's static fields; the version line
 * formats VERSION_NAME into the about_version string resource.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * Shows the app's name, version and company as MyApplication set them in AppConfigInfo.
 */
public class AboutUsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, otherwise the findViewById calls below return null and
        // setText throws.
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.about_name)).setText(AppConfigInfo.APP_NAME);
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, AppConfigInfo.VERSION_NAME));
        ((TextView) findViewById(R.id.about_company)).setText(AppConfigInfo.APP_COMPANY);
    }
}
