package com.jalvivan.moduledev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.ApiServer;

/**
 * The start command (README): starts the server stand-in with its data file, boots the app under
 * Robolectric through its launcher activity, prints what the first screen shows and writes a
 * screenshot to target/start.png. Not a test: run it with `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the URL.
        ApiServer server = ApiServer.start(0, Paths.get("stubs/standin/data.json"));
        System.setProperty("server.url", "http://127.0.0.1:" + server.getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is looked up through the package manager, so the run follows whatever the
        // manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, which lays out the window.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Fifty rounds of 20 ms of looper time plus 20 ms of real sleep give roughly a second of
        // each, so that server answers arriving on background threads can post back and be shown.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        describe(screen, shown);
        System.out.println("== " + app.getString(app.getApplicationInfo().labelRes) + " — " + launcher.getSimpleName() + " shows:\n" + shown);
        // The image is as large as the decor view, so window coordinates from getLocationInWindow
        // map straight onto it.
        BufferedImage image = new BufferedImage(screen.getWidth(), screen.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // Filled white first, because only ColorDrawable backgrounds get painted and the rest
        // would stay black.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        paint(screen, g);
        ImageIO.write(image, "png", new File("target/start.png"));
        System.out.println("== screenshot: target/start.png");
        server.stop();
    }

    /**
     * Robolectric's native graphics have no Linux Arm build, so the screenshot paints the laid-out
     * views itself: colour backgrounds, a grey box for each image and each text in its colour and size.
     */
    private static void paint(View view, Graphics2D g) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only plain colour backgrounds are copied; the true flag keeps their alpha.
        if (view.getBackground() instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) view.getBackground()).getColor(), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        // An image appears as a grey box of the view's size, since its bitmap is not drawn.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            g.setColor(Color.LIGHT_GRAY);
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            g.setColor(new Color(text.getCurrentTextColor(), true));
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.round(text.getTextSize())));
            // getLineLeft(0) shifts the text by the first line's gravity offset; with no layout
            // yet there is none, so 0 is used.
            float left = text.getLayout() == null ? 0 : text.getLayout().getLineLeft(0);
            // The whole text is drawn as a single line at the view's baseline, after its left
            // padding.
            g.drawString(text.getText().toString(), at[0] + text.getTotalPaddingLeft() + left, at[1] + text.getBaseline());
        }
        // Children are painted after their parent, so they cover its background.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                paint(((ViewGroup) view).getChildAt(i), g);
            }
        }
    }

    /**
     * Appends each visible, non-empty text on its own line, indented by two spaces, in depth-first
     * order.
     */
    private static void describe(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
