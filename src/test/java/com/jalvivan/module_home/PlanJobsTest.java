/*
 * Robolectric tests of the plan screens under the home tab: choosing a plan and a start time, the
 * countdown screens for before the start and for each of the two windows, ending a window early,
 * and the time dialog. The chosen plan is stored under "plan_item", and plannedStart reads its
 * start back. Every activity built goes into hosts so that stop destroys it; activity and home
 * always point at the latest one. Before each test the choreographer is paused and the server is
 * given one tip item.
 */
package com.jalvivan.module_home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.jalvivan.libbasecoreui.utils.TimeUtils.cal;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.bean.PlanItem;
import com.jalvivan.module_home.dialog.ChoseTimeDialog;
import com.jalvivan.module_home.fragment.BreakFeedFragment;
import com.jalvivan.module_home.fragment.EatFeedFragment;
import com.jalvivan.module_home.fragment.OrderFragment;
import com.jalvivan.module_home.fragment.PlanPageFragment;
import com.jalvivan.module_home.viewmodel.HomePageEvent;
import com.jalvivan.moduledev.MainActivity;
import com.jalvivan.moduledev.TestHost;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlanJobsTest {
    /**
     * One hour in milliseconds.
     */
    private static final long H = 60 * 60 * 1000L;
    /**
     * host adds each new activity here, and the last entry is the current activity.
     */
    private final List<ActivityController<? extends FragmentActivity>> hosts = new ArrayList<>();
    private ApiServer server;
    private FragmentActivity activity;
    private Fragment home;

    @Before
    public void serve() throws Exception {
        // With frames paused, the endlessly turning rings do not keep the looper busy; frames run
        // only as idle moves the clock.
        ShadowChoreographer.setPaused(true);
        // One item of type 3609 whose content the countdown screens show as their tip.
        server = TestHost.serve("[{\"id\":\"1\",\"type\":\"3609\",\"content\":\"<p>多喝水</p>\"}]");
    }

    @After
    public void stop() {
        hosts.forEach(ActivityController::destroy);
        server.stop();
    }

    private void host(Class<? extends FragmentActivity> type) {
        hosts.add(Robolectric.buildActivity(type).setup());
        activity = hosts.get(hosts.size() - 1).get();
        idle();
    }

    /** Starts the main screen, which opens on the home tab. */
    private void openHome() {
        host(MainActivity.class);
        // Fragment 0 is the home tab, and its child fragments are the plan screens that shown()
        // picks from.
        home = activity.getSupportFragmentManager().getFragments().get(0);
    }

    private Fragment plansTab() {
        activity.findViewById(R.id.tab_plan).performClick();
        idle();
        // Fragment 1 is the plans tab once it has been selected.
        return activity.getSupportFragmentManager().getFragments().get(1);
    }

    private Fragment shown() {
        idle();
        // Returns the first visible child of home, or null when none is visible. Tests compare the
        // result with == to check that an instance is reused.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private static void click(Fragment f, int id) {
        f.requireView().findViewById(id).performClick();
        idle();
    }

    /** Runs the main looper for a few frames (the rings turn forever, so frames are run only when the clock moves). */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Confirms the dialog the screen opened. */
    private static void confirm(Fragment screen) {
        Fragment dialog = screen.getChildFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        // The dialog is found by its tag in the screen's child manager, so it must already be
        // open.
        click(dialog, R.id.confirm);
    }

    /** Ends the screen's window early: the plan then started the window's length before now. */
    private static void endEarly(Fragment screen, long window) {
        long before = System.currentTimeMillis();
        click(screen, R.id.button);
        confirm(screen);
        // Ending early sets start so that start + window is the tap time. Ending the 16 h window
        // at 10:00, for example, sets the start to 18:00 the day before.
        long start = plannedStart() + window;
        assertTrue(before <= start && start <= System.currentTimeMillis());
    }

    private static long plannedStart() {
        return MmkvUtils.get("plan_item", PlanItem.class).getStartTime();
    }

    /** Waits for the condition, running frames too (a pending frame holds back other messages). */
    private static void waitFor(BooleanSupplier condition) {
        TestHost.waitFor(() -> {
            // Each poll first runs 100 ms of frames.
            idle();
            return condition.getAsBoolean();
        });
    }

    /** Waits for the tip from the server on the screen. */
    private static void assertTip(Fragment screen) {
        WebView content = screen.requireView().findViewById(R.id.content);
        waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>多喝水</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
    }

    /** Waits for the countdown to show the time left to the end, or up to 3 s more as its ticks come late. */
    private static void assertRemaining(Fragment screen, long end) {
        waitFor(() -> {
            // s is the whole seconds left, rounded down. The display may lag by up to 3 ticks, so
            // any of cal(s)..cal(s+3) passes.
            int s = (int) ((end - System.currentTimeMillis()) / 1000);
            return Arrays.asList(cal(s), cal(s + 1), cal(s + 2), cal(s + 3)).contains(text(screen, R.id.chronometer));
        });
    }

    private static String label(String pattern, long time) {
        // Formatted in the default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }

    private void savePlan(long start) {
        // The start time, then two window lengths, 16 h and 8 h; the other arguments are passed as
        // they stand.
        MmkvUtils.save("plan_item", new PlanItem(start, 16 * H, 8 * H, 2, "16", "8"));
    }

    /** Picks the plan row, then in the time dialog the day and hour of the time, at minute 0. */
    private static void choose(Fragment plans, int row, Calendar day) {
        int hour = day.get(Calendar.HOUR_OF_DAY);
        RecyclerView list = plans.requireView().findViewById(R.id.recyclerView);
        // Scrolling and then idling lays the row out, so it has a view holder to click.
        list.scrollToPosition(row);
        idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        View dialog = plans.getChildFragmentManager().findFragmentByTag("ChoseTimeDialog").requireView();
        WheelView days = dialog.findViewById(R.id.recycler1);
        // Day items start with the month (1-based) and the day, so 5 March is 3月5日. Today's item
        // may read 今天 instead and is then matched by day of year.
        String label = day.get(Calendar.MONTH) + 1 + "月" + day.get(Calendar.DAY_OF_MONTH) + "日";
        for (int i = 0; i < days.getData().size(); i++) {
            String item = (String) days.getData().get(i);
            if (item.startsWith(label) || item.equals("今天") && day.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) days.setDefaultPosition(i);
        }
        ((WheelView) dialog.findViewById(R.id.recycler2)).setDefaultPosition((hour + 11) % 12);
        ((WheelView) dialog.findViewById(R.id.recycler4)).setDefaultPosition(hour / 12);
        // Before the confirm, the hour wheel was set to (hour + 11) % 12 and the half-day wheel to
        // hour / 12. So 15:00 gives positions 2 and 1, and 0:00 gives 11 and 0. The minute wheel
        // is left untouched.
        dialog.findViewById(R.id.confirm).performClick();
        idle();
    }

    /** The alarms asked for, the latest first. */
    private static void assertAlarms(int... hours) {
        Application app = RuntimeEnvironment.getApplication();
        for (int hour : hours) {
            // Each call takes the most recently started intent, so the hours are checked latest
            // first.
            Intent alarm = shadowOf(app).getNextStartedActivity();
            assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
            assertEquals(hour, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        }
    }

    @Test
    public void choosingAPlanAndTimeSavesItSetsAlarmsAndShowsItsScreen() {
        // open_notify is set to 1 before the screens start; with it, the plan choice below is
        // expected to ask for alarms.
        MmkvUtils.save("open_notify", 1);
        openHome();
        Fragment plans = shown();
        assertTrue(plans instanceof PlanPageFragment);
        RecyclerView list = plans.requireView().findViewById(R.id.recyclerView);
        // Five plans in the list, with 16-8 at row 3.
        assertEquals(5, list.getAdapter().getItemCount());
        list.scrollToPosition(3);
        idle();
        View item = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("16-8", ((TextView) item.findViewById(R.id.title)).getText().toString());
        assertEquals("16小时断食", ((TextView) item.findViewById(R.id.breakEatTime)).getText().toString());

        // At the next whole hour: scheduled
        Calendar next = Calendar.getInstance();
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // The next whole hour; at 23:xx this rolls over into the next day.
        next.add(Calendar.HOUR_OF_DAY, 1);
        int hour = next.get(Calendar.HOUR_OF_DAY);
        Calendar today = Calendar.getInstance();
        choose(plans, 3, next);
        assertEquals(next.getTimeInMillis(), plannedStart());
        // The latest alarm comes first, at (hour + 16) % 24, so a 20:00 start gives 12. The start
        // hour follows.
        assertAlarms((hour + 16) % 24, hour);
        Fragment order = shown();
        assertTrue(order instanceof OrderFragment);
        assertEquals("16-8", text(order, R.id.text2));
        assertRemaining(order, next.getTimeInMillis());
        assertTip(order);
        // Cancelling before the start clears the stored start to 0 and goes back to the plan list.
        click(order, R.id.button);
        confirm(order);
        assertEquals(0, plannedStart());
        assertTrue(shown() instanceof PlanPageFragment);

        // Another day (the day before, or after on 1 January) from the plans tab
        Calendar other = (Calendar) next.clone();
        other.add(Calendar.DAY_OF_YEAR, other.get(Calendar.DAY_OF_YEAR) == 1 ? 1 : -1);
        choose(plansTab(), 0, other);
        assertTrue(home.isVisible());
        assertEquals(other.getTimeInMillis(), plannedStart());
        // For the plan in row 0, alarms are expected at hour + 12 and at the start hour.
        assertAlarms((hour + 12) % 24, hour);
        // A start a day back already lies in the later window; a start a day ahead is still
        // counting down to its start.
        assertTrue(shown() instanceof EatFeedFragment || other.after(today) && shown() instanceof OrderFragment);
    }

    @Test
    public void countdownScreensShowTheirTimesAndTipAndEndEarly() {
        // Started an hour ago, so 1 of 16 hours is done, shown as 6%.
        long start = System.currentTimeMillis() - H;
        savePlan(start);
        openHome();
        Fragment fasting = shown();
        assertTrue(fasting instanceof BreakFeedFragment);
        assertRemaining(fasting, start + 16 * H);
        assertEquals("16-8", text(fasting, R.id.text2));
        assertEquals("已完成6%", text(fasting, R.id.text));
        assertEquals(label("M月dd日, HH:mm", start), text(fasting, R.id.startTime));
        assertEquals(label("M月dd日, HH:mm", start + 16 * H), text(fasting, R.id.endTime));
        assertTip(fasting);

        // Ending the 16 h window now moves the start to now − 16 h, so the second window ends at
        // start + 24 h.
        endEarly(fasting, 16 * H);
        Fragment eating = shown();
        assertTrue(eating instanceof EatFeedFragment);
        assertRemaining(eating, plannedStart() + 24 * H);
        assertEquals(label("MM月dd日, HH:mm", plannedStart() + 24 * H), text(eating, R.id.time));
        assertTip(eating);

        // Ending the second window brings back the same first-window fragment, whose next end is
        // start + 40 h (24 + 16).
        endEarly(eating, 24 * H);
        assertTrue(shown() == fasting);
        assertRemaining(fasting, plannedStart() + 40 * H);
    }

    @Test
    public void countdownReachingZeroMovesOnEachTime() {
        // Starts 1.5 s from now, so the pre-start countdown reaches zero while the test waits.
        savePlan(System.currentTimeMillis() + 1500);
        openHome();
        Fragment order = shown();
        assertTrue(order instanceof OrderFragment);
        waitFor(() -> shown() instanceof BreakFeedFragment);

        // A new plan for the next hour shows the same screen again, counting
        Calendar next = Calendar.getInstance();
        next.add(Calendar.HOUR_OF_DAY, 1);
        choose(plansTab(), 1, next);
        // The same fragment instance is shown again, not a new one.
        assertTrue(shown() == order);
        assertRemaining(order, plannedStart());
    }

    @Test
    public void homeShowsTheScreenOfThePlansPhase() {
        openHome();
        assertTrue(shown() instanceof PlanPageFragment);
        // A default PlanItem still leaves the plan list shown.
        MmkvUtils.save("plan_item", new PlanItem());
        openHome();
        assertTrue(shown() instanceof PlanPageFragment);
        long now = System.currentTimeMillis();
        // 30 days ahead: the countdown to the start.
        savePlan(now + 30 * 24 * H);
        openHome();
        assertRemaining(shown(), now + 30 * 24 * H);
        assertTrue(shown() instanceof OrderFragment);
        // 49 h back is two full 24 h cycles plus 1 h, so the first window again.
        savePlan(now - 49 * H);
        openHome();
        assertTrue(shown() instanceof BreakFeedFragment);
        // 16 h back: the second window has just begun.
        savePlan(now - 16 * H);
        openHome();
        assertTrue(shown() instanceof EatFeedFragment);

        // Switches that come before the earlier ones are done still leave one screen shown
        for (int type : new int[]{4, 2, 4, 2}) EventBus.getDefault().post(new HomePageEvent(type));
        assertTrue(shown() instanceof EatFeedFragment);
        // Exactly one child screen may be visible.
        assertEquals(1, home.getChildFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
    }

    @Test
    public void planScreensWithNoPlanOrAPassedStartTickAndClose() throws Exception {
        // ORDER_PAGE appears twice: first with no plan, then after a plan that started an hour ago
        // has been saved.
        String[] pages = {"/home/route/ORDER_PAGE", "/home/route/BEAK_FEED_PAGE", "/home/route/EAT_FEED_PAGE", "/home/route/ORDER_PAGE"};
        for (int i = 0; i < pages.length; i++) {
            if (i == 3) savePlan(System.currentTimeMillis() - H);
            host(FragmentActivity.class);
            Fragment screen = (Fragment) ARouter.getInstance().build(pages[i]).navigation();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            // A real sleep of over a second lets at least one tick pass before the looper runs.
            Thread.sleep(1100);
            idle();
            assertTrue(screen.isVisible());
            // Destroyed and removed right away, so the next loop's host becomes the current
            // activity.
            hosts.remove(hosts.size() - 1).destroy();
        }
    }

    @Test
    public void timeDialogReadsTheDayAndHalfDay() {
        host(FragmentActivity.class);
        Calendar today = Calendar.getInstance();
        // With no day set the result is today; hour position 7 before noon gives 8.
        assertArrayEquals(new int[]{today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), 8, 0}, pick(null, 7, 0, 0));
        // A day other than today is picked: 5 October, or the 6th when today is 5 October, because
        // today's item may read differently.
        int day = today.get(Calendar.MONTH) == Calendar.OCTOBER && today.get(Calendar.DAY_OF_MONTH) == 5 ? 6 : 5;
        assertArrayEquals(new int[]{10, day, 0, 59}, pick("10月" + day + "日", 11, 59, 0));
        // Position 11 gives 0 before noon and 12 after noon; position 2 after noon gives 15.
        assertArrayEquals(new int[]{10, day, 12, 0}, pick("10月" + day + "日", 11, 0, 1));
        assertArrayEquals(new int[]{10, day, 15, 30}, pick("10月" + day + "日", 2, 30, 1));
    }

    /** Confirms a new time dialog at the day (today if null) and the hour, minute and half-day positions. */
    private int[] pick(String day, int hour, int minute, int noon) {
        // Filled by the dialog's listener with month, day, hour and minute.
        int[] chosen = new int[4];
        ChoseTimeDialog dialog = new ChoseTimeDialog().setListener((m, d, h, mi) -> {
            chosen[0] = m;
            chosen[1] = d;
            chosen[2] = h;
            chosen[3] = mi;
        });
        dialog.show(activity.getSupportFragmentManager());
        idle();
        View view = dialog.requireView();
        WheelView days = view.findViewById(R.id.recycler1);
        // When day is null the days wheel is left as it is.
        for (int i = 0; day != null && i < days.getData().size(); i++) {
            if (((String) days.getData().get(i)).startsWith(day)) days.setDefaultPosition(i);
        }
        ((WheelView) view.findViewById(R.id.recycler2)).setDefaultPosition(hour);
        ((WheelView) view.findViewById(R.id.recycler3)).setDefaultPosition(minute);
        ((WheelView) view.findViewById(R.id.recycler4)).setDefaultPosition(noon);
        view.findViewById(R.id.confirm).performClick();
        idle();
        return chosen;
    }
}
