/*
 * Robolectric tests of the launcher screen, each built the same way. A test saves what it needs
 * through MmkvUtils, launches MainActivity, taps tabs and rows, and then checks one of three
 * things: the visible fragment, a stored flag, or the next intent the application recorded as
 * started. Each launch is kept in launched so that close can destroy it, and each tap is followed
 * by idle so that posted work and fragment commits run before the check. tapMine goes through
 * openMine and shownTab, and nextStarted consumes started intents in the order they were started.
 */
package com.jalvivan.moduledev;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.PlanItem;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_home.fragment.OrderFragment;
import com.jalvivan.module_home.fragment.PlanPageFragment;
import com.jalvivan.module_home.viewmodel.HomePageEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import usermodule.UserModuleStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One hour in milliseconds, used to build plan times relative to now.
     */
    private static final long H = 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds each controller that launch builds, so close can destroy every one after the test.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();
    /**
     * The activity of the latest launch or recreate; the helpers below read tabs and views from
     * it.
     */
    private MainActivity main;

    /**
     * setup drives the activity through create, start and resume, and idle then lets its posted
     * work run before the test looks.
     */
    private MainActivity launch() {
        launched.add(Robolectric.buildActivity(MainActivity.class).setup());
        main = launched.get(launched.size() - 1).get();
        idle();
        return main;
    }

    /** Left alive, a screen would keep ticking and answering plan events in later tests. */
    @After
    public void close() {
        launched.forEach(ActivityController::destroy);
    }

    /**
     * Advances the main looper by 100 ms of virtual time, enough for posted clicks, fragment
     * commits and short delays; anything delayed longer stays queued.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The tab fragment the launcher shows. */
    private Fragment shownTab() {
        // Returns the first visible fragment of the activity's manager, or null when none is
        // visible, so a caller that chains on the result throws there.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }

    private void openMine() {
        // Uses the moduledev R, where the bottom tab ids live, not the module_home R imported
        // above.
        main.findViewById(com.jalvivan.moduledev.R.id.tab_mine).performClick();
        idle();
    }

    /** Opens the mine tab and taps the row showing the string. */
    private void tapMine(int text) {
        openMine();
        ArrayList<View> found = new ArrayList<>();
        // The search covers only the shown tab's view tree; found.get(0) throws if no row carries
        // the string, so a missing row fails the test at this point.
        shownTab().requireView().findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /**
     * Removes and returns the oldest intent started since the last call, or null when none is
     * pending, so each assertion consumes one start.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tabsOpenByRouteAndEventsZeroAndFiveSwitchThem() {
        MmkvUtils.save("plan_item", new PlanItem(System.currentTimeMillis() + 2 * H, 16 * H, 8 * H, 2, "16", "8"));
        launch();
        assertTrue(shownTab() instanceof HomePageFragment);
        openMine();
        assertTrue(shownTab() instanceof MinePageFragment);

        main.findViewById(com.jalvivan.moduledev.R.id.tab_home).performClick();
        idle();
        // The home tab hosts its screens as child fragments; with the plan saved above, the first
        // one is expected to be an OrderFragment.
        Fragment order = shownTab().getChildFragmentManager().getFragments().get(0);
        assertTrue(order instanceof OrderFragment);
        // Tapping text2 on the order screen is expected to switch the activity to the plan tab.
        order.requireView().findViewById(R.id.text2).performClick();
        idle();
        assertTrue(shownTab() instanceof PlanPageFragment);
        // Posting HomePageEvent 5 on the default EventBus is expected to bring the home tab back.
        EventBus.getDefault().post(new HomePageEvent(5));
        idle();
        assertTrue(shownTab() instanceof HomePageFragment);
    }

    @Test
    public void recreatingShowsOnePlanScreenAndClosesTheOpenDialog() {
        MmkvUtils.save("plan_item", new PlanItem(System.currentTimeMillis() + 2 * H, 16 * H, 8 * H, 2, "16", "8"));
        launch();
        ActivityController<MainActivity> controller = launched.get(0);
        Fragment order = shownTab().getChildFragmentManager().getFragments().get(0);
        // The order screen's button opens a ConfirmDialogFragment in the order screen's own child
        // manager, found below by its tag.
        order.requireView().findViewById(R.id.button).performClick();
        idle();
        assertTrue(order.getChildFragmentManager().findFragmentByTag("ConfirmDialogFragment").isVisible());

        // recreate tears down and rebuilds the activity as a configuration change would, so main
        // is reassigned to the new instance before anything is checked.
        main = controller.recreate().get();
        idle();
        // Exactly one tab may be visible, the home tab must hold a single screen, and that screen
        // must come back with no child fragments, which means the dialog is gone.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        List<Fragment> screens = shownTab().getChildFragmentManager().getFragments();
        assertEquals(1, screens.size());
        assertTrue(screens.get(0).isVisible() && screens.get(0) instanceof OrderFragment);
        assertTrue(screens.get(0).getChildFragmentManager().getFragments().isEmpty());
    }

    /** The alarms come latest first. */
    @Test
    public void reminderSwitchFlipsAndSetsTheAlarmsOfThePlan() {
        // Setting alarms through AlarmClock needs this permission, so it is granted before the
        // switch is tapped.
        shadowOf(app).grantPermissions("com.android.alarm.permission.SET_ALARM");
        long start = System.currentTimeMillis() + 2 * H;
        MmkvUtils.save("plan_item", new PlanItem(start, 16 * H, 8 * H, 2, "16", "8"));
        launch();
        openMine();
        ImageView button = shownTab().requireView().findViewById(R.id.alarmBtn);
        button.performClick();
        idle();
        // The default of 0 passed to get means this passes only if the click stored 1.
        assertEquals(1, MmkvUtils.get("open_notify", 0));
        assertEquals(R.mipmap.btn_check, shadowOf(button.getDrawable()).getCreatedFromResId());
        // Two ACTION_SET_ALARM starts are expected, one for start + 16 h and one for start, and
        // each is compared by hour only, through TimeUtils.getHour.
        for (long alarm : new long[]{start + 16 * H, start}) {
            Intent intent = nextStarted();
            assertEquals(AlarmClock.ACTION_SET_ALARM, intent.getAction());
            assertEquals(Integer.parseInt(TimeUtils.getHour(alarm)), intent.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        }

        button.performClick();
        idle();
        // Here the default is 1, so only a stored 0 passes; switching off must also start no
        // further activity.
        assertEquals(0, MmkvUtils.get("open_notify", 1));
        assertEquals(R.mipmap.btn_uncheck, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertNull(nextStarted());
    }

    @Test
    public void loginProfileAndVipReachTheUserModule() {
        launch();
        tapMine(R.string.mine_login);
        assertEquals(UserModuleStandIn.Login.class.getName(), nextStarted().getComponent().getClassName());
        tapMine(R.string.mine_vip);
        assertEquals(UserModuleStandIn.Login.class.getName(), nextStarted().getComponent().getClassName());

        // Once a token is stored, the same two rows route to Info and Vip instead.
        MmkvUtils.save(ConstantKt.TOKEN, "signed-in");
        tapMine(R.string.mine_login);
        assertEquals(UserModuleStandIn.Info.class.getName(), nextStarted().getComponent().getClassName());
        tapMine(R.string.mine_vip);
        assertEquals(UserModuleStandIn.Vip.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void feedbackAndAboutUsOpenTheirScreens() {
        launch();
        tapMine(R.string.mine_feedback);
        assertEquals(FeedBackActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapMine(R.string.mine_about);
        assertEquals(AboutUsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void privacyAgreementAndFaqOpenTheirDocuments() {
        launch();
        // rows and types are parallel arrays: the row at each index must open PrivacyWebActivity
        // with the ProtocolType at that index in its "type" extra.
        int[] rows = {R.string.mine_privacy, R.string.mine_agreement, R.string.mine_faq};
        ProtocolType[] types = {ProtocolType.PRIVACY, ProtocolType.USER_PROTOCOL, ProtocolType.FAQ_PROTOCOL};
        for (int i = 0; i < rows.length; i++) {
            tapMine(rows[i]);
            Intent intent = nextStarted();
            assertEquals(PrivacyWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getSerializableExtra("type"));
        }
    }

    @Test
    public void customerServiceShowsTheStoredContactsOrSaysThereAreNone() {
        launch();
        tapMine(R.string.mine_service);
        // With no contacts stored, the toast says there are none; after the two contact keys are
        // saved, a second tap shows both, one per line.
        assertEquals("暂无客服联系方式", TestHost.latestToast());
        MmkvUtils.save(ConstantKt.KF_WX, "fast-kf");
        MmkvUtils.save(ConstantKt.KF_QQ, "123456");
        tapMine(R.string.mine_service);
        assertEquals("客服微信：fast-kf\n客服QQ：123456", TestHost.latestToast());
    }
}
