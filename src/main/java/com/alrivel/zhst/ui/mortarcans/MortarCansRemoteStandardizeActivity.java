/*
 * Lets the user send one calibration or control command to a single mortar tank's terminal and
 * shows the result. onCreate first loads the tank record passed in the intent and the value limits
 * cached in SPUtils. It then fills the header from the tank's latest GPS pack and wires up the
 * chip group and the send button. The send button turns the checked chip into a command code,
 * checks the tonnage fields against the cached limits (in thousandths of a tonne), may ask for
 * confirmation, and posts the command through remoteSetWeight. The sixth chip instead posts an
 * initialize request to a separate endpoint. A SearchMortarCansEvent swaps in another tank and
 * refreshes the header.
 */
package com.alrivel.zhst.ui.mortarcans;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.MortarRemoteSetParam;
import com.alrivel.zhst.bean.MortarRemoteSetParams;
import com.alrivel.zhst.bean.MortarRemoteSetReturn;
import com.alrivel.zhst.bean.MortarRemoteSetValuesRange;
import com.alrivel.zhst.bean.SJGBasicInfo;
import com.alrivel.zhst.bean.TerminalDataInfo;
import com.alrivel.zhst.databinding.ActivityMortarCansRemoteStandardizeBinding;
import com.alrivel.zhst.event.SearchMortarCansEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.CashierInputFilter;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MortarCansHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 功  能：远程标定
 */
public class MortarCansRemoteStandardizeActivity extends BaseActivity<ActivityMortarCansRemoteStandardizeBinding> {

    /**
     * Tank being operated on. It is set from the intent extra in initData and replaced by
     * onMoveMapEvent, and it supplies SOID and TerminalSign to every request.
     */
    private SJGBasicInfo sjgBasicInfo;

    /**
     * Limits filled by initData from the cached range list, in the same unit as typed tonnes times
     * 1000. Any DataType missing from the list leaves its limits at 0.0, so with no DataType 1
     * entry every positive remainder fails the 67 range check.
     */
    private double YULIAO_ALARM, YULIAO_MAX, YULIAO_MIN, KONGGUAN_MAX, GUANZHONG_MAX, MANLIANGCHENG_MAX, MANLIANGCHENG_MIN;

    /**
     * Current load in tonnes, set by initViews. It drives the negative-load confirmation for
     * command 67 and the over-10-tonne warning for clearing.
     */
    private double currentWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initViews because initViews reads sjgBasicInfo. Both must
        // finish before bindListener's handlers use currentWeight and the limits.
        super.onCreate(savedInstanceState);
        initData();
        initViews();
        bindListener();
    }

    private void bindListener() {
        // Started without asking for a result; in this class only onMoveMapEvent replaces the tank
        // shown here.
        mBinding.trChange.setOnClickListener(view -> ActivityUtils.startActivity(SearchMortarCansActivity.class));
        // Chips 1 and 4 need only the remainder field, chip 3 needs remainder and tank weight, and
        // chips 2, 5 and 6 need neither. INVISIBLE keeps the fields' space, so the layout does not
        // shift when chips change.
        mBinding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.chip1 || checkedId == R.id.chip4) {
                mBinding.tlMargin.setVisibility(View.VISIBLE);
                mBinding.tlTankWeight.setVisibility(View.INVISIBLE);
            } else if (checkedId == R.id.chip2 || checkedId == R.id.chip5 || checkedId == R.id.chip6) {
                mBinding.tlMargin.setVisibility(View.INVISIBLE);
                mBinding.tlTankWeight.setVisibility(View.INVISIBLE);
            } else if (checkedId == R.id.chip3) {
                mBinding.tlMargin.setVisibility(View.VISIBLE);
                mBinding.tlTankWeight.setVisibility(View.VISIBLE);
            }
        });
        mBinding.btnSettings.setOnClickListener(v -> {
            //清空状态
            mBinding.tvAppStatus.setText("");
            mBinding.tvDeviceStatus.setText("");

            MortarRemoteSetParam setparam = new MortarRemoteSetParam();
            // Chip to command code: chip1 is 67, chip2 is 65, chip3 is 73, chip4 is 66 and chip5
            // is 72. chip6 skips MortarRemoteSetParam entirely.
            int id = mBinding.chipGroup.getCheckedChipId();
            if (id == R.id.chip1) {
                setparam.CmdType = 67;
            } else if (id == R.id.chip2) {
                setparam.CmdType = 65;
            } else if (id == R.id.chip3) {
                setparam.CmdType = 73;
            } else if (id == R.id.chip4) {
                setparam.CmdType = 66;
            } else if (id == R.id.chip5) {
                setparam.CmdType = 72;
            } else if (id == R.id.chip6) {
                sjgInitialized();
                return;
            } else {
                // Reached when no chip is checked.
                ToastUtils.showShort("请选择命令类型");
                return;
            }
            //过虑数据
            if (setparam.CmdType == 67 || setparam.CmdType == 66) { //余量
                String str = mBinding.etMargin.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    mBinding.etMargin.requestFocus();
                    mBinding.etMargin.setError("请输入余量");
                    return;
                }
                try {
                    // Tonnes to thousandths, truncated by the int cast: "2.5" becomes 2500 and
                    // "1.2345" becomes 1234.
                    setparam.RestWeight = (int) (Double.parseDouble(str) * 1000);
                } catch (NumberFormatException e) {
                    // If parsing fails, RestWeight keeps its earlier value and the range check
                    // below still runs on it.
                    e.printStackTrace();
                }
                //余量范围过虑
                if (setparam.CmdType == 67) { //余料标定
                    // Example: with limits 500 and 30000, typing "0.4" gives 400, which is
                    // rejected. The message divides the limits by 1000.0 and shows them as 0.5 and
                    // 30.0 tonnes.
                    if (setparam.RestWeight < YULIAO_MIN || setparam.RestWeight > YULIAO_MAX) {
                        DialogHelper.getMessageDialog("设置余量必须在" + YULIAO_MIN / 1000.0 + "吨-" + YULIAO_MAX / 1000.0 + "吨之间").show();
                        return;
                    }
                    // A negative current load only needs confirmation; OK sends and cancel sends
                    // nothing. A non-negative load falls through to the final remoteSetWeight
                    // call.
                    if (currentWeight < 0) { //当前重量异常
                        DialogHelper.getConfirmDialog("砂浆余量异常，请确定是否余料标定？", (dialog, which) -> remoteSetWeight(setparam)).show();
                        return;
                    }
                } else if (setparam.CmdType == 66) { //满量程标定
                    if (setparam.RestWeight < MANLIANGCHENG_MIN || setparam.RestWeight > MANLIANGCHENG_MAX) {
                        DialogHelper.getMessageDialog("设置余量必须在" + MANLIANGCHENG_MIN / 1000.0 + "吨-" + MANLIANGCHENG_MAX / 1000.0 + "吨之间").show();
                        return;
                    }
                }
            }
            if (setparam.CmdType == 65 || setparam.CmdType == 72) {  //清零和重启
                // Restart (72) always asks "是否重启？". For clear (65), a load of 12.5 tonnes selects
                // the over-10-tonne warning, while 8.0 tonnes gets the plain question.
                DialogHelper.getConfirmDialog(setparam.CmdType == 72 ? "是否重启？" : currentWeight > 10 ? "当前余料大于10吨，是否清零？" : "是否清零？", (dialog, which) -> remoteSetWeight(setparam)).show();
                return;
            }
            if (setparam.CmdType == 73) { //空管与罐重
                // Both fields are read again here because command 73 was not handled by the
                // remainder block above.
                String str1 = mBinding.etMargin.getText().toString();
                String str2 = mBinding.etTankWeight.getText().toString();
                if (TextUtils.isEmpty(str1)) {
                    mBinding.etMargin.requestFocus();
                    mBinding.etMargin.setError("请输入余量");
                    return;
                }
                if (TextUtils.isEmpty(str2)) {
                    mBinding.etTankWeight.requestFocus();
                    mBinding.etTankWeight.setError("请输入罐重");
                    return;
                }
                try {
                    setparam.RestWeight = (int) (Double.parseDouble(str1) * 1000);
                    setparam.GuanWeight = (int) (Double.parseDouble(str2) * 1000);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Only upper limits are checked for command 73, so zero is accepted for both
                // values. One message shows both limits whichever value failed.
                if (setparam.RestWeight > KONGGUAN_MAX || setparam.GuanWeight > GUANZHONG_MAX) {
                    DialogHelper.getMessageDialog("余量不得大于" + KONGGUAN_MAX / 1000.0 + "吨" + "\n罐重不得大于" + GUANZHONG_MAX / 1000.0 + "吨").show();
                    return;
                }

            }
            // Reached by 67 with a non-negative load, by 66 within range, and by 73 within limits.
            remoteSetWeight(setparam);
        });
    }

    private void sjgInitialized(){
        // Without a terminal sign there is nowhere to send the command, so the request is not
        // made.
        if (sjgBasicInfo == null || TextUtils.isEmpty(sjgBasicInfo.TerminalSign)) {
            DialogHelper.getMessageDialog("终端标志号为空！").show();
            return;
        }
        TerminalDataInfo params = new TerminalDataInfo();
        params.CommandID = 7006;
        // Surrounding spaces are stripped here. remoteSetWeight sends TerminalSign as stored.
        params.TerminalSign = sjgBasicInfo.TerminalSign.trim();
        RxHttp.postJson("ERP/SJG/SJGInitializedAndSearch")
                .addAll(GsonUtil.toJson(params))
                .asBaseJsonInfo(Integer.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<BaseJsonInfo<Integer>>(this) {
            @Override
            public void onNext(BaseJsonInfo<Integer> value) {
                // Only a response with Suc true updates the screen. Info carries the terminal's
                // reply text.
                if (value.Suc) {
                    mBinding.tvAppStatus.setText("APP下发：成功！");
                    mBinding.tvDeviceStatus.setText(String.format("砂浆罐终端反馈：%s！", value.Info));
                    setResult(Activity.RESULT_OK);
                }
            }
        });
    }

    private void remoteSetWeight(MortarRemoteSetParam setparam) {
        // Fills in the tank identity just before sending, so a tank swapped in by onMoveMapEvent
        // is used.
        setparam.SOID = sjgBasicInfo.SOID;
        setparam.TerminalSign = sjgBasicInfo.TerminalSign;
        // Set to 1 on every command sent from this screen.
        setparam.IsSyncGetStatus = 1;
        RxHttp.postJson("ERP/SJG/ST_RemoteSetWeight")
                .addAll(GsonUtil.toJson(new MortarRemoteSetParams(setparam)))
                .asResponse(MortarRemoteSetReturn.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<MortarRemoteSetReturn>(this) {
                    @Override
                    public void onNext(MortarRemoteSetReturn value) {
                        mBinding.tvAppStatus.setText("APP下发：成功！");
                        // The numeric Status is turned into text by getStatus, for example 6
                        // becomes "设置超时".
                        mBinding.tvDeviceStatus.setText(String.format("砂浆罐终端反馈：%s！", getStatus(value.Status)));
                        // Marks the activity result OK for the caller once a response arrives.
                        setResult(Activity.RESULT_OK);
                    }
                });
    }

    private void initViews() {
        mBinding.tvMortarNumber.setText(sjgBasicInfo.GTPMNo);
        mBinding.tvTerminalDevice.setText(sjgBasicInfo.TerminalSign);
        // With no GPS pack the time is blank and the load is 0.
        mBinding.tvUpdateTime.setText(sjgBasicInfo.gpsPack == null ? "" : sjgBasicInfo.gpsPack.getGpstm());
        // The raw weight is divided by 1000.0 to get tonnes: 12500 becomes 12.5.
        currentWeight = sjgBasicInfo.gpsPack == null ? 0 : sjgBasicInfo.gpsPack.getSJGWeight() / 1000.0;
        double percentage = MortarCansHelper.getPercentage(currentWeight, sjgBasicInfo.POTCapacity);
        mBinding.tvCurrent.setText(currentWeight + "吨 / " + percentage + "%");
    }

    private void initData() {
        // Expects the tank record under the extra key "object".
        sjgBasicInfo = (SJGBasicInfo) getIntent().getSerializableExtra("object");
        String value = SPUtils.getInstance().getString("SetValueRangeParam");
        // The cached JSON is parsed as a list of ranges, one entry per DataType.
        List<MortarRemoteSetValuesRange> list = GsonUtils.fromJson(value, new TypeToken<ArrayList<MortarRemoteSetValuesRange>>(){}.getType());
        for (MortarRemoteSetValuesRange range : list) {
            // DataType 1 to 4 fill the limit fields and other types are ignored. A later entry
            // with the same DataType overwrites an earlier one.
            switch (range.DataType) {
                case 1: //余料
                    YULIAO_ALARM = range.BDMinWarnValue;
                    YULIAO_MAX = range.MaxRangeValue;
                    YULIAO_MIN = range.MinRangeValue;
                    break;
                case 2: //空管
                    KONGGUAN_MAX = range.MaxRangeValue;
                    break;
                case 3: //罐重
                    GUANZHONG_MAX = range.MaxRangeValue;
                    break;
                case 4: //满量程
                    MANLIANGCHENG_MAX = range.MaxRangeValue;
                    MANLIANGCHENG_MIN = range.MinRangeValue;
                    break;
            }
        }
        //输入条件数字过慮
        CashierInputFilter filter = new CashierInputFilter();
        // One filter instance with a maximum of 1000 is shared by both inputs, so remainder and
        // tank weight have the same input cap.
        filter.setMaxValue(1000);
        InputFilter[] inputFilters = {filter};
        mBinding.etMargin.setFilters(inputFilters);
        mBinding.etTankWeight.setFilters(inputFilters);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoveMapEvent(SearchMortarCansEvent event) {
        sjgBasicInfo = event.getInfo();
        initViews();
    }

    private String getStatus(int code){
        // Turns the terminal's status code into display text; codes outside 0 to 7 show "未知".
        String status;
        switch (code) {
            case 0:
                status = "成功";
                break;
            case 1:
                status = "命令正在下发中";
                break;
            case 2:
                status = "取消";
                break;
            case 3:
                status = "异常";
                break;
            case 4:
                status = "终端未执行";
                break;
            case 5:
                status = "设置失败";
                break;
            case 6:
                status = "设置超时";
                break;
            case 7:
                status = "其他结果";
                break;
            default:
                status = "未知";
        }
        return status;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortar_cans_remote_standardize;
    }
}
