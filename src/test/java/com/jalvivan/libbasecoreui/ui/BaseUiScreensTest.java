/*
 * Robolectric tests of the feedback, document and about screens. The feedback tests type text, tap
 * submit, then check what the server received, the toast shown and whether the screen closes. Only
 * tests that need a server set one, and stopServer stops it after each test if it is still set.
 * The document test opens each protocol type from a plain activity and reads the html loaded into
 * its WebView.
 */
package com.jalvivan.libbasecoreui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType;
import com.jalvivan.moduledev.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BaseUiScreensTest {
    private ApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Builds the screen, fills the text box and taps submit. Results are read afterwards from the
     * returned activity and from the server.
     */
    private FeedBackActivity submitFeedback(String text) {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_content)).setText(text);
        activity.findViewById(R.id.feedback_submit).performClick();
        return activity;
    }

    @Test
    public void feedbackIsSentConfirmedAndTheScreenCloses() throws Exception {
        server = TestHost.serve("[]");
        FeedBackActivity activity = submitFeedback("提醒能否再早一点");
        // Submission is asynchronous, so the test waits for the screen to finish before reading
        // what the server received.
        TestHost.waitFor(activity::isFinishing);
        assertEquals(Collections.singletonList("提醒能否再早一点"), server.getFeedback());
        assertEquals(activity.getString(R.string.feedback_thanks), TestHost.latestToast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity activity = submitFeedback("");
        // No server is involved: one idle pass is enough for the refusal toast to appear.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.feedback_empty), TestHost.latestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedFeedbackShowsTheErrorAndStays() throws Exception {
        // Stopping the server right away makes the request fail with a connection error. The null
        // keeps stopServer from stopping it a second time.
        server = TestHost.serve("[]");
        server.stop();
        server = null;
        FeedBackActivity activity = submitFeedback("收不到提醒");
        TestHost.waitFor(() -> TestHost.latestToast() != null);
        assertEquals("网络连接失败，请稍后重试", TestHost.latestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachDocumentShowsTheAppsNames() {
        // Heads are indexed by ProtocolType ordinal, so their order must match the enum's.
        String[] heads = {"隐私政策", "用户协议", "常见问题"};
        // Started from an activity, as the mine page does
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        for (ProtocolType type : ProtocolType.values()) {
            PrivacyWebActivity.start(mine, type);
            Activity activity = Robolectric.buildActivity(PrivacyWebActivity.class,
                    shadowOf(mine).getNextStartedActivity()).setup().get();
            String html = shadowOf((WebView) activity.findViewById(R.id.privacy_web)).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains("<h3>饮食管理" + heads[type.ordinal()]) && html.contains("Example Corp"));
            assertFalse(html, html.contains("{"));
            ViewGroup bar = activity.findViewById(R.id.privacy_bar);
            // The bar's second child holds the title.
            assertEquals(heads[type.ordinal()], ((TextView) bar.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void aboutUsShowsNameVersionAndCompany() {
        Activity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("饮食管理", ((TextView) activity.findViewById(R.id.about_name)).getText().toString());
        assertEquals("版本 1.0.0", ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
        assertEquals("Example Corp", ((TextView) activity.findViewById(R.id.about_company)).getText().toString());
    }
}
