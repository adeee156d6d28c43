/*
 * Lists recorded video files with their time range, stream type and size, and marks one row as
 * playing with a pause icon and accent text color. mCurrentPlayPosition holds that row.
 * playPosition moves the mark and refreshes only the old and new rows, and setList clears it
 * whenever the data is replaced.
 */
package com.alrivel.zhst.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrotia.video.bean.VideoFile;
import com.alrivel.zhst.R;

import java.util.Collection;

public class JTBVideoFileInfoAdapter extends BaseQuickAdapter<VideoFile, BaseViewHolder> {

    /**
     * Layout position of the playing row; -1 means none.
     */
    private int mCurrentPlayPosition = -1;

    public JTBVideoFileInfoAdapter() {
        super(R.layout.item_jtb_playback_file_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoFile item) {
        // Times use the HH:mm:ss pattern, and the icon and all three text colors depend on the
        // holder's layout position matching the play position.
        helper.setText(R.id.tv_time, item.getStartTimeStr(mPattern) + " - " + item.getEndTimeStr(mPattern))
                .setText(R.id.tv_stream_type, item.getStreamTypeStr())
                .setText(R.id.tv_file_size, item.getFileSize())
                .setImageResource(R.id.image, mCurrentPlayPosition == helper.getLayoutPosition() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play)
                .setTextColor(R.id.tv_time, ContextCompat.getColor(helper.itemView.getContext(), mCurrentPlayPosition == helper.getLayoutPosition() ? R.color.colorAccent : R.color.secondary_text))
                .setTextColor(R.id.tv_stream_type, ContextCompat.getColor(helper.itemView.getContext(), mCurrentPlayPosition == helper.getLayoutPosition() ? R.color.colorAccent : R.color.secondary_text))
                .setTextColor(R.id.tv_file_size, ContextCompat.getColor(helper.itemView.getContext(), mCurrentPlayPosition == helper.getLayoutPosition() ? R.color.colorAccent : R.color.secondary_text));
    }

    @Override
    public void setList(@Nullable Collection<? extends VideoFile> list) {
        // Cleared before new data arrives so the old index does not mark an unrelated file.
        mCurrentPlayPosition = -1;
        super.setList(list);
    }

    private final static String mPattern = "HH:mm:ss";

    public int getCurrentPlayPosition() {
        return mCurrentPlayPosition;
    }

    /**
     * Moving from row 2 to row 5 rebinds rows 5 and 2; passing -1 clears the mark and rebinds only
     * the old row.
     */
    public void playPosition(int position) {
        int oldPlayPosition = mCurrentPlayPosition;
        mCurrentPlayPosition = position;
        if (position >= 0) {
            notifyItemChanged(position);
        }
        if (oldPlayPosition >= 0) {
            notifyItemChanged(oldPlayPosition);
        }
    }
}
