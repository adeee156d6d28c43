/*
 * Shows the mix-ratio detail of one task and lets the user approve it, return it or start a
 * rematch. initViews reads the task summary and a status filter from the intent. initData posts
 * the task GUID to the match-detail endpoint, then builds one radio button and one linked chip per
 * production line whose Status equals the filter, followed by the mixture-type buttons. Changing
 * the checked line or mixture type picks or creates the matching PBDetail entry and shows it.
 * Approval and return post a check object, broadcast a RatioRefreshEvent and close the screen.
 * Listeners are bound before the request returns, so checking the first buttons already fills the
 * display.
 */
package com.alrivel.zhst.ui.ratio;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.alrivel.zhst.bean.ExperimentCompositionNotifyCheck;
import com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY;
import com.alrivel.zhst.bean.LineInfo;
import com.alrivel.zhst.bean.TaskMatchInfo;
import com.alrivel.zhst.bean.TaskParam;
import com.alrivel.zhst.databinding.ActivityRatioDetailBinding;
import com.alrivel.zhst.event.RatioRefreshEvent;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.MenuPermissionsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class RatioDetailActivity extends BaseActivity<ActivityRatioDetailBinding> {
    /**
     * Lists the material rows (TableList) of the currently selected PBDetail entry; created in
     * initViews and refilled by updateMatchInfo.
     */
    private MatchMaterialAdapter mAdapter;
    /**
     * Status filter from the "int" extra, default 3: only lines with this Status get buttons, and
     * it decides whether the rematch button (3) or the approve/return buttons (1) can appear.
     */
    private int mStatusType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ratio_detail;
    }

    /**
     * The order matters: initViews binds the summary that initData reads, and bindListener must
     * run before the buttons are added and checked so that the first checks reach the listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
        initData();
    }

    /**
     * Stops with a message if the summary or its TaskGUID is missing; otherwise the response is
     * bound as the detail on the main thread, tied to this activity's lifecycle, and then drives
     * initMatchInfo.
     */
    private void initData() {
        TaskMatchInfo simple = mBinding.getSimple();
        if (simple == null || TextUtils.isEmpty(simple.TaskGUID)) {
            DialogHelper.getMessageDialog("任务信息为空！").show();
            return;
        }

        String param = GsonUtil.toJson(new TaskParam(simple.TaskGUID));
        RxHttp.postJson("ERP/Match/MatchDetail")
                .addAll(param)
                .asResponse(ExperimentCompositionNotifyDetail_TY.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<ExperimentCompositionNotifyDetail_TY>(this) {
                    @Override
                    public void onNext(ExperimentCompositionNotifyDetail_TY value) {
                        mBinding.setDetail(value);
                        initMatchInfo(value);
                    }
                });
    }

    /**
     * 初始化生产线和配比选项
     */
    private void initMatchInfo(ExperimentCompositionNotifyDetail_TY data) {
        // Line buttons come first so that a line is already checked when checking the first
        // mixture-type button triggers updateMatchInfo through the rgRatio listener.
        addProjectLineButton(data.MixMatch);
        // If no line passed the status filter, both info panels are hidden and no mixture-type
        // buttons are added.
        mBinding.viewRatioInfo.setVisibility(mBinding.rgLine.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        mBinding.viewConcreteInfo.setVisibility(mBinding.rgLine.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        if (mBinding.rgLine.getChildCount() > 0) {
            addMatchInfoButton(0);
            // A PouringMethod of 0 adds the mortar option as a second button; the construction
            // button added before it stays checked.
            if (data.PouringMethod == 0)
                addMatchInfoButton(1);
        }
    }

    /**
     * 添加生产线按钮
     */
    private void addProjectLineButton(List<LineInfo> listMix) {
        // A null or empty list adds nothing, which leaves rgLine empty and hides the panels in
        // initMatchInfo.
        if (ObjectUtils.isEmpty(listMix)) {
            LogUtils.d("生产线为空！");
            return;
        }

        for (int i = 0; i < listMix.size(); i++) {
            LineInfo info = listMix.get(i);
            // Lines whose Status differs from mStatusType get neither a radio button nor a chip.
            if (info.Status != mStatusType)
                continue;

            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(info.MixName);
            // getCurrentSelectedLine and the rgLine listener read these tags to map a button back
            // to its line.
            radioButton.setTag(R.id.mix_guid, info.MixGUID);
            radioButton.setTag(R.id.mix_status, info.Status);
            radioButton.setButtonDrawable(null);
            // -1 is the ARGB int 0xFFFFFFFF, white text on the status-coloured background.
            radioButton.setTextColor(-1);
            radioButton.setBackgroundColor(RatioAdapter.getProductionLineColor(info.Status));
            // Width 0 with weight 1 makes every line button take an equal share of the row.
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            radioButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            radioButton.setPadding(0, 30, 0, 30);
            mBinding.rgLine.addView(radioButton);
            // The comparison is true only for the group's first child, so only the first matching
            // line starts checked, which fires the rgLine listener.
            radioButton.setChecked(mBinding.rgLine.getChildAt(0) == radioButton);

            // Each line also gets a checkable chip in cgLinked, tagged with the same MixGUID, so
            // other lines can be included in one approval or return.
            Chip chip = new Chip(this);
            chip.setText(info.MixName);
            chip.setTag(info.MixGUID);
            chip.setCheckable(true);
            chip.setCheckedIcon(null);
            // The chip of the initially checked line is hidden, because that line is always
            // included anyway.
            chip.setVisibility(radioButton.isChecked() ? View.GONE : View.VISIBLE);
            ColorStateList colorStateList = ContextCompat.getColorStateList(this, R.color.text_color_gray_accent);
            chip.setTextColor(colorStateList);
            mBinding.cgLinked.addView(chip);
        }
    }

    /**
     * Called when the checked line changes: hides the chip whose tag equals the new line's GUID
     * and shows all others, so updateMatchCheckDialog never adds the selected line twice.
     */
    private void updateLinkedProjectLine(String mixGuid) {
        for (int i = 0; i < mBinding.cgLinked.getChildCount(); i++) {
            Chip chip = (Chip) mBinding.cgLinked.getChildAt(i);
            chip.setVisibility(chip.getTag().equals(mixGuid) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 添加配比选项
     *
     * @param type 类型(0：施工，1：砂浆。)
     */
    private void addMatchInfoButton(int type) {
        // type is stored as an Integer tag and read back by getCurrentSelectedMixtureType to match
        // PBDetail entries by MixtureType.
        RadioButton radioButton = new RadioButton(this);
        switch (type) {
            case 0:
                radioButton.setText("施工");
                break;
            case 1:
                radioButton.setText("砂浆");
                break;
            // Any other type is labelled with its number, e.g. 2 becomes "2".
            default:
                radioButton.setText(String.valueOf(type));
                break;
        }
        radioButton.setTag(R.id.mixture_type, type);
        radioButton.setButtonDrawable(null);
        ColorStateList colorStateList = ContextCompat.getColorStateList(this, R.color.text_color_gray_accent);
        radioButton.setTextColor(colorStateList);
        radioButton.setBackgroundResource(R.color.bg_model);
        radioButton.setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        radioButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        radioButton.setPadding(0, 30, 0, 30);
        mBinding.rgRatio.addView(radioButton);
        // As with the line buttons, only the group's first child starts checked.
        radioButton.setChecked(mBinding.rgRatio.getChildAt(0) == radioButton);
    }

    /**
     * Finds or creates the PBDetail entry for the checked line and mixture type. With no line it
     * returns a fresh entry carrying the task MixTime, which is not stored. A match on GUID and
     * type is returned as is. Otherwise a new entry is created, seeded from the first entry of the
     * same line with another type, appended and rebound. Example: line A has only a type-0 entry
     * with MixTime 60; selecting type 1 yields a new entry with MixTime 60 and the same levels and
     * ratios but no TableList, and later calls return that stored entry.
     */
    private ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail getCurrentSelectedPBDetail() {
        LineInfo selectedLine = getCurrentSelectedLine();
        ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
        // The fallback detail is only bound at the end if a line is selected.
        if (detail == null)
            detail = new ExperimentCompositionNotifyDetail_TY();

        if (ObjectUtils.isEmpty(selectedLine) || TextUtils.isEmpty(selectedLine.MixGUID)) {
            ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail newItem = new ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail();
            newItem.MixTime = detail.MixTime;
            return newItem;
        }

        String mixGuid = selectedLine.MixGUID;

        if (detail.PBDetail == null)
            detail.PBDetail = new ArrayList<>();

        for (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail item : detail.PBDetail) {
            if (mixGuid.equals(item.MixGUID) && item.MixtureType == getCurrentSelectedMixtureType()) {
                // A MixTime of 0 counts as unset and is overwritten in the stored entry with the
                // task-level MixTime.
                if (item.MixTime == 0)
                    item.MixTime = detail.MixTime;
                return item;
            }
        }

        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail newItem = new ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail();
        newItem.MixTime = detail.MixTime;
        newItem.MixGUID = mixGuid;
        newItem.MixtureType = getCurrentSelectedMixtureType();

        for (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail item : detail.PBDetail) {
            // Only the first sibling entry is copied; its MixTime replaces the task value only
            // when it is non-zero.
            if (mixGuid.equals(item.MixGUID) && item.MixtureType != getCurrentSelectedMixtureType()) {
                if (item.MixTime != 0)
                    newItem.MixTime = item.MixTime;
                newItem.ImperviousLevel = item.ImperviousLevel;
                newItem.BendingLevel = item.BendingLevel;
                newItem.ApparentDensity = item.ApparentDensity;
                newItem.BallastGrain = item.BallastGrain;
                newItem.SedimentGrain = item.SedimentGrain;
                newItem.WaterBinder = item.WaterBinder;
                newItem.SandAdmix = item.SandAdmix;
                break;
            }
        }

        // Storing and rebinding the new entry means the next lookup finds it, so edits made
        // through it are not lost between calls.
        detail.PBDetail.add(newItem);
        mBinding.setDetail(detail);
        return newItem;
    }

    /**
     * Returns 0, the construction type, when no mixture-type button is checked.
     */
    private int getCurrentSelectedMixtureType() {
        RadioButton radioButton = findViewById(mBinding.rgRatio.getCheckedRadioButtonId());
        if (radioButton == null) {
            LogUtils.d("=============当前未选中配方类型=============");
            return 0;
        }

        return (int) radioButton.getTag(R.id.mixture_type);
    }

    /**
     * -1 from getCheckedRadioButtonId means no line is checked.
     */
    private LineInfo getCurrentSelectedLine() {
        int checkedRadioButtonId = mBinding.rgLine.getCheckedRadioButtonId();
        if (checkedRadioButtonId == -1)
            return null;

        RadioButton radioButton = findViewById(checkedRadioButtonId);
        String mixGuid = (String) radioButton.getTag(R.id.mix_guid);
        // Looks the line up by GUID in the bound detail's MixMatch list so that the full LineInfo
        // is returned.
        for (LineInfo item : mBinding.getDetail().MixMatch) {
            if (mixGuid.equals(item.MixGUID))
                return item;
        }

        // If the GUID is not in the list, a LineInfo is built from the button with only MixGUID
        // and MixName filled.
        LineInfo info = new LineInfo();
        info.MixGUID = mixGuid;
        info.MixName = radioButton.getText().toString();
        return info;
    }

    /**
     * Copies the selected entry into the header views and the material list; because it goes
     * through getCurrentSelectedPBDetail, it may create and store a new entry.
     */
    private void updateMatchInfo() {
        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail pbDetail = getCurrentSelectedPBDetail();
        mBinding.tvStirTime.setText(getString(R.string.format_second, String.valueOf(pbDetail.MixTime)));
        mBinding.tvMatchBillNo.setText(pbDetail.MatchBillNo);
        mBinding.tvFormulaName.setText(pbDetail.OriginMatchName);
        // For example, an ActualWeight of 1200 is shown as "1200kg".
        mBinding.tvTotalWeight.setText(String.format("%skg", pbDetail.ActualWeight));
        mAdapter.setList(pbDetail.TableList);
    }

    private void initViews() {
        // Missing extra defaults to 3, the state where rematching is offered.
        mStatusType = getIntent().getIntExtra("int", 3);
        mBinding.setStatusType(mStatusType);
        // The rematch button needs both status 3 and the CXPB grant; the approve/return buttons
        // need status 1 and the SH grant.
        mBinding.btnRematch.setVisibility((MenuPermissionsUtils.isGranted("APP_ERP_MATCH", "CXPB") && mStatusType == 3) ? View.VISIBLE : View.GONE);
        mBinding.viewButtons.setVisibility((MenuPermissionsUtils.isGranted("APP_ERP_MATCH", "SH") && mStatusType == 1) ? View.VISIBLE : View.GONE);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new MatchMaterialAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        // The task summary passed by the caller; initData takes the TaskGUID from it, and
        // toRematch forwards it.
        TaskMatchInfo simple = (TaskMatchInfo) getIntent().getSerializableExtra("object");
        mBinding.setSimple(simple);
    }

    private void bindListener() {
        // Offers every Status 3 line of the detail for rematching, whatever the filter,
        // pre-checking the line that is currently selected.
        mBinding.btnRematch.setOnClickListener(view -> {
            ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
            if (detail == null || ObjectUtils.isEmpty(detail.MixMatch)) {
                DialogHelper.getMessageDialog("没有可用的生产线！").show();
                return;
            }

            // The three lists grow together, so index i refers to the same line in each of them.
            List<LineInfo> rematchLineList = new ArrayList<>();
            List<String> mixNames = new ArrayList<>();
            List<Boolean> checkedItems = new ArrayList<>();

            // 当前选中的生产线（用于默认选中）
            LineInfo currentLine = getCurrentSelectedLine();

            for (LineInfo item : detail.MixMatch) {
                if (item.Status == 3) {
                    rematchLineList.add(item);
                    mixNames.add(item.MixName);
                    // 判断是否为当前选中生产线
                    boolean isChecked = currentLine != null && item.MixGUID.equals(currentLine.MixGUID);
                    checkedItems.add(isChecked);
                }
            }

            if (rematchLineList.isEmpty()) {
                DialogHelper.getMessageDialog("没有可用的生产线！").show();
                return;
            }

            // 多个生产线时弹窗选择，只有1个生产线时直接跳转
            if (rematchLineList.size() > 1) {
                // The dialog's item callback writes into this array, and the confirm handler reads
                // it, so it holds the user's final choices.
                final boolean[] booleans = new boolean[checkedItems.size()];
                for (int i = 0; i < checkedItems.size(); i++) {
                    booleans[i] = checkedItems.get(i);
                }

                DialogHelper.getMultiChoiceDialog("请选择要重新配比的生产线",
                        mixNames.toArray(new String[0]), booleans,
                        (dialog, which, isChecked) -> booleans[which] = isChecked,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ArrayList<String> selectedLineList = new ArrayList<>();
                                // An index in booleans maps back to the same index in
                                // rematchLineList.
                                for (int i = 0; i < booleans.length; i++) {
                                    if (booleans[i]) {
                                        selectedLineList.add(rematchLineList.get(i).MixGUID);
                                    }
                                }

                                if (ObjectUtils.isEmpty(selectedLineList)) {
                                    // Confirming with nothing ticked only shows a toast, and the
                                    // screen stays open.
                                    ToastUtils.showShort("为选择生产线！");
                                } else {
                                    toRematch(selectedLineList);
                                }
                            }
                        }).show();
            } else {
                // With exactly one rematchable line the dialog is skipped; it is wrapped in an
                // ArrayList because putStringArrayList requires one.
                toRematch(new ArrayList<>(Collections.singletonList(rematchLineList.get(0).MixGUID)));
            }
        });
        mBinding.rgLine.setOnCheckedChangeListener((group, checkedId) -> {
            // Resolved before the loop so the new line's GUID can be passed to
            // updateLinkedProjectLine.
            RadioButton radioButton = findViewById(checkedId);
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton child = (RadioButton) group.getChildAt(i);
                if (child.getId() == checkedId) {
                    // The checked button gets an underline drawable below its text; bottom padding
                    // drops from 30 to 5 to make room for it.
                    child.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line);
                    child.setPadding(0, 30, 0, 5);
                    child.setCompoundDrawablePadding(18);
                } else {
                    child.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    child.setPadding(0, 30, 0, 30);
                    child.setCompoundDrawablePadding(0);
                }
            }

            // When the first line is checked during setup, no mixture type exists yet, so the
            // update waits for the rgRatio listener.
            if (mBinding.rgRatio.getCheckedRadioButtonId() != -1)
                updateMatchInfo();
            updateLinkedProjectLine((String) radioButton.getTag(R.id.mix_guid));
        });
        mBinding.rgRatio.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton child = (RadioButton) group.getChildAt(i);
                if (child.getId() == checkedId) {
                    child.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line);
                    // Unlike the line buttons, the mixture-type underline is tinted blue.
                    TextViewCompat.setCompoundDrawableTintList(child, ColorStateList.valueOf(ColorUtils.getColor(R.color.blue)));
                    child.setPadding(0, 30, 0, 5);
                    child.setCompoundDrawablePadding(18);
                } else {
                    child.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    child.setPadding(0, 30, 0, 30);
                    child.setCompoundDrawablePadding(0);
                }
            }
            // Every mixture-type change refreshes the display for the current line.
            updateMatchInfo();
        });
        // Opens the basic-info screen for the selected PBDetail entry, which may be one created
        // just now, with the "boolean" extra set to false.
        mBinding.viewConcreteInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("boolean", false);
            bundle.putSerializable("object", getCurrentSelectedPBDetail());
            ActivityUtils.startActivity(bundle, MatchBasicInfoActivity.class);
        });
        // Type 1 means return and type 2 means approve; updateMatchCheckDialog uses the same
        // codes.
        mBinding.btnCancel.setOnClickListener(v -> updateMatchCheckDialog(1));
        mBinding.btnSave.setOnClickListener(v -> updateMatchCheckDialog(2));
    }

    /**
     * Hands the task summary and the chosen line GUIDs to TaskRatioActivity with the rematch flag
     * set, then closes this screen.
     */
    private void toRematch(ArrayList<String> rematchMixGuidList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", mBinding.getSimple());
        bundle.putStringArrayList("rematch_mix_guid_list", rematchMixGuidList);
        bundle.putBoolean("isRematch", true);
        ActivityUtils.startActivity(bundle, TaskRatioActivity.class);
        finish();
    }

    /**
     * Builds the GUID list from the selected line plus each checked chip that is still visible,
     * then gathers the match IDs of those lines by splitting their comma-separated MatchID
     * strings; a MatchID of "M1,M2" adds two IDs. Approval posts after one confirmation; a return
     * needs a second dialog where a reason is entered.
     */
    private void updateMatchCheckDialog(int type) {
        ExperimentCompositionNotifyDetail_TY detail = mBinding.getDetail();
        if (detail == null) {
            DialogHelper.getMessageDialog("配比详情为空！").show();
            return;
        }

        LineInfo selectedLine = getCurrentSelectedLine();
        if (ObjectUtils.isEmpty(selectedLine)) {
            DialogHelper.getMessageDialog("没有选择生产线！").show();
            return;
        }

        List<String> mixGuidList = new ArrayList<>();
        mixGuidList.add(selectedLine.MixGUID);
        // Hidden chips are skipped even when checked, because the hidden one always belongs to the
        // selected line, which is already in the list.
        for (int i = 0; i < mBinding.cgLinked.getCheckedChipIds().size(); i++) {
            int chipId = mBinding.cgLinked.getCheckedChipIds().get(i);
            Chip chip = findViewById(chipId);
            if (chip.getVisibility() == View.VISIBLE)
                mixGuidList.add((String) chip.getTag());
        }

        List<String> matchIdList = new ArrayList<>();
        for (String mixGuid : mixGuidList) {
            for (LineInfo item : detail.MixMatch) {
                if (mixGuid.equals(item.MixGUID)) {
                    String matchIds = item.MatchID;
                    if (!TextUtils.isEmpty(matchIds))
                        matchIdList.addAll(Arrays.asList(matchIds.split(",")));
                }
            }
        }
        // The same word feeds both confirmation texts, so the prompts match the chosen action.
        String operation = type == 1 ? "退回" : "通过";
        DialogHelper.getConfirmDialog("确定" + operation + "该施工配比吗？", (dialog, which) -> {
            ExperimentCompositionNotifyCheck info = new ExperimentCompositionNotifyCheck();
            info.TaskID = new String[]{detail.TaskID};
            info.MatchID = matchIdList.toArray(new String[0]);
            info.TaskGuid = new String[]{detail.TaskGUID};
            if (type == 2) {
                isPass(info);
            } else {
                DialogHelper.getConfirmDialog("确定审核" + operation + "，并注明" + operation + "原因：", (dialog1, which1) -> {
                    // The dialog_edit layout is expected to contain a view with the id
                    // android.R.id.text1 that holds the reason.
                    TextView editText = ((AlertDialog) dialog1).findViewById(android.R.id.text1);
                    String content = editText.getText().toString();
                    // An empty reason shows a toast and sends nothing.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("未输入内容");
                    } else {
                        info.Remark = content;
                        isBack(info);
                    }
                }).setView(R.layout.dialog_edit).show();
            }
        }).show();
    }

    /**
     * Posts the approval; on success it broadcasts a RatioRefreshEvent with 3 and shows a toast,
     * and the screen closes in onComplete, which RxJava does not call after an error, so a failed
     * request leaves it open.
     */
    private void isPass(ExperimentCompositionNotifyCheck info) {
        RxHttp.postJson("ERP/Match/MatchPass")
                .addAll(GsonUtil.toJson(info))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String value) {
                        EventBus.getDefault().post(new RatioRefreshEvent(3));
                        ToastUtils.showShort("审核已通过！");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        RatioDetailActivity.this.finish();
                    }
                });
    }

    /**
     * Posts the return with its reason; on success it broadcasts a RatioRefreshEvent with 2, and
     * like isPass it closes only when the request completes.
     */
    private void isBack(ExperimentCompositionNotifyCheck info) {
        RxHttp.postJson("ERP/Match/MatchBack")
                .addAll(GsonUtil.toJson(info))
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onNext(String value) {
                        EventBus.getDefault().post(new RatioRefreshEvent(2));
                        ToastUtils.showShort("审核已退回！");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        RatioDetailActivity.this.finish();
                    }
                });
    }
}
