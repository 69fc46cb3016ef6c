package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.tank.libdatarepository.manager.RepositoryManager;

/**
 * Sends the typed feedback to the server; empty text is refused. On success the user is thanked
 * and the screen closes; a failure is shown by ProgressObserver and the text stays.
 */
public class FeedBackActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        EditText input = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(v -> {
            // The text is trimmed, so text of spaces alone counts as empty and is not sent.
            String content = input.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtils.showShort(R.string.feedback_empty);
                return;
            }
            // The activity is the request's lifecycle owner. While the dialog is up it covers the
            // screen, which keeps the button from being pressed again.
            RepositoryManager.getInstance().getHomeRepository().submitFeedback(this, content)
                    .subscribe(new ProgressObserver<String>(this, true) {
                        @Override
                        public void _onNext(String msg) {
                            ToastUtils.showShort(R.string.feedback_thanks);
                            // The screen closes only on success; after a failure the typed text
                            // stays for another try.
                            finish();
                        }
                    });
        });
    }
}
