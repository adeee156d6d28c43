/*
 * Shows picked files as a grid of tiles, followed by one "add" tile while fewer files than
 * selectMax are held. Tapping the add tile asks the listener to open a picker and passes this
 * adapter, so the caller can add files and read the remaining count. Each file tile shows an icon
 * chosen by extension, and its delete button removes the file in place. Removal also brings the
 * add tile back once the grid drops below the maximum. The item count, the view type and the
 * delete logic all rest on the add tile sitting at index list.size().
 */
package com.alrivel.zhst.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alrivel.zhst.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：应用于选择文件后的结果显示的列表
 */

public class GridFileAdapter extends RecyclerView.Adapter<GridFileAdapter.ViewHolder> {

    // 自定义接口，用于回调按钮点击事件到Activity
    public interface OnItemClickListener {
        void openPicture(GridFileAdapter adapter);
        void onItemClick(int position);
    }
    /**
     * View types: TYPE_ADD is the trailing add tile and TYPE_FILE is a picked file. Both inflate
     * the same layout.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_FILE = 2;
    public static final String TAG = "PictureSelector";
    /**
     * The only data store. getData returns this same list, so changes made through it bypass the
     * notify calls.
     */
    private final ArrayList<File> list = new ArrayList<>();
    /**
     * The maximum number of file tiles; reaching it hides the add tile.
     */
    private int selectMax = 4;
    private final LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;

    /**
     * A null or empty list starts the grid empty, showing only the add tile.
     */
    public GridFileAdapter(Context context, List<File> resultList) {
        this.mInflater = LayoutInflater.from(context);
        if (!ObjectUtils.isEmpty(resultList))
        this.list.addAll(resultList);
    }
    /**
     * Neither addData method checks selectMax, so the list can grow past the maximum. A full
     * redraw follows each call.
     */
    public void addData(File resultList) {
        this.list.add(resultList);
        notifyDataSetChanged();
    }
    public void addData(List<File> resultList) {
        this.list.addAll(resultList);
        notifyDataSetChanged();
    }
    public GridFileAdapter(Context context) {
        this(context, null);
    }

    /**
     * No redraw happens here, so the new maximum takes effect on the next notify. Set it before
     * adding data.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 获取剩余可选文件数
     */
    public int getRemainingCount(){
        // With a maximum of 4 and 3 files this gives 1. The value is not clamped, so more files
        // than the maximum give a negative result.
        return selectMax - list.size();
    }
    public ArrayList<File> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        // Below the maximum there is one extra slot for the add tile. With a maximum of 4: 2 files
        // give 3 items, and 4 files give 4 items with no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_FILE;
        }
    }

    @Override
    public GridFileAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.gv_filter_file, viewGroup, false);
        return new GridFileAdapter.ViewHolder(view);
    }

    // 判断显示加号还是文件
    private boolean isShowAddItem(int position) {
        // The add tile exists only at index list.size(), which getItemCount provides only while
        // the list is below the maximum.
        return position == list.size() ;
    }

    @Override
    public void onBindViewHolder(final GridFileAdapter.ViewHolder viewHolder, final int i) {
        if (getItemViewType(i) == TYPE_ADD) {
            viewHolder.mImg.setImageResource(R.drawable.ic_add_image);
            viewHolder.mImg.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture(GridFileAdapter.this);
                }
            });
            // INVISIBLE keeps the delete icon's space, so the add tile lines up with the file
            // tiles.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            viewHolder.mTvTitle.setVisibility(View.GONE);
        } else {
            viewHolder.mTvTitle.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // The holder's current position is read at click time, because earlier deletions
                // shift rows without rebinding them. The captured index i could point at the wrong
                // file.
                int position=viewHolder.getAbsoluteAdapterPosition();
                if (position != RecyclerView.NO_POSITION && list.size() > position) {
                    list.remove(position);
                    notifyItemRemoved(position);
                    // A full grid had no add tile: it comes back after the last file.
                    if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                    // This rebinds the rows from the removed index onward so their stored click
                    // positions and titles match the shifted list. With 3 files and index 0
                    // removed, rows 0 to 1 are refreshed.
                    notifyItemRangeChanged(position, list.size());
                }
            });
            File file = list.get(i);
            viewHolder.mTvTitle.setText(file.getName());
            // The image comes from a drawable chosen by extension, not from the file contents. A
            // transparent placeholder shows until it loads.
            Glide.with(viewHolder.itemView.getContext())
                    .load(getFileTypeIcon(file))
                    .centerCrop()
                    .placeholder(R.color.transparent_black)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg);
            // The row click is attached only if a listener was set before this bind. Setting one
            // later affects rows only after they are rebound.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int position=viewHolder.getAbsoluteAdapterPosition();

                    mItemClickListener.onItemClick(position);
                });
            }
        }
    }
    /**删除*/
    public void delete(int position) {
        // Same removal steps as the delete button, for callers that know the position. Any
        // exception is printed and swallowed, so a failed delete leaves the grid as it was.
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 查看文件对应的图标缩略图
     * drawable icon
     */
    public static int getFileTypeIcon(File file) {
        // The match ignores case: "doc" and "docx" give the Word icon and "pdf" gives the PDF
        // icon. Every other extension, or none, logs the file name and gives the platform help
        // icon. For example "report.PDF" gets the PDF icon.
        String extension = FileUtils.getFileExtension(file);
        if (!TextUtils.isEmpty(extension)) {
            if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) {
                return R.drawable.ic_file_word;
            } else if (extension.equalsIgnoreCase("pdf")) {
                return R.drawable.ic_file_pdf;
            }
        }
        LogUtils.d(file.getName());
        return android.R.drawable.ic_menu_help;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Looks up the three child views once per holder, so binding does not search the layout again.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvDel;
        ImageView mImg;
        TextView mTvTitle;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            mTvTitle = view.findViewById(R.id.tv_title);
        }
    }

}
