/*
 * Keeps a list of picked LocalMedia and shows it as a RecyclerView grid, adding one extra "add"
 * cell at the end while the list holds fewer than selectMax entries. Taps on the add cell go to
 * OnItemClickListener.openPicture, taps on a picture go to onItemClick, and each picture's delete
 * icon removes its entry. getFile turns a media entry into a File, both for Glide loading in
 * onBindViewHolder and for getFileList. The list is the only data state, and addData and delete
 * notify the RecyclerView after changing it.
 */
package com.alrivel.zhst.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alrivel.zhst.R;
import com.alrivel.zhst.utils.picturnselector.PictureSelectorUtils;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe   图片选择adapter
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Log tag used by the path logging in getFile.
     */
    public static final String TAG = "PictureSelector";
    /**
     * View type of the trailing add cell; TYPE_PICTURE marks every cell bound to a list entry.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    /**
     * getData hands out this same instance, so a caller that edits it must notify the adapter
     * itself.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    /**
     * Upper bound that getItemCount and getRemainingCount work from; addData does not enforce it.
     */
    private int selectMax = 9;

    /**
     * 删除
     *
     * @param position
     */
    public void delete(int position) {
        // Ignores NO_POSITION and out-of-range indexes, and any exception thrown while notifying
        // is only printed.
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinds the cells after the removed one so they pick up their shifted positions.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GridImageAdapter(Context context) {
        this(context, null);
    }

    /**
     * Copies the entries of result into the owned list; a null or empty result leaves the grid
     * with only the add cell.
     */
    public GridImageAdapter(Context context, @Nullable List<LocalMedia> result) {
        mInflater = LayoutInflater.from(context);
        if (!ObjectUtils.isEmpty(result)) {
            this.list.addAll(result);
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Goes negative if addData pushed the list past selectMax, for example 11 entries with a limit
     * of 9 gives -2.
     */
    public int getRemainingCount() {
        return selectMax - list.size();
    }

    public void addData(LocalMedia localMedia) {
        this.list.add(localMedia);
        // A full refresh is used because the add cell may appear or vanish along with the new
        // entry.
        notifyDataSetChanged();
    }

    public void addData(List<LocalMedia> localMedia) {
        this.list.addAll(localMedia);
        notifyDataSetChanged();
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Entries of the returned list can be null when getFile cannot resolve a path.
     */
    public List<File> getFileList() {
        List<File> list = new ArrayList<>();
        for (LocalMedia localMedia : this.list) {
            list.add(getFile(localMedia));
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give 4 cells (the last one is the add cell), and nine
        // pictures give 9 cells with no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Both view types use the same layout; onBindViewHolder sets the image and the delete icon
        // for each type.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建一个ViewHolder
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * The add cell sits one past the last picture, so it only exists when getItemCount added that
     * extra slot.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            // INVISIBLE rather than GONE keeps the delete icon's space, so add and picture cells
            // line up.
            viewHolder.mImg.setImageResource(R.drawable.ic_add_image);
            viewHolder.mImg.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture(GridImageAdapter.this);
                }
            });
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // Reads the holder's current position at click time, because earlier removals may
                // have shifted this cell since it was bound.
                int index = viewHolder.getAbsoluteAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });
            // position is below list.size() here, because the add cell was handled in the branch
            // above.
            LocalMedia media = list.get(position);
            RequestOptions
                    options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.transparent_black)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(viewHolder.itemView.getContext())
                    .load(getFile(media))
                    .apply(options)
                    .into(viewHolder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Attached only if a listener is already set at bind time; cells bound before
                // setOnItemClickListener get no item click.
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition);
                });
            }
        }
    }

    /**
     * Logs every path the media carries, then resolves a File. A content URI that was neither cut
     * nor compressed is converted through UriUtils; any other path is opened directly. Either
     * branch may return null.
     */
    public static File getFile(LocalMedia media) {
        String path = PictureSelectorUtils.getPath(media);
        Log.i(TAG, "原图地址::" + media.getPath());

        if (media.isCut()) {
            Log.i(TAG, "裁剪地址::" + media.getCutPath());
        }
        if (media.isCompressed()) {
            Log.i(TAG, "压缩地址::" + media.getCompressPath());
            // Size in whole kilobytes by integer division; for example 2,560,000 bytes logs as
            // 2500k.
            Log.i(TAG, "压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024) + "k");
        }
        if (media.isToSandboxPath()) {
            Log.i(TAG, "Android Q特有地址::" + media.getSandboxPath());
        }
        if (media.isOriginal()) {
            Log.i(TAG, "是否开启原图功能::" + true);
            Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
        }
        // Cut or compressed media skip the URI branch and are opened by path even when the
        // original was a content URI.
        if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
            File file = UriUtils.uri2File(Uri.parse(path));
            LogUtils.d(file == null ? path : file.getName());
            return file;
        } else {
            File file = FileUtils.getFileByPath(path);
            LogUtils.d(file == null ? path : file.getName());
            return file;
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void openPicture(GridImageAdapter adapter);

        void onItemClick(int position);
    }
}
