/*
 * Lets the user pick a material name, kind and dimension from a three-level list loaded from the
 * server, enter a composition value and a moisture content, and return the result as a
 * MaterialInfo to the calling screen. The server response fills groupData. Choosing a name sets
 * childData from that group's lstKind and cascades to select the first kind, which sets
 * grandsonData and selects its first dimension. The kind and dimension pickers refuse to open
 * until the level above has text and their own list is loaded. When a MaterialInfo arrives in the
 * intent, it is bound to the layout and the load restores the kind and dimension lists that match
 * its stored names.
 */
package com.alrivel.zhst.ui.ratio;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.MaterialInfo;
import com.alrivel.zhst.bean.MaterialKindGroupInfo;
import com.alrivel.zhst.bean.MaterialKindInfo;
import com.alrivel.zhst.bean.MaterialTypeInfo;
import com.alrivel.zhst.bean.QueryBase;
import com.alrivel.zhst.databinding.ActivityEditRatioInfoBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class EditRatioInfoActivity extends BaseActivity<ActivityEditRatioInfoBinding> {

    /**
     * Top level of the server tree; each group's lstKind feeds childData when that group is
     * chosen.
     */
    private List<MaterialKindGroupInfo> groupData;
    /**
     * Kinds of the currently chosen group, or null when no group is chosen or when restoring found
     * no match.
     */
    private List<MaterialKindInfo> childData;
    /**
     * Dimensions of the currently chosen kind; like childData, replaced on every selection and by
     * the restore in initData.
     */
    private List<MaterialTypeInfo> grandsonData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request started here is asynchronous, so a picker tapped before it returns finds an
        // empty list and only shows a toast.
        initData();
        bindListener();
    }

    private void bindListener() {
        mBinding.tvMaterialName.setOnClickListener(this::showSelectMaterialNamePopupWindow);
        mBinding.tvMaterialKind.setOnClickListener(this::showSelectMaterialKindPopupWindow);
        mBinding.tvDimension.setOnClickListener(this::showSelectDimensionPopupWindow);

        mBinding.btnCancel.setOnClickListener(view -> onBackPressed());
        // Checks name, kind and dimension in that order and stops at the first empty one, so only
        // one toast is shown per tap.
        mBinding.btnSave.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBinding.tvMaterialName.getText())) {
                ToastUtils.showShort("请选择原材料");
                return;
            }

            if (TextUtils.isEmpty(mBinding.tvMaterialKind.getText())) {
                ToastUtils.showShort("请选择品种");
                return;
            }

            if (TextUtils.isEmpty(mBinding.tvDimension.getText())) {
                ToastUtils.showShort("请选择规格");
                return;
            }

            // When editing, the bound object is reused, so its fields that this screen never
            // touches keep their values in the result.
            MaterialInfo materialInfo = mBinding.getData();
            if (materialInfo == null) {
                materialInfo = new MaterialInfo();
            }

            materialInfo.MaterialName = mBinding.tvMaterialName.getText().toString();
            materialInfo.MaterialKind = mBinding.tvMaterialKind.getText().toString();
            materialInfo.Dimension = mBinding.tvDimension.getText().toString();

            String weight = mBinding.etWeight.getText().toString();
            String moisture = mBinding.etMoistureContent.getText().toString();
            // A blank field leaves the old value in place, for example the edited record's
            // moisture. Input "12.5" becomes 12.5, while "abc" shows a toast and returns without
            // finishing.
            try {
                if (!TextUtils.isEmpty(weight))
                    materialInfo.RealCompositionDegree = Double.parseDouble(weight);

                if (!TextUtils.isEmpty(moisture))
                    materialInfo.MoistureContent = Double.parseDouble(moisture);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入正确的数值");
                return;
            }

            // Uses the same "object" key that initData reads, so the caller gets back the same
            // type it passed in.
            setResult(RESULT_OK, new Intent().putExtra("object", materialInfo));
            finish();
        });
    }

    private void showSelectDimensionPopupWindow(View view) {
        //物料品种不能为空
        if (TextUtils.isEmpty(mBinding.tvMaterialKind.getText())) {
            ToastUtils.showShort("请选择品种");
            return;
        }

        if (ObjectUtils.isEmpty(grandsonData)) {
            ToastUtils.showShort("没有获取到规格信息");
            return;
        }

        // Labels are built in list order, so a popup position i maps straight to
        // grandsonData.get(i).
        String[] name = new String[grandsonData.size()];
        for (int i = 0; i < grandsonData.size(); i++)
            name[i] = grandsonData.get(i).Dimension;

        ListPopupWindow popupWindow = new ListPopupWindow(mActivity);
        popupWindow.setModal(true);
        popupWindow.setAnchorView(view);
        // A negative offset equal to the anchor's height lifts the list up over the field instead
        // of opening below it.
        popupWindow.setVerticalOffset(-view.getHeight());
        popupWindow.setAdapter(new ArrayAdapter<>(
                mActivity,
                android.R.layout.simple_spinner_dropdown_item,
                name));
        popupWindow.setOnItemClickListener((adapterView, itemView, i, l) -> {
            selectedDimension(grandsonData.get(i));
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    /**
     * 选择规格信息
     */
    private void selectedDimension(MaterialTypeInfo item) {
        // A null or empty item clears the text, which makes the save check stop with the dimension
        // toast.
        if (ObjectUtils.isEmpty(item))
            mBinding.tvDimension.setText(null);
        else
            mBinding.tvDimension.setText(item.Dimension);
    }

    @SuppressWarnings("ConstantConditions")
    private void showSelectMaterialKindPopupWindow(View view) {
        //物料名称不能为空
        if (TextUtils.isEmpty(mBinding.tvMaterialName.getText())) {
            ToastUtils.showShort("请选择原材料");
            return;
        }

        if (ObjectUtils.isEmpty(childData)) {
            ToastUtils.showShort("没有获取到品种信息");
            return;
        }


        String[] name = new String[childData.size()];
        for (int i = 0; i < childData.size(); i++)
            name[i] = childData.get(i).Name;

        ListPopupWindow popupWindow = new ListPopupWindow(mActivity);
        popupWindow.setModal(true);
        popupWindow.setAnchorView(view);
        popupWindow.setVerticalOffset(-view.getHeight());
        popupWindow.setAdapter(new ArrayAdapter<>(
                mActivity,
                android.R.layout.simple_spinner_dropdown_item,
                name));
        popupWindow.setOnItemClickListener((adapterView, itemView, i, l) -> {
            selectedMaterialKind(childData.get(i));
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    /**
     * 选中品种信息
     */
    private void selectedMaterialKind(MaterialKindInfo item) {
        // Replacing grandsonData here keeps the dimension picker in step with the shown kind.
        if (ObjectUtils.isEmpty(item)) {
            grandsonData = null;
            mBinding.tvMaterialKind.setText(null);
        } else {
            grandsonData = item.lstType;
            mBinding.tvMaterialKind.setText(item.Name);
        }

        // Picks the first dimension of the new kind, or clears it when the kind has none, so a
        // dimension from an earlier kind never stays on screen.
        selectedDimension(!ObjectUtils.isEmpty(grandsonData) ? grandsonData.get(0) : null);
    }

    private void showSelectMaterialNamePopupWindow(View anchor) {
        if (ObjectUtils.isEmpty(groupData)) {
            ToastUtils.showShort("没有获取到物料");
            return;
        }

        String[] name = new String[groupData.size()];
        for (int i = 0; i < groupData.size(); i++) {
            name[i] = groupData.get(i).Name;
        }

        ListPopupWindow popupWindow = new ListPopupWindow(mActivity);
        popupWindow.setModal(true);
        popupWindow.setAnchorView(anchor);
        popupWindow.setVerticalOffset(-anchor.getHeight());
        popupWindow.setAdapter(new ArrayAdapter<>(
                mActivity,
                android.R.layout.simple_spinner_dropdown_item,
                name));
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            selectedMaterialName(groupData.get(position));
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    /**
     * For example, choosing a group whose lstKind is [A, B] shows A as the kind and the Dimension
     * of A's first lstType entry.
     */
    private void selectedMaterialName(MaterialKindGroupInfo item) {
        if (ObjectUtils.isEmpty(item)) {
            childData = null;
            mBinding.tvMaterialName.setText(null);
        } else {
            childData = item.lstKind;
            mBinding.tvMaterialName.setText(item.Name);
        }

        selectedMaterialKind(!ObjectUtils.isEmpty(childData) ? childData.get(0) : null);
    }

    private void initData() {
        // An absent extra gives null, which puts the screen in add mode with an empty form.
        MaterialInfo materialDetail = (MaterialInfo) getIntent().getSerializableExtra("object");
        if (materialDetail != null) {
            setTitle(R.string.title_edit_ratio_info);
            mBinding.setData(materialDetail);
        } else
            setTitle("新增配比信息");

        // Posts a default QueryBase as JSON; RxLife.toMain delivers the result on the main thread
        // and ties the subscription to this activity's lifecycle.
        RxHttp.postJson("ERP/Basic/ST_LoadAllMaterialType")
                .addAll(GsonUtil.toJson(new QueryBase()))
                .asResponseList(MaterialKindGroupInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<MaterialKindGroupInfo>>(this) {
                    @Override
                    public void onNext(List<MaterialKindGroupInfo> groups) {
                        groupData = groups;
                        // In add mode the lists stay empty below the group level until the user
                        // picks a name.
                        if (materialDetail == null)
                            return;

                        // Restore the kind and dimension lists for the material being edited
                        for (int i = 0; i < groupData.size(); i++) {
                            // Matches by exact Name equality, and the first matching group wins.
                            // If no group matches, childData and grandsonData keep their previous
                            // values.
                            if (!groupData.get(i).Name.equals(materialDetail.MaterialName))
                                continue;

                            childData = groupData.get(i).lstKind;
                            for (int j = 0; j < childData.size(); j++) {
                                if (!childData.get(j).Name.equals(materialDetail.MaterialKind))
                                    continue;

                                // If no kind matches, childData is still set but grandsonData
                                // stays as it was, so the dimension picker may report that nothing
                                // was loaded.
                                grandsonData = childData.get(j).lstType;
                                break;
                            }
                            // Stops after the first matching group even when no kind inside it
                            // matched.
                            break;
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_ratio_info;
    }
}
