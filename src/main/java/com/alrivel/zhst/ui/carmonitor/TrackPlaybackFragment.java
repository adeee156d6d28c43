/*
 * Plays back a vehicle track on a map, using the seek bar's progress as the current step along the
 * drawn line. lazyLoad pulls the GPS list from TrackPlaybackActivity and hands it to
 * TrackPlaybackUtil, whose return value becomes the seek bar maximum; if the data is not there
 * yet, the TrackLoadedEvent handler retries later. The play checkbox, seek bar touches and a
 * self-reposting runnable all drive playback by changing progress, and each progress change moves
 * the car marker.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.os.Bundle;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.databinding.FragmentTrackPlaybackBinding;
import com.alrivel.zhst.event.TrackLoadedEvent;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.playback.TrackPlaybackUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrackPlaybackFragment extends BaseFragment<FragmentTrackPlaybackBinding> {

    private com.amap.api.maps.TextureMapView mMapViewGaode; // 高德地图
    private com.baidu.mapapi.map.TextureMapView mMapViewBaidu; // 百度地图

    /**
     * Receives both map views; only the one created for the current map type is non-null.
     */
    private TrackPlaybackUtil trackPlaybackUtil;

    private String mCarBrand;
    /**
     * Steps per second; the starting value 2 gives a 500 ms delay between steps.
     */
    private int mPlaySpeed = 2;

    public static Fragment getInstance(String carBrand) {
        Fragment fragment = new TrackPlaybackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("string", carBrand);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One playback step: advance progress by one and queue the next step, or at the end jump back
     * to 0 and stop; progress 0 then unchecks the play box through the seek bar listener.
     */
    private Runnable mPlayRunnable = () -> {
        int progress = mBinding.seekBar.getProgress();

        if (progress < mBinding.seekBar.getMax()) {
            mBinding.seekBar.setProgress(progress + 1);
            startPlay();
        } else {
            mBinding.seekBar.setProgress(0);
            stopPlay();
        }
    };

    //循环动画
    private void startPlay() {
        // Removing any queued step first keeps a single runnable pending, so repeated starts do
        // not make playback run faster.
        stopPlay();
        // For example, at 8X the delay is 1000 / 8 = 125 ms; the integer division is exact for 1,
        // 2, 4 and 8.
        mBinding.seekBar.postDelayed(mPlayRunnable, 1000 / mPlaySpeed);
    }

    //停止动画
    private void stopPlay() {
        mBinding.seekBar.removeCallbacks(mPlayRunnable);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        //地图选择
        if (MapUtil.getMapShowType() == MapUtil.GAO_DE) {
            mMapViewGaode = new com.amap.api.maps.TextureMapView(getActivity());
            mBinding.fl.addView(mMapViewGaode, 0);
            // The AMap view is given the saved state here and in onSaveInstanceState; the Baidu
            // view gets no such calls in this class.
            mMapViewGaode.onCreate(savedInstanceState);
        } else {
            mMapViewBaidu = new com.baidu.mapapi.map.TextureMapView(getActivity());
            mBinding.fl.addView(mMapViewBaidu, 0);
        }

        // Built after the map view exists, since it is given the view to draw on.
        trackPlaybackUtil = new TrackPlaybackUtil(this, mMapViewGaode, mMapViewBaidu);

        mCarBrand = getArguments().getString("string");
    }

    @Override
    protected void bindListener() {
        mBinding.cbPlay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //没有轨迹信息
            if(trackPlaybackUtil.lineIsNull()) return;

            if (isChecked) {//播放轨迹
                startPlay();
            } else {//暂停播放
                stopPlay();
            }
        });


        //行驶进度
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //没有轨迹信息
                if (trackPlaybackUtil.lineIsNull()) return;

                // Progress from 1 to max moves the marker to that step out of max; 0 means
                // playback ended or was reset, so the play box is cleared.
                if (progress <= seekBar.getMax() && progress > 0) {//行驶中
                    trackPlaybackUtil.updataCarMarker(progress, seekBar.getMax());
                } else {//行驶完
                    mBinding.cbPlay.setChecked(false);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging pauses playback by unchecking the box, which runs stopPlay through the
                // checkbox listener.
                mBinding.cbPlay.setChecked(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing before the end resumes playback; releasing at the end leaves it
                // paused.
                if (seekBar.getProgress() < seekBar.getMax()) {
                    mBinding.cbPlay.setChecked(true);
                }
            }
        });

        //速度
        mBinding.tvSpeed.setOnClickListener(v -> {
            // Each tap cycles the speed 1X, 2X, 4X, 8X and back to 1X, and any other value resets
            // to 1X; the new speed applies from the next queued step.
            switch (mPlaySpeed) {
                case 1:
                    mBinding.tvSpeed.setText("2X");
                    mPlaySpeed = 2;
                    break;
                case 2:
                    mBinding.tvSpeed.setText("4X");
                    mPlaySpeed = 4;
                    break;
                case 4:
                    mBinding.tvSpeed.setText("8X");
                    mPlaySpeed = 8;
                    break;
                default:
                    mBinding.tvSpeed.setText("1X");
                    mPlaySpeed = 1;
                    break;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        //第一次加载数据
        TrackPlaybackActivity mActivity = ((TrackPlaybackActivity) getActivity());
        if (mActivity == null || mActivity.isFinishing() || ObjectUtils.isEmpty(mActivity.getData())) {
            // Clearing the loaded flag lets onTrackLoadedEvent call this again once the activity's
            // request has filled its data.
            setLoadedData(false);
            return;
        }

        // drawMap's return value becomes the seek bar maximum, so each unit of progress is one
        // playback step.
        int drawMap = trackPlaybackUtil.drawMap(mActivity.getData(), mCarBrand);
        mBinding.seekBar.setMax(drawMap);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_track_playback;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops queued steps while the fragment is paused; the play checkbox keeps its state.
        stopPlay();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapViewGaode != null)
            mMapViewGaode.onSaveInstanceState(outState);
    }

    //加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackLoadedEvent(TrackLoadedEvent event) {
        // The event can arrive after the track is already shown; only a fragment still lacking
        // data loads again.
        if (isLoadedData()) return;
        lazyLoad();
    }


}
