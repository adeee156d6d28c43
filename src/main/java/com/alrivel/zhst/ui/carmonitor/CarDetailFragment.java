/*
 * Shows one vehicle's details, looked up by the id passed in the arguments. lazyLoad starts a
 * chain of three requests: basic info, then GPS, then a reverse address lookup. Each stage reads
 * what the stage before it bound: getGPS reads mBinding.getData() and getAddress reads
 * mBinding.getGps(). Because of this the order cannot change, and the chain stops at any failed
 * stage.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.AddrInfo;
import com.alrivel.zhst.bean.AddrParam;
import com.alrivel.zhst.bean.CarBasicInfoParam;
import com.alrivel.zhst.bean.Coordinate;
import com.alrivel.zhst.bean.ErpCarInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.databinding.FragmentCarDetailBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.Collections;
import java.util.List;

import rxhttp.RxHttp;

/**
 * 车辆详情界面
 */
public class CarDetailFragment extends BaseFragment<FragmentCarDetailBinding> {

    /**
     * @param soid 车辆id
     */
    public static CarDetailFragment getInstance(int soid) {
        CarDetailFragment fragment = new CarDetailFragment();
        Bundle bundle = new Bundle();
        // The "int" key must match the one read in lazyLoad.
        bundle.putInt("int", soid);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void lazyLoad() {
        Bundle args = getArguments();
        // Without arguments there is no id, so an error dialog is shown and no request is made.
        if (args == null) {
            DialogHelper.getMessageDialog("数据错误！").show();
            return;
        }
        // A missing id falls back to 0 and is still sent to the server.
        int soid = args.getInt("int", 0);

        getCarInfo(soid);
    }

    private void getCarInfo(int soid) {
        RxHttp.postJson("ERP/Car/ST_GetCarBasicInfo")
                .addAll(GsonUtils.toJson(new CarBasicInfoParam(soid)))
                .asResponse(ErpCarInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<ErpCarInfo>(this) {
                    @Override
                    public void onNext(ErpCarInfo carInfo) {
                        mBinding.setData(carInfo);
                    }

                    // onComplete follows a successful onNext; after an error RxJava calls only
                    // onError, so the GPS step is skipped.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        //获取GPS信息和地址
                        getGPS(soid);
                    }
                });
    }

    private void getGPS(int soid) {
        // GPS and address are requested only for vehicles whose isService is true; otherwise those
        // fields stay unset.
        if (mBinding.getData().isService()) {
            RxHttp.postBody("GPS/QueryCarGPS")
                    .setBody(Collections.singletonList(soid))
                    .asResponseList(GPSPack.class)
                    .to(RxLife.toMain(this))
                    .subscribe(new LoadingObserver<List<GPSPack>>(this) {
                        @Override
                        public void onNext(List<GPSPack> data) {
                            // Only the first GPS pack is used, since the request names a single
                            // vehicle.
                            GPSPack pack = data.get(0);
                            mBinding.setGps(pack);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getAddress();
                        }
                    });
        }
    }

    private void getAddress() {
        Coordinate address = mBinding.getGps().getAddressParam();
        // A null coordinate skips the address lookup, leaving the address unset.
        if (address != null) {
            RxHttp.postJson("ERP/Basic/Bs_GetAddrByParam")
                    .addAll(GsonUtils.toJson(new AddrParam(Collections.singletonList(address))))
                    .asResponseList(AddrInfo.class)
                    .to(RxLife.toMain(this))
                    .subscribe(new LoadingObserver<List<AddrInfo>>(this) {
                        @Override
                        public void onNext(List<AddrInfo> addrInfos) {
                            // The lookup sends one coordinate, so the first result is its address.
                            mBinding.setAddress(addrInfos.get(0).Address);
                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_detail;
    }
}
