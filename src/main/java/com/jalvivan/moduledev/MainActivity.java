/*
 * Keeps one fragment slot per route. Each fragment is built through ARouter the first time its tab
 * is shown and reused after that. showTab adds or shows the chosen fragment, hides every other one
 * and marks only its tab view selected. current stops the same tab from being redone, and EventBus
 * events on the main thread let other screens switch tabs.
 */
package com.jalvivan.moduledev;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.module_home.viewmodel.HomePageEvent;
import com.jalvivan.module_route.HomeModuleRoute;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: four tabs (home, plans, explore, mine), each a fragment got through its route.
 * HomePageEvent 0 opens the plans tab and 5 goes back to the home tab.
 */
public class MainActivity extends FragmentActivity {
    private static final String[] ROUTES = {HomeModuleRoute.HOME_PAGE, HomeModuleRoute.PLAN_PAGE,
            HomeModuleRoute.EXPLORE_PAGE, HomeModuleRoute.MINE_PAGE};
    private static final int[] TABS = {R.id.tab_home, R.id.tab_plan, R.id.tab_explore, R.id.tab_mine};
    /**
     * Indexed like ROUTES and TABS. A slot stays null until its tab is first shown or a restored
     * fragment is found.
     */
    private final Fragment[] fragments = new Fragment[ROUTES.length];
    /**
     * Starts at -1 so the first showTab(0) always runs.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TABS.length; i++) {
            // Copied to a local because the lambda can only capture an effectively final value.
            int tab = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(tab));
            // Tabs restored with a recreated activity are found again by their route.
            fragments[i] = getSupportFragmentManager().findFragmentByTag(ROUTES[i]);
        }
        // Runs after the lookup loop, so fragments restored with a recreated activity are shown
        // rather than added a second time.
        showTab(0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageEvent(HomePageEvent event) {
        // Event types other than 0 and 5 are ignored here.
        if (event.getType() == 0) {
            showTab(1);
        } else if (event.getType() == 5) {
            showTab(0);
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments[index] == null) {
            fragments[index] = (Fragment) ARouter.getInstance().build(ROUTES[index]).navigation();
            // The route is also the fragment's tag, which is how onCreate finds this fragment
            // again after recreation.
            transaction.add(R.id.container, fragments[index], ROUTES[index]);
        } else {
            transaction.show(fragments[index]);
        }
        for (Fragment other : fragments) {
            if (other != null && other != fragments[index]) {
                transaction.hide(other);
            }
        }
        // The state-loss variant lets a switch that comes after state is saved go through without
        // throwing. Such a change may not survive a restore.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == index);
        }
        current = index;
    }
}
