/*
 * Edits the mix proportions of one task: it loads the task's detail from the server, builds a row
 * of production-line buttons and a row of mixture-type buttons, and shows the material list of
 * whichever line and type pair is selected. The detail object held in the data binding is the one
 * shared state; getCurrentSelectedPBDetail finds or creates the entry in its PBDetail list keyed
 * by line GUID and mixture type, and every edit from the list, the input dialogs and the returned
 * activities is written back into that entry. Saving gathers the selected line plus the checked
 * linked lines, checks the entries, posts them, then drops the saved lines from the page and
 * finishes once none remain. Setup runs in a fixed order: views and intent extras, then listeners,
 * then the network load.
 */
package com.alrivel.zhst.ui.ratio;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.chip.Chip;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.MatchMaterialAdapter;
import com.alrivel.zhst.adapter.RatioAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ExperimentCompositionNotifyADD;
import com.alrivel.zhst.bean.ExperimentCompositionNotifyDetailList;
import com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY;
import com.alrivel.zhst.bean.LineInfo;
import com.alrivel.zhst.bean.MaterialInfo;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.bean.RecipeCollectionModel;
import com.alrivel.zhst.bean.TaskMatchInfo;
import com.alrivel.zhst.bean.TaskParam;
import com.alrivel.zhst.bean.TechParamInfo;
import com.alrivel.zhst.databinding.ActivityTaskRatioBinding;
import com.alrivel.zhst.event.RatioRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.alrivel.zhst.utils.ValueUtils;
import com.alrivel.zhst.view.FavoriteFormulaDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Screen for filling in and saving the per-line, per-type material lists of one task; the request
 * codes below route each returned activity to its branch in onActivityResult.
 */
public class TaskRatioActivity extends BaseActivity<ActivityTaskRatioBinding> {

    /**
     *  编辑基本配比信息请求码
     */
    private static final int REQUEST_EDIT_MATCH_BASIC_INFO = 100;
    /**
     *  选择配方信息请求码
     */
    private static final int REQUEST_SELECT_FORMULA = 200;
    /**
     * 编辑配比详情信息请求码
     */
    private static final int REQUEST_EDIT_RATIO_INFO = 300;
    /**
     * 添加配比单信息请求码
     */
    private static final int REQUEST_ADD_RATIO_INFO = 400;
    /**
     * 配比列表适配器
     */
    private MatchMaterialAdapter mAdapter;
    /**
     * 当前编辑配比单信息在列表中的位置
     */
    private int mUpdatePosition;
    /**
     * 是否重配
     */
    private boolean mIsRematch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_ratio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before initData because it puts the intent's task summary into the
        // binding, which initData reads. bindListener must also run before initData so the group
        // listeners exist when the first buttons are checked after the response arrives.
        initViews();
        bindListener();

        initData();
    }

    /**
     * 获取配比信息
     */
    private void initData() {
        // The summary comes from the "object" intent extra. Without a TaskGUID no request is sent
        // and the selector rows stay empty.
        TaskMatchInfo matchInfo = mBinding.getSimple();
        if (matchInfo == null || TextUtils.isEmpty(matchInfo.TaskGUID)) {
            DialogHelper.getMessageDialog("任务信息为空！").show();
            return;
        }
        // Posts the task GUID as JSON. RxLife.toMain delivers the result on the main thread and
        // ties the subscription to this activity. On success the full detail is stored in the
        // binding before the selectors are built, because the check events they fire look the
        // detail up there.
        RxHttp.postJson("ERP/Match/MatchDetail")
                .addAll(GsonUtil.toJson(new TaskParam(matchInfo.TaskGUID)))
                .asResponse(ExperimentCompositionNotifyDetail_TY.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<ExperimentCompositionNotifyDetail_TY>(this) {
                    @Override
                    public void onNext(ExperimentCompositionNotifyDetail_TY data) {
                        mBinding.setDetail(data);
                        initMatchInfo(data);
                    }
                });
    }

    /**
     * Runs on first load and again from pbSaved after the rows are cleared. Line buttons are added
     * before type buttons, so when the first line button is checked, rgRatio has nothing checked
     * and its listener skips updateMatchInfo. Checking the first type button then fires rgRatio's
     * listener, which does the single refresh. Both sections are hidden when no line qualified.
     */
    private void initMatchInfo(ExperimentCompositionNotifyDetail_TY data) {
        addProjectLineButton(data.MixMatch);
        mBinding.viewRatioInfo.setVisibility(mBinding.rgLine.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        mBinding.viewConcreteInfo.setVisibility(mBinding.rgLine.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        if (mBinding.rgLine.getChildCount() > 0) {
            addMatchInfoButton(0);
            /*
             * 灌注方式为0时另加砂浆配比
             */
            if (data.PouringMethod == 0) {
                addMatchInfoButton(1);
            }
        }
    }

    /**
     * Gives a RadioButton and a matching Chip to each line with status 0 or 2, and to status 3
     * lines only in rematch mode when their GUID is in the "rematch_mix_guid_list" extra. For
     * example, statuses [1, 0, 3, 2] outside rematch produce buttons for the second and fourth
     * lines only. A null or empty list returns early, leaving both rows empty.
     */
    private void addProjectLineButton(List<LineInfo> listMix) {
        if (ObjectUtils.isEmpty(listMix)) {
            LogUtils.d("生产线为空！");
            return;
        }
        // The list is read only in rematch mode. Otherwise it stays null, and the isEmpty check in
        // the condition below keeps contains from being called on it.
        List<String> rematchMixGuidList = mIsRematch ? getIntent().getStringArrayListExtra("rematch_mix_guid_list") : null;
        for (int i = 0; i < listMix.size(); i++) {
            LineInfo lineInfo = listMix.get(i);
            /* 条件判断：
             *      1. 状态为0；
             *      2. 状态为2；
             *      3. 重配时状态为3，并且在允许重配的生产线列表中
             */
            if (lineInfo.Status == 0
                    || lineInfo.Status == 2
                    || (mIsRematch
                    && lineInfo.Status == 3
                    && !ObjectUtils.isEmpty(rematchMixGuidList)
                    && rematchMixGuidList.contains(lineInfo.MixGUID))) {
                RadioButton button = new RadioButton(this);
                button.setText(lineInfo.MixName);
                // Both tags are read back by the rgLine listener and by getCurrentSelectedLine.
                // Status is stored as a boxed int and unboxed there by a cast.
                button.setTag(R.id.mix_guid, lineInfo.MixGUID);
                button.setTag(R.id.mix_status, lineInfo.Status);
                button.setButtonDrawable(null);
                button.setTextColor(Color.WHITE);
                button.setBackgroundColor(RatioAdapter.getProductionLineColor(lineInfo.Status));
                // Zero width with weight 1 makes every line button share the row equally, however
                // many qualify.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
                button.setLayoutParams(params);
                button.setGravity(Gravity.CENTER);
                button.setPadding(0, 30, 0, 30);
                mBinding.rgLine.addView(button);
                // Only the first child is checked. Because the button is already in the group,
                // RadioGroup gives it a generated id and checking it fires the rgLine listener,
                // which looks the button up by that id.
                button.setChecked(mBinding.rgLine.getChildAt(0) == button);

                Chip chip = new Chip(this);
                chip.setText(lineInfo.MixName);
                chip.setTag(lineInfo.MixGUID);
                chip.setCheckable(true);
                chip.setCheckedIcon(null);
                // The chip of the selected line is hidden so a line cannot be linked to itself.
                // pbSave also ignores hidden chips, even if checked.
                chip.setVisibility(button.isChecked() ? View.GONE : View.VISIBLE);
                chip.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_gray_accent));
                mBinding.cgLinked.addView(chip);
            }
        }
    }

    /**
     * Shows every linked-line chip except the one whose GUID tag equals the newly selected line.
     * Checked states are left as they are.
     */
    private void updateLinkedProjectLine(String mixLineGuid) {
        for (int i = 0; i < mBinding.cgLinked.getChildCount(); i++) {
            Chip chip = (Chip) mBinding.cgLinked.getChildAt(i);
            chip.setVisibility(chip.getTag().equals(mixLineGuid) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Type 0 and 1 get their labels; any other value is shown as its number. The R.id.mixture_type
     * tag is what getCurrentSelectedMixtureType returns. The first button added becomes checked
     * and triggers the rgRatio listener.
     */
    private void addMatchInfoButton(int mixtureType) {
        RadioButton button = new RadioButton(this);
        switch (mixtureType) {
            case 0:
                button.setText("施工");
                break;
            case 1:
                button.setText("砂浆");
                break;
            default:
                button.setText(String.valueOf(mixtureType));
                break;
        }
        button.setTag(R.id.mixture_type, mixtureType);
        button.setButtonDrawable(null);
        button.setTextColor(ContextCompat.getColorStateList(this, R.color.text_color_gray_accent));
        button.setBackgroundResource(R.color.bg_model);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
        button.setLayoutParams(params);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 30, 0, 30);
        mBinding.rgRatio.addView(button);
        button.setChecked(mBinding.rgRatio.getChildAt(0) == button);
    }

    /**
     * The save and favorite buttons appear only when MenuPermissionsUtils grants the matching
     * codes under "APP_ERP_MATCH".
     */
    private void initViews() {
        // 界面按钮权限设置
        mBinding.btnSave.setVisibility(MenuPermissionsUtils.isGranted("APP_ERP_MATCH", "PB") ? View.VISIBLE : View.GONE);
        mBinding.btnFavorite.setVisibility(MenuPermissionsUtils.isGranted("APP_ERP_MATCH", "SAVEPF") ? View.VISIBLE : View.GONE);

        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new MatchMaterialAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);

        // Read here, before the network response, so addProjectLineButton already knows whether
        // status 3 lines may be shown.
        mIsRematch = getIntent().getBooleanExtra("isRematch", false);
        TaskMatchInfo matchInfo = (TaskMatchInfo) getIntent().getSerializableExtra("object");
        mBinding.setSimple(matchInfo);

    }

    private void bindListener() {
        // On a line change this shows the return info for status 2, marks only the checked button
        // with the underline drawable, refreshes the page, and updates which chips can be linked.
        mBinding.rgLine.setOnCheckedChangeListener((radioGroup, checkId) -> {
            RadioButton radioButton = findViewById(checkId);
            // 生产线状态为2时显示退回信息
            if ((int) radioButton.getTag(R.id.mix_status) == 2) {
                mBinding.viewReturnInfo.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewReturnInfo.setVisibility(View.GONE);
            }
            for (int ii = 0; ii < radioGroup.getChildCount(); ii++) {
                RadioButton tempRadioButton = (RadioButton) radioGroup.getChildAt(ii);
                if (tempRadioButton.getId() == checkId) {
                    tempRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line);
                    // The bottom padding drops from 30 to 5 and the drawable padding becomes 18,
                    // so the underline sits under the text without the button growing much.
                    // Unchecked buttons are reset to 30 and 0.
                    tempRadioButton.setPadding(0, 30, 0, 5);
                    tempRadioButton.setCompoundDrawablePadding(18);
                } else {
                    tempRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tempRadioButton.setPadding(0, 30, 0, 30);
                    tempRadioButton.setCompoundDrawablePadding(0);
                }
            }
            /*
             * 更新页面信息：施工、砂浆配方
             */
            if (mBinding.rgRatio.getCheckedRadioButtonId() != -1) updateMatchInfo();
            /*
             * 更新联动生产线列表
             */
            updateLinkedProjectLine((String) radioButton.getTag(R.id.mix_guid));
        });
        // Same marking as the line row, plus a blue tint on the underline. It refreshes
        // unconditionally because getCurrentSelectedPBDetail returns a blank entry when no line is
        // selected.
        mBinding.rgRatio.setOnCheckedChangeListener((radioGroup, checkId) -> {
            for (int ii = 0; ii < radioGroup.getChildCount(); ii++) {
                RadioButton tempRadioButton = (RadioButton) radioGroup.getChildAt(ii);
                if (tempRadioButton.getId() == checkId) {
                    tempRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line);
                    TextViewCompat.setCompoundDrawableTintList(tempRadioButton, ColorStateList.valueOf(ColorUtils.getColor(R.color.blue)));
                    tempRadioButton.setPadding(0, 30, 0, 5);
                    tempRadioButton.setCompoundDrawablePadding(18);
                } else {
                    tempRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tempRadioButton.setPadding(0, 30, 0, 30);
                    tempRadioButton.setCompoundDrawablePadding(0);
                }
            }
            /*
             * 更新页面信息：施工、砂浆配方
             */
            updateMatchInfo();
        });
        // 点击编辑基本配比信息
        mBinding.viewConcreteInfo.setOnClickListener(view -> {
            // The current entry travels to MatchBasicInfoActivity, and the edited copy comes back
            // under the same "object" key.
            Bundle bundle = new Bundle();
            bundle.putBoolean("boolean", true);
            bundle.putSerializable("object", getCurrentSelectedPBDetail());
            ActivityUtils.startActivityForResult(bundle, TaskRatioActivity.this,
                    MatchBasicInfoActivity.class, REQUEST_EDIT_MATCH_BASIC_INFO);
        });
        // 点击选择配方
        mBinding.tvFormulaName.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The task-level TechParamNew is sent under "string", and the "boolean" flag is true
            // only when mixture type 1 is selected.
            bundle.putSerializable("string", mBinding.getDetail().TechParamNew);
            bundle.putBoolean("boolean", getCurrentSelectedMixtureType() == 1);
            bundle.putSerializable("object", getCurrentSelectedPBDetail());
            ActivityUtils.startActivityForResult(bundle, TaskRatioActivity.this,
                    FormulaSelectActivity.class, REQUEST_SELECT_FORMULA);
        });
        // Long-press removes a row after confirmation. updatePBListAndWeight then recomputes the
        // total and stores the new list in the current entry.
        mAdapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> {
            MaterialInfo material = (MaterialInfo) baseQuickAdapter.getItem(position);
            if (material != null) {
                DialogHelper.getConfirmDialog("是否删除【" + material.MaterialKind + "】这条配比信息？", (dialog, which) -> {
                    baseQuickAdapter.removeAt(position);
                    updatePBListAndWeight();
                }).show();
            }
            return true;
        });
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MaterialInfo info = (MaterialInfo) baseQuickAdapter.getItem(position);
            if (info == null) return;
            // The position is remembered so the REQUEST_EDIT_RATIO_INFO result replaces this same
            // row.
            mUpdatePosition = position;
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", info);
            ActivityUtils.startActivityForResult(bundle, mActivity, EditRatioInfoActivity.class, REQUEST_EDIT_RATIO_INFO);
        });
        // Inline edits of one row's dosage or moisture change the MaterialInfo object in place,
        // then write the list back.
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            MaterialInfo info = mAdapter.getItem(position);

            if (view.getId() == R.id.view_composition_degree) {
                // Empty input sets the dosage to 0. Text that does not parse shows a toast and
                // leaves the old value untouched, because the assignment never runs.
                DialogHelper.showEditDialog(getLayoutInflater(), "请输入配比用量（千克）", String.valueOf(info.RealCompositionDegree),
                        "编辑配比用量", text -> {
                            try {
                                if (TextUtils.isEmpty(text)) info.RealCompositionDegree = 0;
                                else info.RealCompositionDegree = Double.parseDouble(text);
                            } catch (NumberFormatException e) {
                                ToastUtils.showShort("请输入正确的数值");
                                return;
                            }
                            baseQuickAdapter.notifyItemChanged(position);
                            // Dosage feeds the total weight, so the total is recomputed here.
                            updatePBListAndWeight();
                        });
            } else if (view.getId() == R.id.tv_moisture_content) {
                // Same parsing rules as dosage, but moisture does not enter the total, so only the
                // list is copied back into the current entry.
                DialogHelper.showEditDialog(getLayoutInflater(), "请输入含水率", String.valueOf(info.MoistureContent),
                        "编辑配比含水率", text -> {
                            try {
                                if (TextUtils.isEmpty(text)) info.MoistureContent = 0;
                                else info.MoistureContent = Double.parseDouble(text);
                            } catch (NumberFormatException e) {
                                ToastUtils.showShort("请输入正确的数值");
                                return;
                            }
                            baseQuickAdapter.notifyItemChanged(position);
                            getCurrentSelectedPBDetail().TableList = new ArrayList<>(mAdapter.getData());
                        });
            }
        });
        mBinding.ivAdd.setOnClickListener(view -> {
            // Opens an empty editor; the new row is handled in the REQUEST_ADD_RATIO_INFO branch.
            ActivityUtils.startActivityForResult(mActivity, EditRatioInfoActivity.class, REQUEST_ADD_RATIO_INFO);
        });

        // 收藏配方
        mBinding.btnFavorite.setOnClickListener(new View.OnClickListener() {
            // Caches the strength-grade list for this listener. It is fetched on the first click
            // and reused afterwards. While it is still empty, each click fetches it again.
            private List<TechParamInfo> mTechParamInfoList;

            @Override
            public void onClick(View view) {
                if (ObjectUtils.isEmpty(mTechParamInfoList)) {
                    RxHttp.postJson("ERP/Basic/ST_GetTechParam")
                            .addAll(GsonUtil.toJson(new QueryBase()))
                            .asResponseList(TechParamInfo.class)
                            .to(RxLife.toMain(mActivity))
                            .subscribe(new LoadingObserver<List<TechParamInfo>>(mActivity){
                                @Override
                                public void onNext(List<TechParamInfo> data) {
                                    mTechParamInfoList = data;
                                    favorite(data);
                                }

                                @Override
                                public void onErrorByDataEmpty() {
                                    ToastUtils.showShort("强度等级列表为空");
                                }
                            });
                } else favorite(mTechParamInfoList);
            }
        });

        // 保存
        mBinding.btnSave.setOnClickListener(view -> {
            pbSave();
        });
    }

    /**
     * Requires a selected line and a non-empty list for the current type. When PouringMethod is 0,
     * the other type of the same line must also have materials. It then builds one payload naming
     * every target line and carrying one TableTypeList entry per type, optionally checks the
     * density range, and submits.
     */
    private void pbSave() {
        LineInfo lineInfo = getCurrentSelectedLine();
        if (ObjectUtils.isEmpty(lineInfo)) {
            DialogHelper.getMessageDialog("没有选择生产线！").show();
            return;
        }
        List<String> mixLineArray = new ArrayList<>();
        mixLineArray.add(lineInfo.MixGUID);
        // The array starts with the selected line's GUID, followed by the GUIDs of the checked
        // linked lines.
        for (int i = 0; i < mBinding.cgLinked.getCheckedChipIds().size(); i++) {
            Chip chip = findViewById(mBinding.cgLinked.getCheckedChipIds().get(i));
            // A hidden chip belongs to the selected line, which is already first in the array.
            // With line A selected and chips B and C checked, the result is [A, B, C].
            if (chip.getVisibility() == View.VISIBLE) mixLineArray.add((String) chip.getTag());
        }
        // 当前选中的配比详情
        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail lineDetail = getCurrentSelectedPBDetail();
        if (ObjectUtils.isEmpty(lineDetail.TableList)) {
            DialogHelper.getMessageDialog("请先添加配比信息！").show();
            return;
        }
        ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
        boolean isBS = detail.PouringMethod == 0;
        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail bsDetail = null;
        if (isBS) {
            // 查找同一生产线另一配比类型的配比详情
            for (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail temp : detail.PBDetail) {
                // If several entries match, the last one in PBDetail wins.
                if (temp.MixGUID.equals(lineInfo.MixGUID) && temp.MixtureType != lineDetail.MixtureType) {
                    bsDetail = temp;
                }
            }
            // 检查另一配比类型的配方信息是否完整
            if (ObjectUtils.isEmpty(bsDetail) || ObjectUtils.isEmpty(bsDetail.TableList)) {
                // The message names the missing type: when editing type 0 it asks for the mortar
                // list, and otherwise for the construction list.
                DialogHelper.getMessageDialog("请完成" + (lineDetail.MixtureType == 0 ? "砂浆" : "施工") + "配方信息").show();
                return;
            }
        }
        // 组装保存参数
        ExperimentCompositionNotifyADD matchADD = new ExperimentCompositionNotifyADD();
        // The shared basic fields come only from the current type's entry, even when two types are
        // submitted. The edit in onActivityResult keeps both types' values the same.
        matchADD.ApparentDensity = lineDetail.ApparentDensity;
        matchADD.BallastGrain = lineDetail.BallastGrain;
        matchADD.BendingLevel = lineDetail.BendingLevel;
        matchADD.ImperviousLevel = lineDetail.ImperviousLevel;
        matchADD.IsBS = isBS;
        // All chosen lines receive the same proportions in one request.
        matchADD.MixGUID = mixLineArray.toArray(new String[mixLineArray.size()]);
        matchADD.MixTime = lineDetail.MixTime;
        matchADD.SandAdmix = lineDetail.SandAdmix;
        matchADD.SedimentGrain = lineDetail.SedimentGrain;
        matchADD.TaskGUID = detail.TaskGUID;
        matchADD.WaterBinder = lineDetail.WaterBinder;
        matchADD.TableTypeList = new ArrayList<>();
        ExperimentCompositionNotifyDetailList detailList = new ExperimentCompositionNotifyDetailList();
        detailList.TableList = lineDetail.TableList;
        detailList.AddPerson = lineDetail.AddPerson;
        detailList.MatchBillNo = lineDetail.MatchBillNo;
        detailList.MatchType = lineDetail.MatchType;
        detailList.ActualWeight = lineDetail.ActualWeight;
        detailList.MixtureType = lineDetail.MixtureType;
        detailList.OriginMatchGUID = lineDetail.OriginMatchGUID;
        detailList.OriginMatchName = lineDetail.OriginMatchName;
        detailList.ReferenceWeight = lineDetail.ReferenceWeight;
        // Slump and special material are task-level values, not per-line values.
        detailList.SlumpParam = detail.SlumpParam;
        detailList.SpecialMaterial = detail.SpecialMaterial;
        detailList.TechParamNew = lineDetail.TechParamNew;
        detailList.TechParam = lineDetail.TechParam;
        detailList.UpdateTime = lineDetail.UpdateTime;
        matchADD.TableTypeList.add(detailList);
        // 需要同时提交另一配比类型的对象
        if (isBS) {
            // bsDetail is non-null here, because the isBS branch above returned when it was
            // missing or empty.
            detailList = new ExperimentCompositionNotifyDetailList();
            detailList.TableList = bsDetail.TableList;
            detailList.AddPerson = bsDetail.AddPerson;
            detailList.MatchBillNo = bsDetail.MatchBillNo;
            detailList.MatchType = bsDetail.MatchType;
            detailList.ActualWeight = bsDetail.ActualWeight;
            detailList.MixtureType = bsDetail.MixtureType;
            detailList.OriginMatchGUID = bsDetail.OriginMatchGUID;
            detailList.OriginMatchName = bsDetail.OriginMatchName;
            detailList.ReferenceWeight = bsDetail.ReferenceWeight;
            detailList.SlumpParam = detail.SlumpParam;
            detailList.SpecialMaterial = detail.SpecialMaterial;
            detailList.TechParamNew = bsDetail.TechParamNew;
            detailList.TechParam = bsDetail.TechParam;
            detailList.UpdateTime = bsDetail.UpdateTime;
            matchADD.TableTypeList.add(detailList);
        }
        // 校验容重区间
        if (RatioActivity.sMatchRZInfo != null && RatioActivity.sMatchRZInfo.IsOpenRZ) {
            StringBuilder errorMsg = new StringBuilder();
            for (ExperimentCompositionNotifyDetailList tempDetailList : matchADD.TableTypeList) {
                if (tempDetailList.MixtureType == 0
                        && (tempDetailList.ActualWeight > RatioActivity.sMatchRZInfo.MaxSGRZ
                        || tempDetailList.ActualWeight < RatioActivity.sMatchRZInfo.MinSGRZ)) {
                    errorMsg.append("【施工】配比容重值不符合")
                            .append(RatioActivity.sMatchRZInfo.MinSGRZ)
                            .append("kg-")
                            .append(RatioActivity.sMatchRZInfo.MaxSGRZ)
                            .append("kg区间！\n\n");
                }
                if (tempDetailList.MixtureType == 1
                        && (tempDetailList.ActualWeight > RatioActivity.sMatchRZInfo.MaxSJRZ
                        || tempDetailList.ActualWeight < RatioActivity.sMatchRZInfo.MinSJRZ)) {
                    errorMsg.append("【砂浆】配比容重值不符合")
                            .append(RatioActivity.sMatchRZInfo.MinSJRZ)
                            .append("kg-")
                            .append(RatioActivity.sMatchRZInfo.MaxSJRZ)
                            .append("kg区间！\n\n");
                }
            }
            if (errorMsg.length() > 0) {
                // Out-of-range weights do not block saving: the user may confirm, and only then is
                // the request sent.
                DialogHelper.getConfirmDialog(errorMsg.append("是否继续提交？").toString(),
                        (dialog, which) -> commitPBDetail(matchADD, mixLineArray)).show();
                return;
            }
        }
        // Reached when the check is off or every weight is within its bounds.
        commitPBDetail(matchADD, mixLineArray);
    }

    /**
     * Posts the payload. On success it raises a RatioRefreshEvent with 4 in rematch mode and 1
     * otherwise, then prunes the saved lines.
     */
    private void commitPBDetail(ExperimentCompositionNotifyADD model, List<String> mixLineArray) {
        RxHttp.postJson("ERP/Match/MatchSave")
                .addAll(GsonUtil.toJson(model))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String data) {
                        EventBus.getDefault().post(new RatioRefreshEvent(mIsRematch ? 4 : 1));
                        ToastUtils.showShort("配比详情保存成功");
                        pbSaved(mixLineArray);
                    }
                });
    }

    /**
     * 保存成功后
     * @param mixGuidArray 当前保存的的生产线列表
     */
    private void pbSaved(List<String> mixGuidArray) {
        /*
         * 移除状态不为0、2以及已保存的生产线，全部移除后直接finish界面
         */
        ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
        // Walks backwards so removing by index never skips an element. It removes lines with a
        // status other than 0 or 2, including rematch lines with status 3, and any line just
        // saved. For example, [A(0), B(2), C(3)] after saving A leaves [B].
        for (int i = detail.MixMatch.size() - 1; i >= 0; i--) {
            LineInfo lineInfo = detail.MixMatch.get(i);
            if (lineInfo.Status != 0 && lineInfo.Status != 2
                    || mixGuidArray.contains(lineInfo.MixGUID)) {
                detail.MixMatch.remove(i);
            }
        }
        // No line left to edit, so the screen closes without asking.
        if (ObjectUtils.isEmpty(detail.MixMatch)) {
            finish();
        } else {
            mBinding.setDetail(detail);
            // The rows must be emptied first because initMatchInfo only appends. PBDetail keeps
            // its entries, so remaining lines keep any unsaved edits.
            mBinding.rgLine.removeAllViews();
            mBinding.cgLinked.removeAllViews();
            mBinding.rgRatio.removeAllViews();
            // 重设置界面
            initMatchInfo(detail);
        }
    }

    /**
     * 获取当前选中生产线当前选中配比类型的配比详情
     * @return 配比详情
     */
    private ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail getCurrentSelectedPBDetail() {
        // Looks up the entry by selected line GUID and selected type. With no line selected, it
        // returns a detached blank entry carrying the task MixTime. A found entry with MixTime 0
        // gets the task MixTime filled in. Otherwise a new entry is created, seeded from the same
        // line's other-type entry, appended to PBDetail and stored, so later calls return that
        // same object.
        LineInfo lineInfo = getCurrentSelectedLine();
        ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
        // A missing detail is replaced by an empty one. When a line is selected, that new detail
        // is stored in the binding at the end.
        if (detail == null) detail = new ExperimentCompositionNotifyDetail_TY();
        if (ObjectUtils.isEmpty(lineInfo) || TextUtils.isEmpty(lineInfo.MixGUID)) {
            ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail lineDetail = new ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail();
            lineDetail.MixTime = detail.MixTime;
            return lineDetail;
        }
        String mixGuid = lineInfo.MixGUID;
        if (detail.PBDetail == null) detail.PBDetail = new ArrayList<>();
        // 已存在
        for (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail tempLineDetail : detail.PBDetail) {
            if (mixGuid.equals(tempLineDetail.MixGUID) && tempLineDetail.MixtureType == getCurrentSelectedMixtureType()) {
                if (tempLineDetail.MixTime == 0) tempLineDetail.MixTime = detail.MixTime;
                return tempLineDetail;
            }
        }
        // 不存在
        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail lineDetail = new ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail();
        lineDetail.MixTime = detail.MixTime;
        lineDetail.MixGUID = mixGuid;
        lineDetail.MixtureType = getCurrentSelectedMixtureType();
        // The new entry inherits the basic fields from the first entry of the same line with a
        // different type. That keeps mortar and construction consistent when the second type is
        // opened.
        for (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail tempLineDetail : detail.PBDetail) {
            if (!mixGuid.equals(tempLineDetail.MixGUID) || tempLineDetail.MixtureType == getCurrentSelectedMixtureType())
                continue;
            // A zero MixTime on the sibling is not copied, so the task value set above stays.
            if (tempLineDetail.MixTime != 0) lineDetail.MixTime = tempLineDetail.MixTime;
            lineDetail.ImperviousLevel = tempLineDetail.ImperviousLevel;
            lineDetail.BendingLevel = tempLineDetail.BendingLevel;
            lineDetail.ApparentDensity = tempLineDetail.ApparentDensity;
            lineDetail.BallastGrain = tempLineDetail.BallastGrain;
            lineDetail.SedimentGrain = tempLineDetail.SedimentGrain;
            lineDetail.WaterBinder = tempLineDetail.WaterBinder;
            lineDetail.SandAdmix = tempLineDetail.SandAdmix;
            break;
        }
        detail.PBDetail.add(lineDetail);
        mBinding.setDetail(detail);
        return lineDetail;
    }

    /**
     * 获取当前选中的配比类型
     * @return 配比类型（0：施工、1：砂浆）
     */
    private int getCurrentSelectedMixtureType() {
        // With no type selected, this falls back to 0, so the lookup uses the construction type.
        RadioButton button = findViewById(mBinding.rgRatio.getCheckedRadioButtonId());
        if (button == null) {
            LogUtils.d("=============当前未选中配方类型=============");
            return 0;
        }
        return (int) button.getTag(R.id.mixture_type);
    }

    private LineInfo getCurrentSelectedLine() {
        // Returns null when no line is checked; pbSave and getCurrentSelectedPBDetail treat that
        // as "no line".
        int id = mBinding.rgLine.getCheckedRadioButtonId();
        if (id == -1) return null;
        RadioButton button = findViewById(id);
        String mixGuid = (String) button.getTag(R.id.mix_guid);
        List<LineInfo> mixMatch = mBinding.getDetail().MixMatch;
        // Matched by GUID in the task's MixMatch. If the line is not listed, a minimal LineInfo is
        // built from the button's tag and label.
        for (LineInfo info : mixMatch) {
            if (mixGuid.equals(info.MixGUID)) {
                return info;
            }
        }
        LineInfo lineInfo = new LineInfo();
        lineInfo.MixGUID = mixGuid;
        lineInfo.MixName = button.getText().toString();
        return lineInfo;
    }

    private void updateMatchInfo() {
        LogUtils.d("updateMatchInfo");
        // Fetching the entry may create it, so switching to an untouched type adds an entry to
        // PBDetail.
        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail lineDetail = getCurrentSelectedPBDetail();
        mBinding.tvStirTime.setText(getString(R.string.format_second, String.valueOf(lineDetail.MixTime)));
        mBinding.tvChecker.setText(lineDetail.CheckPerson);
        mBinding.tvCheckedRemark.setText(lineDetail.CheckRemark);
        mBinding.tvFormulaName.setText(lineDetail.OriginMatchName);
        mBinding.tvTotalWeight.setText(String.format("%skg", lineDetail.ActualWeight));
        // The adapter shows the entry's own TableList. Edits are written back as a fresh copy by
        // updatePBListAndWeight.
        mAdapter.setList(lineDetail.TableList);
    }

    /**
     * Needs a loaded detail with entries and a non-empty list for the current selection. The
     * dialog supplies the name, grade, target line and type, and the callback posts the current
     * list as a favorite recipe.
     */
    private void favorite(List<TechParamInfo> techParamList) {
        ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
        if (ObjectUtils.isEmpty(detail) || ObjectUtils.isEmpty(detail.PBDetail)) {
            DialogHelper.getMessageDialog("配比信息为空！").show();
            return;
        }
        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail lineDetail = getCurrentSelectedPBDetail();
        if (ObjectUtils.isEmpty(lineDetail.TableList)) {
            DialogHelper.getMessageDialog("请先添加配方！").show();
            return;
        }
        FavoriteFormulaDialog dialog = new FavoriteFormulaDialog(this, detail.TechParamNew, detail.SpecialMaterial, techParamList,
                (recipeName, techParamNew, mixGuid, specialMaterial, recipeType) -> {
                    RecipeCollectionModel model = new RecipeCollectionModel();
                    model.RecipeName = recipeName;
                    // When both parts are non-empty they are joined with "+", so "X" and "Y"
                    // become "X+Y"; when either is empty, the other is used alone.
                    model.TechParam = TextUtils.isEmpty(techParamNew) ?
                            specialMaterial :
                            (TextUtils.isEmpty(specialMaterial) ?
                                    techParamNew :
                                    String.format("%1s+%2s", techParamNew, specialMaterial));
                    model.TechParamNew = techParamNew;
                    model.SpecialMaterial = specialMaterial;
                    model.RecipeType = recipeType;
                    model.MaterialList = lineDetail.TableList;
                    model.SlumpParam = detail.SlumpParam;
                    model.BendingLevel = lineDetail.BendingLevel;
                    model.ImperviousLevel = lineDetail.ImperviousLevel;
                    // The target line is the one picked in the dialog, which need not be the
                    // selected line.
                    model.MixGUID = mixGuid;
                    model.Weight = lineDetail.ActualWeight;
                    RxHttp.postJson("ERP/Match/RecipeCollection")
                            .addAll(GsonUtil.toJson(model))
                            .asResponse(String.class)
                            .to(RxLife.toMain(this))
                            .subscribe(new LoadingObserver<String>(this) {
                                @Override
                                public void onNext(String data) {
                                    ToastUtils.showShort("配方收藏成功！");
                                }
                            });
                });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed editors change nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_EDIT_MATCH_BASIC_INFO:{
                // 基本配比信息编辑
                ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail lineDetail =
                        (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail) data.getSerializableExtra("object");
                ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
                // The edited basic values are copied to every entry of that line, whatever its
                // type, so both types share them. Only the stir time is redrawn.
                for (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail tempDetail : detail.PBDetail) {
                    if (lineDetail.MixGUID.equals(tempDetail.MixGUID)) {
                        tempDetail.MixTime = lineDetail.MixTime;
                        tempDetail.ApparentDensity = lineDetail.ApparentDensity;
                        tempDetail.SandAdmix = lineDetail.SandAdmix;
                        tempDetail.WaterBinder = lineDetail.WaterBinder;
                        tempDetail.BallastGrain = lineDetail.BallastGrain;
                        tempDetail.SedimentGrain = lineDetail.SedimentGrain;
                        tempDetail.ImperviousLevel = lineDetail.ImperviousLevel;
                        tempDetail.BendingLevel = lineDetail.BendingLevel;
                    }
                }
                mBinding.setDetail(detail);
                // 默认刷新页面显示
                mBinding.tvStirTime.setText(getString(R.string.format_second, String.valueOf(lineDetail.MixTime)));
                break;
            }
            case REQUEST_SELECT_FORMULA: {
                // 配方编辑
                ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail lineDetail =
                        (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail) data.getSerializableExtra("object");
                ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
                // 询问列表中是否已存在
                if (!ObjectUtils.isEmpty(detail.PBDetail)) {
                    for (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail tempDetail : detail.PBDetail) {
                        if (lineDetail.MixGUID.equals(tempDetail.MixGUID)
                                && lineDetail.MixtureType == tempDetail.MixtureType) {
                            int idx = detail.PBDetail.indexOf(tempDetail);
                            detail.PBDetail.set(idx, lineDetail);
                            updateMatchInfo();
                            // Returning here leaves onActivityResult after the replacement, so the
                            // append below is skipped.
                            return;
                        }
                    }
                } else detail.PBDetail = new ArrayList<>();
                detail.PBDetail.add(lineDetail);
                updateMatchInfo();
                break;
            }
            case REQUEST_EDIT_RATIO_INFO: {
                // 编辑完成后，更新列表和总配比用量
                MaterialInfo info = (MaterialInfo) data.getSerializableExtra("object");
                // Replaces the row remembered in mUpdatePosition when the editor was opened.
                mAdapter.setData(mUpdatePosition, info);
                updatePBListAndWeight();
                break;
            }
            case REQUEST_ADD_RATIO_INFO: {
                // 配比信息添加
                MaterialInfo info = (MaterialInfo) data.getSerializableExtra("object");
                // A row equal in MaterialName, MaterialKind and Dimension triggers a confirmation
                // before adding. Only the first match matters, because the branch returns.
                for (MaterialInfo temp : mAdapter.getData()) {
                    if (ObjectUtils.equals(temp.MaterialName, info.MaterialName)
                            && ObjectUtils.equals(temp.MaterialKind, info.MaterialKind)
                            && ObjectUtils.equals(temp.Dimension, info.Dimension)) {
                        DialogHelper.getConfirmDialog("列表中存在相同的物料品种、品种和规格，确定保存？", (dialog, which) -> {
                            mAdapter.addData(info);
                            updatePBListAndWeight();
                        }).show();
                        return;
                    }
                }
                mAdapter.addData(info);
                updatePBListAndWeight();
                break;
            }
        }
    }

    /**
     * Sums RealCompositionDegree over the adapter rows through ValueUtils.add with 3, parsing each
     * string result back into the running double. The total and a copy of the rows are then stored
     * on the current entry.
     */
    private void updatePBListAndWeight() {
        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail lineDetail = getCurrentSelectedPBDetail();
        double totalWeight = 0;
        for (MaterialInfo materialInfo : mAdapter.getData()) {
            totalWeight = Double.parseDouble(ValueUtils.add(totalWeight, materialInfo.RealCompositionDegree, 3));
        }
        mBinding.tvTotalWeight.setText(String.format("%skg", ValueUtils.formatDecimal(totalWeight)));
        lineDetail.ActualWeight = totalWeight;
        lineDetail.TableList = new ArrayList<>(mAdapter.getData());

        // 同步到配比详情列表
        ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
        // Writes the entry back into PBDetail under the same line and type. It is usually the same
        // object the lookup returned, and entries without a GUID are skipped.
        for (int i = 0; i < detail.PBDetail.size(); i++) {
            ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail tempDetail = detail.PBDetail.get(i);
            if (TextUtils.isEmpty(tempDetail.MixGUID)) continue;
            if (tempDetail.MixGUID.equals(lineDetail.MixGUID) && tempDetail.MixtureType == lineDetail.MixtureType) {
                detail.PBDetail.set(i, lineDetail);
                break;
            }
        }
        mBinding.setDetail(detail);
    }

    @Override
    public void onBackPressed() {
        // Leaving discards unsaved edits, so the normal back action runs only after confirmation.
        DialogHelper.getConfirmDialog("是否放弃编辑？", (dialog, which) -> TaskRatioActivity.super.onBackPressed()).show();
    }
}
