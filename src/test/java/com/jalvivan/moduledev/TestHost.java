package com.jalvivan.moduledev;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/**
 * Test host helpers: the server stand-in with given items, and waiting for requests that answer on
 * the main thread.
 */
public final class TestHost {
    private TestHost() {
    }

    /** Starts the server stand-in with the items (a JSON array) and points the app at it. */
    public static ApiServer serve(String json) throws IOException {
        Path file = Files.createTempFile("items", ".json");
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        // The returned server is the caller's to stop.
        ApiServer server = ApiServer.start(0, file);
        System.setProperty("server.url", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** Text of the latest toast (the utility library's toasts carry it in their view), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The text is read from the toast's android.R.id.message view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is on the wall clock, not the looper clock. A condition that already holds
        // returns without idling.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // idle() runs only tasks already due; the sleep lets worker threads post their
            // answers.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
