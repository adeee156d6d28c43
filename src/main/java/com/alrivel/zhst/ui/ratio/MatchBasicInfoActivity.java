/*
 * Shows the detail line from the "object" extra through data binding. When the "boolean" extra is
 * true, it lets the user pick three levels from fixed lists and confirm from a menu item.
 * Confirming copies the views' text into the bound object, parsing the numeric fields, and returns
 * that object as the "object" result. Pickers write only to their TextViews; the object changes
 * only on confirm.
 */
package com.alrivel.zhst.ui.ratio;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.ExperimentCompositionNotifyDetail_TY;
import com.alrivel.zhst.databinding.ActivityMatchBasicInfoBinding;
import com.alrivel.zhst.utils.DialogHelper;

/**
 * 配比基本信息填写
 */
public class MatchBasicInfoActivity extends BaseActivity<ActivityMatchBasicInfoBinding> {
    /**
     * Set from the "boolean" extra. While false, the picker click handlers do nothing.
     */
    private boolean mIsEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_basic_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListener();
    }

    private void bindListener() {
        //抗渗等级
        mBinding.tvImperviousLevel.setOnClickListener(view -> {
            if (!mIsEdit) {
                return;
            }
            showSelectDialog(new String[]{"P4", "P6", "P8", "P10"}, mBinding.tvImperviousLevel);
        });
        //沉降粒度
        mBinding.tvSedimentGrain.setOnClickListener(view -> {
            if (!mIsEdit) {
                return;
            }
            showSelectDialog(new String[]{"大", "中", "小"}, mBinding.tvSedimentGrain);
        });
        //碎石粒度
        mBinding.tvBallastGrain.setOnClickListener(view -> {
            if (!mIsEdit) {
                return;
            }
            showSelectDialog(new String[]{"5-16mm", "5-20mm", "5-31.55mm"}, mBinding.tvBallastGrain);
        });
    }

    private void showSelectDialog(String[] items, TextView textView) {
        // The chosen label goes into the given TextView only; the bound object gets it when the
        // user confirms.
        DialogHelper.getSelectDialog(items, (dialog, which) -> textView.setText(items[which])).show();
    }


    private void initViews() {
        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail data =
                (ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail) getIntent().getSerializableExtra("object");
        // A missing object shows a dialog that finishes on confirm. Binding and edit mode are
        // skipped, so the pickers stay disabled.
        if (data == null) {
            DialogHelper.getMessageDialog("砼信息为空！", (dialog, which) -> finish()).show();
            return;
        }
        mBinding.setData(data);
        mIsEdit = getIntent().getBooleanExtra("boolean", false);
        mBinding.setIsEdit(mIsEdit);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reads the extra directly rather than mIsEdit, so the menu follows the same flag even
        // when initViews returned early.
        if (getIntent().getBooleanExtra("boolean", false)) {
            menu.add("完成").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Writes straight into the bound object, which becomes the result.
        ExperimentCompositionNotifyDetail_TY.ExperimentCompositionNotifyLineDetail mPbDetail = mBinding.getData();
        try {
            String mixTime = mBinding.etMixTime.getText().toString();
            // Empty numeric fields are stored as 0. Non-empty text must parse as an int here and
            // as a double in the fields below; a partial number such as a lone decimal point is
            // refused.
            mPbDetail.MixTime = TextUtils.isEmpty(mixTime) ? 0 : Integer.parseInt(mixTime);
            String apparentDensity = mBinding.etApparentDensity.getText().toString();
            mPbDetail.ApparentDensity = TextUtils.isEmpty(apparentDensity) ? 0 : Double.parseDouble(apparentDensity);
            mPbDetail.ImperviousLevel = mBinding.tvImperviousLevel.getText().toString();
            mPbDetail.BendingLevel = mBinding.etBendingLevel.getText().toString();
            String sand = mBinding.etSandAdmix.getText().toString();
            mPbDetail.SandAdmix = TextUtils.isEmpty(sand) ? 0 : Double.parseDouble(sand);
            String waterBinder = mBinding.etWaterBinder.getText().toString();
            mPbDetail.WaterBinder = TextUtils.isEmpty(waterBinder) ? 0 : Double.parseDouble(waterBinder);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的数值");
            return true;
        }
        // Picker text needs no parsing, so it is copied after the numeric checks pass.
        mPbDetail.SedimentGrain = mBinding.tvSedimentGrain.getText().toString();
        mPbDetail.BallastGrain = mBinding.tvBallastGrain.getText().toString();
        Intent intent = new Intent().putExtra("object", mPbDetail);
        setResult(RESULT_OK, intent);
        finish();
        return super.onOptionsItemSelected(item);
    }
}
