/*
 * Robolectric tests of the video player screen, the explore tab and the video list. Each test
 * starts a local server; serve(n) fills it with seven articles and n videos whose fields are all
 * derived from their index. open either navigates with ARouter or takes an intent, then builds
 * VideoActivity from that intent and returns its binding. assertPlays checks that the player is
 * started on an item and shows that item's texts. After each test, stop destroys the host activity
 * if one was built, then stops the server.
 */
package com.galtalio.module_play_video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galtalio.module_play_video.databinding.ActivityVideoBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.ExploreDetailActivity;
import com.jalvivan.module_home.activity.VideoListActivity;
import com.jalvivan.module_home.adapter.ExploreListAdapter;
import com.jalvivan.module_home.adapter.VideoListAdapter;
import com.jalvivan.moduledev.MainActivity;
import com.jalvivan.moduledev.TestHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tank.libdatarepository.bean.ResExtBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreVideoJobsTest {
    /**
     * Every test sets this before stop runs, since stop calls it without a null check.
     */
    private ApiServer server;
    private ActivityController<MainActivity> host;

    /** The launcher is closed, or its plan screens would keep answering plan events in later tests. */
    @After
    public void stop() {
        if (host != null) host.destroy();
        server.stop();
    }

    /**
     * Every field comes from i: id "v" + i, view count i * 10. content ends in .m3u8 when i % 7 ==
     * 4, so among 1..14 only v4 and v11 are not mp4.
     */
    static ResExtBean video(int i) {
        ResExtBean b = new ResExtBean();
        b.id = "v" + i;
        b.name = "视频" + i;
        b.content = "http://127.0.0.1/v" + i + (i % 7 == 4 ? ".m3u8" : ".mp4");
        b.updateTime = "2026-10-" + i;
        b.viewTimes = i * 10;
        b.stDesc = "说明" + i;
        return b;
    }

    /** Serves 7 articles (type 3610) and n videos (type 3602), of which v4 and v11 are not mp4. */
    static ApiServer serve(int n) throws Exception {
        JsonArray items = new JsonArray();
        // i starts at -6, so items -6..0 get type 3610 (seven articles) and 1..n get type 3602
        // (videos), in that order.
        for (int i = -6; i <= n; i++) {
            JsonObject item = new Gson().toJsonTree(video(i)).getAsJsonObject();
            item.addProperty("type", i > 0 ? "3602" : "3610");
            items.add(item);
        }
        return TestHost.serve(items.toString());
    }

    static ActivityVideoBinding open(ResExtBean item) {
        // Under Robolectric the navigation only records the intent it starts, and next() reads
        // that intent back.
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withString("type", "3602")
                .withSerializable("itemData", item).withInt("position", 0).navigation();
        return open(next());
    }

    static ActivityVideoBinding open(Intent intent) {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The data-bound layout is the first child of the content frame, and its binding is looked
        // up from that view.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when none matches.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Intent next() {
        // Takes the most recently started intent and removes it, or returns null when there is
        // none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static int icon(ImageView view) {
        // Gives the resource id the drawable was created from, so icons are compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String text(ViewGroup group, int i) {
        return ((TextView) group.getChildAt(i)).getText().toString();
    }

    /** Asserts the player is set up with the item's address and started, and shows its texts. */
    static void assertPlays(ActivityVideoBinding b, ResExtBean item) {
        // Pending bindings are flushed first, so the texts belong to the item now bound.
        b.executePendingBindings();
        assertEquals(item.content, b.jzVideo.jzDataSource.getCurrentUrl());
        // The player must be the current one and in its preparing state, meaning it has been
        // started.
        assertSame(b.jzVideo, Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PREPARING, b.jzVideo.state);
        ViewGroup root = (ViewGroup) b.getRoot();
        // Child 2 of the root is the title, child 3 a row holding the date and the view count, and
        // child 4 the description.
        ViewGroup row = (ViewGroup) root.getChildAt(3);
        assertEquals(List.of(item.name, "发布于" + item.updateTime, "浏览" + item.viewTimes, item.stDesc),
                List.of(text(root, 2), text(row, 0), text(row, 1), text(root, 4)));
    }

    @Test
    public void playsThePassedVideoListsItsTypeAndPlaysATappedOne() throws Exception {
        server = serve(12);
        ActivityVideoBinding b = open(video(3));
        assertPlays(b, video(3));
        List<ResExtBean> list = b.recyclerViewLayout.getListData();
        // The list fills during later main-looper work. Only type 3602 items appear, and with 12
        // of them page 1 is v1..v10.
        TestHost.waitFor(() -> list.size() == 10);
        assertEquals("v1", list.get(0).id);
        assertEquals("v10", list.get(9).id);

        RecyclerView recycler = find(b.recyclerViewLayout, RecyclerView.class);
        // Scrolling and then idling lets row 5 get laid out, so it has a view holder to click.
        recycler.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        recycler.findViewHolderForAdapterPosition(5).itemView.performClick();
        // The list starts at v1, so position 5 holds v6.
        assertPlays(b, video(6));
    }

    @Test
    public void findsThePassedVideoOnALaterPageAndStopsAtTheShortPage() throws Exception {
        server = serve(12);
        ActivityVideoBinding b = open(video(12));
        List<ResExtBean> list = b.recyclerViewLayout.getListData();
        // v12 is not on page 1, so the list reaches 12 only once page 2 (v11, v12) is in; only
        // then is v12 expected to play.
        TestHost.waitFor(() -> list.size() == 12);
        assertPlays(b, video(12));

        // An item in no page: loading goes on to the short page and stops there.
        server.stop();
        // 25 videos give pages of 10, 10 and 5, and v99 is on none of them.
        server = serve(25);
        b = open(video(99));
        List<ResExtBean> other = b.recyclerViewLayout.getListData();
        SmartRefreshLayout refresh = find(b.recyclerViewLayout, SmartRefreshLayout.class);
        // Waits until all three pages are held and the refresh layout has gone idle.
        TestHost.waitFor(() -> other.size() == 25 && refresh.getState() == RefreshState.None);
        server.stop();
        // Now 100 videos are served: if loading went on past the short page, the list would grow
        // beyond 25.
        server = serve(100);
        // After the short page load more is switched off, so autoLoadMore returns false.
        assertFalse(refresh.autoLoadMore());
        // Runs the looper for roughly 300 ms of real time, giving any further load the chance to
        // land.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(25, other.size());
        // A new intent with no item matched has nothing to replay.
        VideoActivity activity = (VideoActivity) b.getRoot().getContext();
        activity.onNewIntent(new Intent());
        assertEquals("播放失败!", TestHost.latestToast());
        assertTrue(activity.isFinishing());

        // Pull to refresh loads page 1 anew, and the search goes on from there.
        assertTrue(refresh.autoRefresh());
        // The server now holds 100 videos, so v99 lies on page 10 and the list reaches 100.
        TestHost.waitFor(() -> other.size() == 100);
    }

    @Test
    public void exploreOpensAnArticleAndTheVideoListWhichPagesAndOpensThePlayer() throws Exception {
        server = serve(14);
        // Kept in host, so stop destroys it.
        host = Robolectric.buildActivity(MainActivity.class).setup();
        host.get().findViewById(R.id.tab_explore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tab click, fragment 1 is the explore tab.
        View explore = host.get().getSupportFragmentManager().getFragments().get(1).requireView();
        RecyclerView articles = explore.findViewById(R.id.recyclerView);
        ExploreListAdapter adapter = (ExploreListAdapter) articles.getAdapter();
        // The seven type 3610 items.
        TestHost.waitFor(() -> adapter.getItemCount() == 7);
        // Rows 0, 1 and 6 hold items -6, -5 and 0. Only row 1 is expected to show the second icon.
        for (int i : new int[]{0, 1, 6}) {
            BaseViewHolder holder = adapter.createViewHolder(articles, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(i == 1 ? R.mipmap.icon_2 : R.mipmap.icon_1, icon(holder.getView(R.id.image)));
            assertEquals(video(i - 6).name, holder.<TextView>getView(R.id.name).getText());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Idling first lays out the rows; row 1 (item -5) then opens the detail screen.
        articles.findViewHolderForAdapterPosition(1).itemView.performClick();
        ExploreDetailActivity detail = Robolectric.buildActivity(ExploreDetailActivity.class, next()).setup().get();
        assertEquals(video(-5).name, detail.<TextView>findViewById(R.id.title).getText());
        // The article content is loaded into the WebView as data.
        assertEquals(video(-5).content, shadowOf(detail.<WebView>findViewById(R.id.text)).getLastLoadDataWithBaseURL().data);
        assertEquals(R.mipmap.icon_2, icon(detail.findViewById(R.id.image)));

        // The video list of type 3602: pages of 10 without the items that are not mp4.
        explore.findViewById(R.id.buttonLayout).performClick();
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, next()).setup().get();
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        VideoListAdapter videos = (VideoListAdapter) list.<RecyclerView>findViewById(R.id.recyclerViewLayout).getAdapter();
        // Page 1 is v1..v10 without v4, which leaves 9.
        TestHost.waitFor(() -> videos.getData().size() == 9);
        assertTrue(refresh.autoLoadMore());
        // Page 2 here is v11..v14 without v11, adding 3 and ending at v14. It is short, so load
        // more is refused next.
        TestHost.waitFor(() -> videos.getData().size() == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("v14", videos.getData().get(11).id);
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        // Refresh goes back to page 1's 9 items and switches load more on again.
        TestHost.waitFor(() -> videos.getData().size() == 9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(refresh.autoLoadMore());
        // Row 0 is v1. The player then loads its own list, whose page 1 ends at v10.
        list.<RecyclerView>findViewById(R.id.recyclerViewLayout).findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityVideoBinding b = open(next());
        assertPlays(b, video(1));
        List<ResExtBean> played = b.recyclerViewLayout.getListData();
        TestHost.waitFor(() -> played.size() == 10);
        assertEquals("v10", played.get(9).id);
    }
}
