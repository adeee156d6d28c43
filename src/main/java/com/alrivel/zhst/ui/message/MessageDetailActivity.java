/*
 * Shows one message passed in the launching Intent under the key "object": it binds the message to
 * the layout and lists its attachments under a single "附件：" header row. Tapping an attachment row
 * hands its AnnexFile address to WebViewActivity.start.
 */
package com.alrivel.zhst.ui.message;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.adapter.PhotoAdapter;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.bean.GOV_AnnexInfo;
import com.alrivel.zhst.bean.Msg_UserMsgInfo;
import com.alrivel.zhst.bean.MySectionEntity;
import com.alrivel.zhst.databinding.ActivityMessageDetailBinding;
import com.alrivel.zhst.ui.WebViewActivity;

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {
    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the caller must put a Msg_UserMsgInfo under "object". The value is used
        // below with no null check.
        Msg_UserMsgInfo msgUserMsgInfo = (Msg_UserMsgInfo) getIntent().getSerializableExtra("object");
        mBinding.setData(msgUserMsgInfo);
        PhotoAdapter adapter = new PhotoAdapter();
        if (!ObjectUtils.isEmpty(msgUserMsgInfo.File)) {
            // The header row is added only when there is at least one attachment, so a message
            // without files shows an empty list.
            adapter.addData(new MySectionEntity(true, "附件："));
            for (GOV_AnnexInfo annexInfo : msgUserMsgInfo.File) {
                adapter.addData(new MySectionEntity(annexInfo));
            }
        }
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MySectionEntity item = (MySectionEntity) adapter1.getItem(position);
            if (item == null) {
                return;
            }
            GOV_AnnexInfo data = (GOV_AnnexInfo) item.getData();
            // Rows with no annex data or an empty AnnexFile do nothing when tapped.
            if (data == null || TextUtils.isEmpty(data.AnnexFile)) {
                return;
            }
            WebViewActivity.start(data.AnnexFile);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }
}
