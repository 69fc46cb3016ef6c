/*
 * Plays one video at the top of the screen and lists recommended videos below it, paged from the
 * view model using the type passed in. A video handed in at launch starts at once. Each time a
 * page returns, the list is searched for that video's id, and a match is played again and scrolled
 * to; with no match, more is loaded. The shared position field links list loads, item clicks and
 * new intents. Sensor-driven fullscreen and player release are tied to resume and pause.
 */
package com.galtalio.module_play_video.activity;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.TextUtils;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.galtalio.module_play_video.R;
import com.galtalio.module_play_video.databinding.ActivityVideoBinding;
import com.galtalio.module_play_video.model.VideoModel;
import com.galtalio.module_play_video.view.VideoView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.librecyclerview.adapter.BaseBindingItemPresenter;
import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.tank.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.tank.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.tank.librecyclerview.listener.RecyclerViewReturnDataListener;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own item presenter, so taps on recommended rows come back through onItemClick.
 */
@CreateViewModel(VideoModel.class)
public class VideoActivity extends BaseMVVMActivity<VideoModel, ActivityVideoBinding> implements BaseBindingItemPresenter<ResExtBean>,VideoView {
    private SingleTypeBindingAdapter<ResExtBean> adapter;

    /**
     * Video to open first; when it is null nothing plays until a row is clicked.
     */
    @Autowired
    ResExtBean itemData;
    /**
     * Index of the playing item in the list, or -1 when there is none; onReturnData and
     * onItemClick write it, and onNewIntent reads it to pick what to replay.
     */
    @Autowired
    int position;
    private SensorManager mSensorManager;
    /**
     * Accelerometer listener from Jzvd; it is registered in onResume and unregistered in onPause,
     * so it only runs while the screen is in front.
     */
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    /**
     * Sent to the server as the type filter for every page of recommendations.
     */
    @Autowired
    String type;
    List<ResExtBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        super.initView();
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        /**监听重力感应传感器，按重力方向自动切换全屏
         */
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        // Starts with no rows; the refresh layout fills it through the firstLoad call below.
        adapter=new SingleTypeBindingAdapter<>(this,null,R.layout.item_video_recommended);
        adapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> objectMap, int page) {
                // Each page request wraps the type passed in the launching intent under "param".
                Map<String,Object> params=new HashMap<>();
                params.put("type",type);
                objectMap.put("param",params);
                return mViewModel.getResEx(objectMap);
            }
        });
        mBinding.recyclerViewLayout.setRecyclerViewReturnDataListener(new RecyclerViewReturnDataListener() {
            @Override
            public void onReturnData(Object data) {
                List<ResExtBean> listData=mBinding.recyclerViewLayout.getListData();
                // Resets the index before searching, so a stale value from an earlier page or
                // click never survives a failed match.
                position=-1;
                if(listData==null){
                    return;
                }
                if(itemData!=null&& !TextUtils.isEmpty(itemData.id)){
                    for (int i = 0; i < listData.size(); i++) {
                        if(TextUtils.equals(listData.get(i).id,itemData.id)){
                            position=i;
                            break;
                        }
                    }
                }
                // Example: the launch item's id found at index 3 of 10 rows gives position 3, so
                // row 3 plays and is scrolled to; with no match position stays -1 and the layout
                // is asked to load more instead.
                if(listData.size()>position&& position !=-1){
                    initVideoPlay(listData.get(position));
                    mBinding.jzVideo.startVideo();
                    mBinding.recyclerViewLayout.scrollToPosition(position);
                }else{
                    mBinding.recyclerViewLayout.onLoadMore();
                }
            }
        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.transparent);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.transparent);
        // The adapter, the net config and the return listener must all be set before this first
        // load, since its result is handled through them.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());

        // Plays the launch video right away without waiting for the list; onReturnData starts it
        // again if the same id shows up in a page.
        if(itemData!=null){
            initVideoPlay(itemData);
            mBinding.jzVideo.startVideo();
            mBinding.setData(itemData);
        }
    }

    private void initVideoPlay(ResExtBean item){
        // The item's content field is used as the video URL and the title is left empty; each call
        // replaces the player's previous source and poster.
        mBinding.jzVideo.setUp(item.content, "", Jzvd.SCREEN_NORMAL);
        Glide.with(this).load(item.coverImgUrl).into(mBinding.jzVideo.posterImageView);
        mBinding.setData(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 监听重力感应传感器, 在onPause中取消监听
         */
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        // Leaving the screen drops stored playback progress and stops every player.
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player takes the back press itself, such as to leave fullscreen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the held intent so later getIntent() calls see the new one; the injected fields
        // are not read again here.
        setIntent(intent);
        list=adapter.getListData();
        if(list!=null&&list.size()>position&&position!=-1){
            // Replays the item at the last saved position; with none matched or clicked (-1) it
            // fails like an empty list.
            initVideoPlay(list.get(position));
            mBinding.jzVideo.startVideo();
        }else{
            ToastUtils.showShort("播放失败!");
            finish();
        }
    }

    @Override
    public void onItemClick(int position, ResExtBean item) {
        // The parameter shadows the field, so this.position is needed to store the clicked index
        // for onNewIntent.
        this.position=position;
        initVideoPlay(item);
        mBinding.jzVideo.startVideo();
    }
}
