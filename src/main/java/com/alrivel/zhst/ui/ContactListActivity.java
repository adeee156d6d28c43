/*
 * Screen for picking several device contacts and handing them back to the calling activity. After
 * the contacts permission check, ContactUtils reads the contact list into the adapter. Tapping a
 * row toggles its isSelect flag in place, and the single confirm menu item collects the flagged
 * entries into the activity result and closes the screen.
 */
package com.alrivel.zhst.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.ContactListAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.SystemContactInfo;
import com.alrivel.zhst.databinding.ActivityContactListBinding;
import com.alrivel.zhst.utils.ContactUtils;
import com.alrivel.zhst.utils.SystemPermissionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends BaseActivity<ActivityContactListBinding> {

    public static final int REQUEST_SELECT_CONTACT = 456;

    private ContactListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: initData and bindListener both use mAdapter, which only initViews
        // creates.
        initViews();
        initData();
        bindListener();
    }

    private void bindListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemContactInfo item = (SystemContactInfo) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // The selection is stored on the item objects themselves, so onOptionsItemSelected can
            // read it back from getData without keeping separate state.
            item.isSelect = !item.isSelect;
            adapter.notifyItemChanged(position);
        });
    }

    private void initData() {
        // The contact list is read only inside the callback passed to the permission check, never
        // directly in this method.
        SystemPermissionManager.INSTANCE.checkContactsPermission(false, mActivity, () -> {
            mAdapter.setList(ContactUtils.getContactList(getContentResolver()));
            return null;
        });
    }

    private void initViews() {
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new ContactListAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("确定").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item lands here, but the confirm item is the only one this screen adds.
        List<SystemContactInfo> list = new ArrayList<>();
        for (SystemContactInfo contactInfo : mAdapter.getData()) {
            if (contactInfo.isSelect) {
                list.add(contactInfo);
            }
        }
        // With nothing selected, no result is set, so the caller gets the default canceled result
        // with no data.
        if (!ObjectUtils.isEmpty(list)) {
            Intent intent = new Intent();
            // The selected entries are turned into a SystemContactInfo array, which is
            // Serializable like any Java array, and stored under the key "object".
            intent.putExtra("object", (Serializable) list.toArray(new SystemContactInfo[0]));
            setResult(RESULT_OK, intent);
        }
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_list;
    }
}
