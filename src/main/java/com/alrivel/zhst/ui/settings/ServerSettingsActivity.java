/*
 * Lets the user keep a saved list of enterprises and pick at most one as the current enterprise
 * code in ServerConfig. The list adapter works directly on the list from
 * ServerConfig.getSavedEntList(), and every add or delete writes that list back through
 * setSavedEntList. New entries come from a bottom-sheet search dialog. It filters a full
 * enterprise list that one POST request fetches and mData caches. The dialog's rows read the saved
 * adapter's data, so entries that are already saved show as added.
 */
package com.alrivel.zhst.ui.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.rxjava.rxlife.RxLife;
import com.alrivel.zhst.R;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.QZJEntCodeQuery;
import com.alrivel.zhst.bean.QZJ_EntCodeInfo;
import com.alrivel.zhst.databinding.ActivityServerSettingsBinding;
import com.alrivel.zhst.http.observer.LoadingObserver;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.utils.ServerConfig;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class ServerSettingsActivity extends BaseActivity<ActivityServerSettingsBinding> {
    private BaseQuickAdapter<QZJ_EntCodeInfo, BaseViewHolder> mAdapter;
    private List<QZJ_EntCodeInfo> mData;
    private BottomSheetDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before bindListener, because bindListener registers listeners on
        // mAdapter, which initViews creates.
        initViews();

        bindListener();
    }

    private void bindListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            QZJ_EntCodeInfo entCodeInfo = (QZJ_EntCodeInfo) adapter.getItem(position);
            // The content id and the delete id are the two ids that initViews registers with
            // addChildClickViewIds; without that registration these clicks never arrive here.
            if (view.getId() == R.id.content) {
                String currEntCode = ServerConfig.getEntCode();
                // Tapping the row that is already current clears the selection, and tapping any
                // other row selects it. For example, if the current code is A, tapping A sets null
                // and tapping B sets B.
                ServerConfig.setEntCode(entCodeInfo.EntCode.equals(currEntCode) ? null : entCodeInfo.EntCode);
                // A full refresh is needed because the checkbox of the row selected before also
                // has to be re-bound, not just the row that was tapped.
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.right_menu_delete) {
                // The row view may not be bound, so it can be null; its swipe state is reset
                // before the item goes.
                EasySwipeMenuLayout es = (EasySwipeMenuLayout) adapter.getViewByPosition(position, R.id.es);
                if (es != null) {
                    es.resetStatus();
                }
                // Deleting the current enterprise clears the selection, so the config never points
                // at an entry that is no longer in the list.
                if (entCodeInfo.EntCode.equals(ServerConfig.getEntCode())) {
                    ServerConfig.setEntCode(null);
                }
                adapter.removeAt(position);//删除数据
                // mAdapter.getData() already reflects the removal, so the list that is saved no
                // longer has the entry.
                ServerConfig.setSavedEntList(mAdapter.getData());
            }
        });

        mBinding.btnSearch.setOnClickListener((v) -> {
            // When nothing is cached, either null or an empty list, the list is fetched first. A
            // fetch that returns nothing leaves mData empty, so the next tap tries again.
            if (ObjectUtils.isEmpty(mData)) {
                getEntCodeInfo();
            } else {
                showSearchDialog();
            }
        });
    }

    private void getEntCodeInfo() {
        // Posts a default-constructed QZJEntCodeQuery as JSON. RxLife.toMain delivers the result
        // on the main thread and ties the subscription to this activity's lifecycle.
        RxHttp.postJson("QZJ/GetEntCodeInfo")
                .addAll(GsonUtil.toJson(new QZJEntCodeQuery()))
                .asResponseList(QZJ_EntCodeInfo.class)
                .to(RxLife.toMain(this))
                .subscribe(new LoadingObserver<List<QZJ_EntCodeInfo>>(this) {
                    @Override
                    public void onNext(@NonNull List<QZJ_EntCodeInfo> qzj_entCodeInfos) {
                        // The response is cached, so later taps open the dialog without another
                        // request.
                        mData = qzj_entCodeInfos;
                        showSearchDialog();
                    }

                    @Override
                    public void onErrorByDataEmpty() {
                        // The message says that no enterprises are available.
                        DialogHelper.getMessageDialog("没有可用的企业！").show();
                    }
                });
    }

    private void showSearchDialog() {
        // The dialog and its adapter are built only on the first call. Later calls just show the
        // same instance, so the query text and results typed last time are still there.
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(mActivity);
            mDialog.setContentView(R.layout.dialog_search_server);
            EditText editQuery = mDialog.findViewById(R.id.edit_query);
            View viewCancel = mDialog.findViewById(R.id.view_cancel);
            RecyclerView recyclerView = mDialog.findViewById(R.id.recyclerView);
            BaseQuickAdapter<QZJ_EntCodeInfo, BaseViewHolder> adapter = new BaseQuickAdapter<QZJ_EntCodeInfo, BaseViewHolder>(R.layout.item_server_search) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, QZJ_EntCodeInfo entCodeInfo) {
                    boolean isAdd = false;
                    // The row counts as added when any saved entry has the same EntCode. This is a
                    // linear scan of the saved list each time a row is bound.
                    List<QZJ_EntCodeInfo> saevdEnts = mAdapter.getData();
                    for (QZJ_EntCodeInfo info : saevdEnts) {
                        if (info.EntCode.equals(entCodeInfo.EntCode)) {
                            isAdd = true;
                            break;
                        }
                    }
                    // An added row gets a disabled button labelled "已添加" (added) with no stroke.
                    // Any other row gets an enabled "添加" (add) button with a 1dp stroke.
                    holder.setText(R.id.tv_title, entCodeInfo.EntName)
                            .setText(R.id.tv_subtitle, entCodeInfo.EntCode)
                            .setEnabled(R.id.btn_add, !isAdd)
                            .setText(R.id.btn_add, isAdd ? "已添加" : "添加");
                    ((MaterialButton) holder.getView(R.id.btn_add)).setStrokeWidth(isAdd ? 0 : SizeUtils.dp2px(1));
                }
            };
            adapter.addChildClickViewIds(R.id.btn_add);
            adapter.setOnItemChildClickListener((a, v, position) -> {
                // The isEnabled check keeps an entry that is already saved from being appended a
                // second time.
                if (v.getId() == R.id.btn_add && v.isEnabled()) {
                    mAdapter.addData((QZJ_EntCodeInfo) a.getItem(position));
                    ServerConfig.setSavedEntList(mAdapter.getData());
                    // The row is re-bound so its button switches to the added state at once.
                    a.notifyItemChanged(position);
                }
            });
            if (viewCancel != null) {
                viewCancel.setOnClickListener((v) -> {
                    mDialog.dismiss();
                });
            }
            if (editQuery != null) {
                editQuery.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit starts from an empty result list, so results always match the
                        // current text.
                        adapter.setList(null);//清空历史搜索结果
                        // No search runs until the data is loaded and the text has at least 4
                        // characters. For example, "ab12" searches and "ab1" shows nothing.
                        if (ObjectUtils.isEmpty(mData) || TextUtils.isEmpty(s) || s.length() < 4) {
                            return;
                        }
                        for (QZJ_EntCodeInfo entCodeInfo : mData) {
                            // Each entry is matched case-insensitively as a substring of either
                            // the name or the code. A null or empty field simply does not match.
                            if ((!TextUtils.isEmpty(entCodeInfo.EntName) && entCodeInfo.EntName.toLowerCase().contains(s.toString().toLowerCase())) || (!TextUtils.isEmpty(entCodeInfo.EntCode) && entCodeInfo.EntCode.toLowerCase().contains(s.toString().toLowerCase()))) {
                                if (!adapter.getData().contains(entCodeInfo)) {
                                    adapter.addData(entCodeInfo);
                                }
                            }
                        }
                    }
                });
            }
            // The dialog layout's views are looked up by id and may be null, so each one is used
            // only after a check.
            if (recyclerView != null) {
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                recyclerView.setAdapter(adapter);
            }
        }
        mDialog.show();
    }

    private void initViews() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The space_10dp drawable serves as the divider between saved rows in place of the default
        // line.
        itemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.space_10dp));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        (mAdapter = new BaseQuickAdapter<QZJ_EntCodeInfo, BaseViewHolder>(R.layout.item_server, ServerConfig.getSavedEntList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, QZJ_EntCodeInfo entCodeInfo) {
                ((CheckBox) holder.getView(R.id.checkbox)).setChecked(entCodeInfo.EntCode.equals(ServerConfig.getEntCode()));
                holder.setText(R.id.tv_title, entCodeInfo.EntName)
                        .setText(R.id.tv_subtitle, entCodeInfo.EntCode);
            }
        }).addChildClickViewIds(R.id.content, R.id.right_menu_delete);
        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText("请点击搜索按钮添加企业");
        // The empty view prompts the user to tap the search button to add an enterprise.
        mAdapter.setEmptyView(textView);
        mBinding.recyclerView.setAdapter(mAdapter);
    }


}
