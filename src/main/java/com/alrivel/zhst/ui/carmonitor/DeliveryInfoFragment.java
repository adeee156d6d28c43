/*
 * Shows the dispatch or delivery task for either a task guid or a vehicle id, each passed in by
 * its own factory method under its own argument key. lazyLoad prefers the guid and falls back to
 * the vehicle id. Both requests hand the task to initUi, which binds it, queries GPS for the
 * task's SOID, and inside that callback looks up the address and writes it to tvAddress. An empty
 * result from either task request shows a "no delivery info" dialog.
 */
package com.alrivel.zhst.ui.carmonitor;

import android.os.Bundle;
import android.text.TextUtils;

import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.AddrInfo;
import com.alrivel.zhst.bean.AddrParam;
import com.alrivel.zhst.bean.DispatchTaskInfo;
import com.alrivel.zhst.bean.GPSPack;
import com.alrivel.zhst.bean.GetDispForParam;
import com.alrivel.zhst.bean.GetDispForProduceSearchCondition;
import com.alrivel.zhst.databinding.FragmentDeliveryInfoBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;

import java.util.Collections;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class DeliveryInfoFragment extends BaseFragment<FragmentDeliveryInfoBinding> {

    /**
     * 根据车辆id加载送货信息
     *
     * @param soid 车辆id
     */
    public static DeliveryInfoFragment getInstance(int soid) {
        DeliveryInfoFragment fragment = new DeliveryInfoFragment();
        Bundle args = new Bundle();
        // Stored under "int", the key lazyLoad reads when no guid is present.
        args.putInt("int", soid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 根据guid加载送货信息
     *
     * @param guid guid
     */
    public static DeliveryInfoFragment getInstance(String guid) {
        DeliveryInfoFragment fragment = new DeliveryInfoFragment();
        Bundle args = new Bundle();
        // Stored under "string", the key lazyLoad checks first.
        args.putString("string", guid);
        fragment.setArguments(args);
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
        // Without arguments nothing is loaded and no message is shown.
        if (args == null) {
            //页面没有传入数据
            return;
        }

        String guid = args.getString("string");
        // A non-empty guid takes priority; only this route sets the unit shown in the binding.
        if (!TextUtils.isEmpty(guid)) {
            mBinding.setUnit("环");
            RxHttp.postJson("ERP/Task/ST_GetDispatchTaskDetail")
                    .addAll(GsonUtil.toJson(new GetDispForProduceSearchCondition(guid)))
                    .asResponse(DispatchTaskInfo.class)
                    .to(RxLife.toMain(this))
                    .subscribe(new LoadingObserver<DispatchTaskInfo>(this) {
                        @Override
                        public void onNext(DispatchTaskInfo info) {
                            initUi(info);
                        }

                        // Shows a message dialog when the server returns no task data.
                        @Override
                        public void onErrorByDataEmpty() {
                            DialogHelper.getMessageDialog("没有送货信息").show();
                        }
                    });

        } else {

            int soid = args.getInt("int", 0);
            // Also catches a missing id, since getInt falls back to 0.
            if (soid <= 0) {
                DialogHelper.getMessageDialog("车辆信息不存在！").show();
                return;
            }

            RxHttp.postJson("ERP/Task/ST_GetDispatchTaskDetailForSOID")
                    .addAll(GsonUtil.toJson(new GetDispForParam(soid)))
                    .asResponse(DispatchTaskInfo.class)
                    .to(RxLife.toMain(this))
                    .subscribe(new LoadingObserver<DispatchTaskInfo>(this) {
                        @Override
                        public void onNext(DispatchTaskInfo info) {
                            initUi(info);
                        }

                        @Override
                        public void onErrorByDataEmpty() {
                            DialogHelper.getMessageDialog("没有送货信息").show();
                        }
                    });
        }


    }

    private void initUi(DispatchTaskInfo data) {
        // The GPS query uses the SOID from the loaded task, so it works the same for both lookup
        // routes.
        mBinding.setData(data);
        //查询GPS
        RxHttp.postBody("GPS/QueryCarGPS")
                .setBody(Collections.singletonList(data.SOID))
                .asResponseList(GPSPack.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<GPSPack>>(this) {
                    // The nested address request names DeliveryInfoFragment.this, because a plain
                    // this here would refer to the observer.
                    @Override
                    public void onNext(List<GPSPack> cars) {
                        //查询LBS
                        RxHttp.postJson("ERP/Basic/Bs_GetAddrByParam")
                                .addAll(GsonUtil.toJson(new AddrParam(Collections.singletonList(cars.get(0).getAddressParam()))))
                                .asResponseList(AddrInfo.class)
                                .to(RxLife.toMain(DeliveryInfoFragment.this))
                                .subscribe(new LoadingObserver<List<AddrInfo>>(DeliveryInfoFragment.this) {
                                    @Override
                                    public void onNext(List<AddrInfo> addrInfos) {
                                        // Writes the address straight into the TextView instead of
                                        // a binding variable.
                                        mBinding.tvAddress.setText(addrInfos.get(0).Address);
                                    }
                                });
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery_info;
    }
}
