/*
 * Picks a title and an asset file from the ProtocolType passed in the intent, reads the file,
 * fills in the app and company names, and shows the result in a WebView. start is the way to open
 * this screen, since it puts the type under the same key that onCreate reads.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ResourceUtils;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

/**
 * Shows one of the documents shipped in assets (privacy policy, user agreement or FAQ), with its
 * {app} and {company} placeholders replaced by the names in PrivacyConstantsUtils.
 */
public class PrivacyWebActivity extends FragmentActivity {
    private static final String TYPE = "type";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        context.startActivity(new Intent(context, PrivacyWebActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        int title;
        String file;
        // The extra must be present, because switching on a null enum throws NullPointerException.
        switch ((PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra(TYPE)) {
            case PRIVACY:
                title = R.string.protocol_privacy;
                file = "privacy.html";
                break;
            case USER_PROTOCOL:
                title = R.string.protocol_user;
                file = "user_protocol.html";
                break;
            // FAQ_PROTOCOL, and any type not listed above, falls through to this case.
            default:
                title = R.string.protocol_faq;
                file = "faq_protocol.html";
                break;
        }
        ((MyActionBar) findViewById(R.id.privacy_bar)).setTitle(getString(title));
        // Both names in PrivacyConstantsUtils must be set before the screen opens, because
        // String.replace throws NullPointerException on a null replacement.
        String html = ResourceUtils.readAssets2String(file, "UTF-8")
                .replace("{app}", PrivacyConstantsUtils.appName)
                .replace("{company}", PrivacyConstantsUtils.companyName);
        ((WebView) findViewById(R.id.privacy_web)).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
