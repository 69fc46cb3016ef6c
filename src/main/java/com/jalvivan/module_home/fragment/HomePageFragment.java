/*
 * Hosts one of four child screens in R.id.container and switches between them: plan choice, a plan
 * whose start is still ahead, fasting and eating. initView picks the screen from the plan saved in
 * MMKV, and later switches arrive as HomePageEvent posts handled on the main thread. Each screen
 * is created once through ARouter and kept in a field. showFragment adds or shows it, hides every
 * other entry of fragmentList, and for BaseMVVMFragment screens records it in currentFragment,
 * which refresh uses.
 */
package com.jalvivan.module_home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.PlanItem;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.view.HomePageView;
import com.jalvivan.module_home.viewmodel.HomePageEvent;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView {

    /**
     * Typed Fragment, so showChoseFragment resolves to the Fragment overload of showFragment,
     * which neither refreshes it nor sets currentFragment.
     */
    private Fragment choseFragment;
    private BaseMVVMFragment orderFragment;
    private BaseMVVMFragment eatFeedFragment;
    private BaseMVVMFragment breakFeedFragment;
    /**
     * Last screen shown through the BaseMVVMFragment overload; once the choice screen is shown it
     * still points at a hidden screen, so refresh does nothing.
     */
    private BaseMVVMFragment currentFragment;

    /**
     * Children this fragment has added, without duplicates; entries are never removed, and on each
     * switch every entry but the shown one is hidden.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    public void refresh() {
        if (currentFragment != null && currentFragment.isVisible()) {
            currentFragment.refreshAllData();
        }
    }

    @Override
    public void initView() {
        // Screens restored with a recreated activity are unknown to the list, so they are removed
        // and the saved plan picks the screen anew.
        FragmentTransaction restored = getChildFragmentManager().beginTransaction();
        for (Fragment fr : getChildFragmentManager().getFragments()) restored.remove(fr);
        // commitAllowingStateLoss does not throw if the state has already been saved.
        restored.commitAllowingStateLoss();
        PlanItem item = MmkvUtils.get("plan_item", PlanItem.class);
        // A start time of 0 counts as having no plan.
        if (item == null || item.getStartTime() == 0) {
            showChoseFragment();
        } else {
            long startTime = item.getStartTime();
            long now = System.currentTimeMillis();
            // A start still ahead shows the order screen; a start exactly equal to now matches
            // neither branch, so no screen is added.
            if (now < startTime) {
                showOrderFragment();
            } else if (now > startTime) {
                //计算时间差
                long ago = (now - startTime) % (24 * 60 * 60 * 1000);
                // For example, a start 30 h ago with a 16 h fast gives 30 mod 24 = 6 h, below 16
                // h, so the fasting screen; 20 h in would show the eating screen.
                if (ago >= item.getBreakTime()) {
                    showEatFeedFragment();
                } else if (ago < item.getBreakTime() && ago >= 0) {
                    showBreakFeedFragment();
                }
            }
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HomePageEvent event) {
        // 1 opens the order screen, 2 eating, 3 fasting and 4 plan choice; any other type,
        // including 0, is ignored.
        switch (event.getType()) {
            case 1:
                showOrderFragment();
                break;
            case 3:
                showBreakFeedFragment();
                break;
            case 2:
                showEatFeedFragment();
                break;
            case 4:
                showChoseFragment();
                break;
        }
    }

    private void showChoseFragment() {
        if (choseFragment == null) {
            // Created on first use and reused after that; the cast expects the route to return a
            // Fragment.
            choseFragment = (Fragment) ARouter.getInstance().build("/home/route/CHOSE_PLAN_PAGE").navigation();
        }
        showFragment(choseFragment);
    }

    private void showEatFeedFragment() {
        if (eatFeedFragment == null) {
            eatFeedFragment = (BaseMVVMFragment) ARouter.getInstance().build("/home/route/EAT_FEED_PAGE").navigation();
        }
        showFragment(eatFeedFragment);
    }

    private void showBreakFeedFragment() {
        if (breakFeedFragment == null) {
            breakFeedFragment = (BaseMVVMFragment) ARouter.getInstance().build("/home/route/BEAK_FEED_PAGE").navigation();
        }
        showFragment(breakFeedFragment);
    }

    private void showOrderFragment() {
        if (orderFragment == null) {
            orderFragment = (BaseMVVMFragment) ARouter.getInstance().build("/home/route/ORDER_PAGE").navigation();
        }
        showFragment(orderFragment);
    }

    private void showFragment(BaseMVVMFragment fragment) {
        // A switch still pending is run first, so isVisible and isAdded below are current.
        getChildFragmentManager().executePendingTransactions();
        // Showing the screen that is already visible does nothing, so a repeated event does not
        // refresh it again.
        if (fragment.isVisible()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
            // A hidden screen is redrawn as it is shown, since its countdown and dial were
            // computed when it was last drawn.
            fragment.refreshAllData();
        } else {
            transaction.add(R.id.container, fragment);
            if (!fragmentList.contains(fragment)) {
                fragmentList.add(fragment);
            } else {
                // An instance already in the list but no longer added, as after initView removed
                // every child, is added again and refreshed.
                fragment.refreshAllData();
            }
        }
        currentFragment = fragment;
        for (Fragment fr : fragmentList) {
            // Hiding every other list entry leaves one screen visible in the container.
            if (fr != fragment) transaction.hide(fr);
        }
        // The switch goes through even after the state is saved, and it is lost if the activity is
        // then recreated.
        transaction.commitAllowingStateLoss();
    }

    private void showFragment(Fragment fragment) {
        getChildFragmentManager().executePendingTransactions();
        if (fragment.isVisible()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
            if (!fragmentList.contains(fragment)) {
                fragmentList.add(fragment);
            } else {
                fragment = null;
            }
        }
        for (Fragment fr : fragmentList) {
            if (fr != fragment) transaction.hide(fr);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

}
