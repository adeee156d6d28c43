/*
 * Shows the mortar cans on a map that is built at runtime as either an AMap or a Baidu
 * TextureMapView, picked by MapUtil.getMapShowType(), and drives that map through one
 * MortarCansMapUtil. Each LastGpsRefreshEvent reads the can list from the host MortarCansActivity
 * and hands it to the map util with the event's data. The util redraws the markers and reports the
 * online, offline and short-of-material counts back through a callback. Marker taps and
 * SearchMortarCansEvent both end in showBottomCard, which stores the can in mSelected for the
 * detail and navigation buttons, while map taps and SearchFactoryEvent hide the card. bindListener
 * relies on mapUtil, which initViews creates.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mapapi.map.TextureMapView;
import com.blankj.utilcode.util.ActivityUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.databinding.FragmentMortarCansMapBinding;
import com.alrivel.zhst.event.LastGpsRefreshEvent;
import com.alrivel.zhst.event.PostDelayRefreshMortarListEvent;
import com.alrivel.zhst.event.SearchFactoryEvent;
import com.alrivel.zhst.event.SearchMortarCansEvent;
import com.alrivel.zhst.utils.MortarCansHelper;
import com.alrivel.zhst.utils.NavigationUtils;
import com.alrivel.zhst.utils.SystemPermissionManager;
import com.alrivel.zhst.utils.maputil.MapUtil;
import com.alrivel.zhst.utils.maputil.mortarcansmap.MortarCansMapUtil;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 砂浆罐 - 按地图：每次GPS刷新后更新罐的标记和在线/离线/缺料数量，点击标记或搜索到的罐显示底部卡片
 */
public class MortarCansMapFragment extends BaseFragment<FragmentMortarCansMapBinding> {

    /**
     * Null until initViews runs, so every event handler returns early while it is null.
     */
    private MortarCansMapUtil mapUtil;
    /**
     * Set only when the AMap type is chosen, and it is the only map view that gets the saved state
     * here: onCreate in initViews and onSaveInstanceState below both depend on it.
     */
    private com.amap.api.maps.TextureMapView mMapViewGaode;
    /**
     * 底部卡片当前显示的砂浆罐
     */
    private SJGBasicInfo mSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mortar_cans_map;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 地图放在cl的最底层，数量和定位按钮在其上
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Stays null unless the Baidu type is chosen; when neither type matches, both views passed
        // to MortarCansMapUtil are null.
        TextureMapView mapViewBaidu = null;
        int mapShowType = MapUtil.getMapShowType();
        if (mapShowType == MapUtil.GAO_DE) {
            mMapViewGaode = new com.amap.api.maps.TextureMapView(requireContext());
            mBinding.cl.addView(mMapViewGaode, 0, params);
            // The AMap view is given the saved state through onCreate; the Baidu view created
            // below gets no such call here.
            mMapViewGaode.onCreate(savedInstanceState);
        } else if (mapShowType == MapUtil.BAI_DU) {
            mapViewBaidu = new TextureMapView(requireContext());
            mBinding.cl.addView(mapViewBaidu, 0, params);
        }
        mapUtil = new MortarCansMapUtil(this, mMapViewGaode, mapViewBaidu);
        // The card stays hidden until a marker tap or a search selects a can.
        mBinding.viewBottomCard.setVisibility(View.GONE);
        // Location is opened only inside the permission callback, which must return a value, so it
        // returns null.
        SystemPermissionManager.INSTANCE.checkLocationPermission(false, requireActivity(), () -> {
            mapUtil.openLocation();
            return null;
        });
    }

    @Override
    protected void bindListener() {
        mapUtil.setOnMapClickListener(() -> mBinding.viewBottomCard.setVisibility(View.GONE));
        mapUtil.setOnMarkerClickListener(this::showBottomCard);
        mBinding.fabLocation.setOnClickListener(v -> mapUtil.startLocation());
        //详情
        mBinding.btnDetail.setOnClickListener(v -> {
            // Both buttons do nothing until a marker tap or a search has filled mSelected.
            if (mSelected == null) return;
            Bundle bundle = new Bundle();
            // The detail screen receives the can under the "object" key, the same key used
            // elsewhere for passing beans.
            bundle.putSerializable("object", mSelected);
            // 详情里可修改或标定该罐，回到列表时重新加载
            EventBus.getDefault().post(new PostDelayRefreshMortarListEvent());
            ActivityUtils.startActivity(bundle, MortarCansDetailActivity.class);
        });
        //导航
        mBinding.btnNavi.setOnClickListener(v -> {
            if (mSelected == null) return;
            double[] doubles = mapUtil.getLocation();
            // The two values from getLocation are passed to NavigationUtils in swapped order; when
            // getLocation returns null, navigation gets a null start location.
            double[] location = doubles != null ? new double[]{doubles[1], doubles[0]} : null;
            NavigationUtils.navigation(requireActivity(), mSelected.gpsPack, location);
        });
    }

    /**
     * 显示底部卡片，标记上没有砂浆罐信息时不显示
     */
    private void showBottomCard(SJGBasicInfo info) {
        // A marker that carries no can info passes null, and the card then keeps whatever it
        // showed before.
        if (info == null) return;
        mSelected = info;
        GPSPack gpsPack = info.gpsPack;
        // The raw weight is divided by 1000 for the 吨 text and clamped at zero: 2500 gives 2.5,
        // -300 gives 0, and a can with no GPS pack shows 0.
        double weight = gpsPack == null ? 0 : Math.max(0, gpsPack.getSJGWeight() / 1000.00);
        double percentage = MortarCansHelper.getPercentage(weight, info.POTCapacity);
        mBinding.tvPotModel.setText(info.POTModel);
        // Empty text when there is no GPS pack or it has no time, so an old time never stays on
        // the card.
        mBinding.tvGpsTime.setText(gpsPack == null || gpsPack.getGpstm() == null ? "" : gpsPack.getGpstm());
        mBinding.tvCapacity.setText(info.POTCapacity + "吨");
        mBinding.tvMargin.setText(weight + "吨 / " + percentage + "%");
        mBinding.tvMortarType.setText(info.GroupTypeName);
        mBinding.tvSite.setText(info.BuildSetName);
        mBinding.viewBottomCard.setVisibility(View.VISIBLE);
    }

    private List<SJGBasicInfo> getAllSJGBasicInfo() {
        // The cast requires the fragment to live in MortarCansActivity; a detached or finishing
        // activity gives null, and the GPS handler then skips the whole update.
        MortarCansActivity parent = (MortarCansActivity) getActivity();
        if (parent != null && !parent.isFinishing()) {
            return parent.getAllSJGBasicInfo();
        }
        return null;
    }

    /**
     * 刷新GPS：更新标记和数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastGpsRefreshEvent(LastGpsRefreshEvent event) {
        List<SJGBasicInfo> all = getAllSJGBasicInfo();
        // A refresh is dropped when the map is not ready, the list cannot be read, or the event
        // has no data.
        if (mapUtil == null || all == null || event.getData() == null) return;
        mapUtil.updataAllMarker(all, event.getData(), new MortarCansMapUtil.OnMortarCountClickListener() {
            @Override
            public void count(int online, int off, int bad) {
                // Locale.CHINA fixes how the three counts are formatted regardless of the device
                // locale.
                mBinding.tvCount.setText(String.format(Locale.CHINA, "在线：%d  离线：%d  缺料：%d", online, off, bad));
            }

            @Override
            public void perform() {
                // 没有可显示的罐时移到自己的位置
                mBinding.fabLocation.performClick();
            }
        });
        // Rebuilds an open card from mSelected so its weight, percentage and time text are
        // recomputed after the refresh; a hidden card stays hidden.
        if (mBinding.viewBottomCard.getVisibility() == View.VISIBLE) {
            showBottomCard(mSelected);
        }
    }

    /**
     * 搜索砂浆罐：移到该罐并显示卡片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchMortarCansEvent(SearchMortarCansEvent event) {
        if (mapUtil == null || event.getInfo() == null) return;
        // Passes the searched can's SOID to the map util with showBottomCard as the callback that
        // fills the card.
        mapUtil.showBottomCardView(event.getInfo().SOID, this::showBottomCard);
    }

    /**
     * 搜索工地：标出工地位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFactoryEvent(SearchFactoryEvent event) {
        if (mapUtil == null || event.getInfo() == null) return;
        // The card is hidden first because the search now points at a site, not at a can.
        mBinding.viewBottomCard.setVisibility(View.GONE);
        mapUtil.searchFacMarker(event.getInfo());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the AMap view takes part in state saving, so nothing is saved when the Baidu map is
        // shown.
        if (mMapViewGaode != null) {
            mMapViewGaode.onSaveInstanceState(outState);
        }
    }
}
