/*
 * Concrete binding that renders one ErpCarInfo into the video-car card. setItem and invalidateAll
 * set a bit in mDirtyFlags and request a rebind. The library later calls executeBindings, which
 * takes and clears the flags under the lock, reads the item and its video info with null checks,
 * and builds the display strings. It then pushes every value to the views. Both dirty bits are
 * tested together, so any change refreshes all eight views at once.
 */
package com.alrivel.zhst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVideoCarBindingImpl extends ItemVideoCarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both stay null: the layout has no included layouts and no views looked up by id alone, so
    // mapBindings finds views only through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before any pass; the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemVideoCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 8 slots, one per tagged view, indexed by the tag number set in
    // the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemVideoCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots do not follow field order: slot 6 is tvChannel, slot 3 is tvServiceState and slot 7 is
    // tvServiceIp, so changing the layout's tags needs these casts changed to match.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared once the views are mapped, and setRootTag then links the root back to this
    // binding so a later bind on it can find it.
    this.cardView.setTag(null);
    this.tvCarBrand.setTag(null);
    this.tvChannel.setTag(null);
    this.tvDeviceId.setTag(null);
    this.tvDeviceType.setTag(null);
    this.tvSelfNum.setTag(null);
    this.tvServiceIp.setTag(null);
    this.tvServiceState.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, and setItem adds 0x1; executeBindings treats either bit
        // the same way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 11 is accepted and routed to setItem; any other id returns false and
    // changes nothing. A value that is not an ErpCarInfo makes the cast throw.
    if (11 == variableId) {
      setItem((com.alrivel.zhst.bean.ErpCarInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.alrivel.zhst.bean.ErpCarInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the flags in one
      // locked step; notifyPropertyChanged(11) then tells property listeners that the item
      // changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so only setItem and invalidateAll
    // can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and zeroing them together means a setItem arriving during this pass sets a
    // fresh bit and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSelfNum = null;
    java.lang.String itemChannelCountText = null;
    com.alrivel.zhst.bean.VideoIDJson videoInfo = null;
    java.lang.String itemVideoInfoServerIP = null;
    boolean itemIsService = false;
    java.lang.String itemVideoInfoServerPort = null;
    java.lang.String itemCarBrand = null;
    int itemChannelCount = 0;
    int itemServiceStateVISIBLEGONE = 0;
    java.lang.String itemServer = null;
    java.lang.String itemVideoInfoDeviceID = null;
    java.lang.String itemVideoInfoDeviceType = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // read item
        com.alrivel.zhst.bean.ErpCarInfo item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        // With a null item, itemIsService stays false and the brand, self number and video info
        // stay null, so the views are cleared rather than left stale.
        if (itemJavaLangObjectNull) {
            itemIsService = item.isService();
            itemCarBrand = item.CarBrand;
            videoInfo = item.getVideoInfo();
            itemSelfNum = item.SelfNum;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsService) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read item.isService() ? View.GONE : View.VISIBLE
        itemServiceStateVISIBLEGONE = ((itemIsService) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // read videoInfo != null
        boolean videoInfoJavaLangObjectNull = (videoInfo) != (null);
        if (videoInfoJavaLangObjectNull) {
            itemVideoInfoServerPort = videoInfo.ServerPort;
            itemChannelCount = videoInfo.Count;
            itemVideoInfoDeviceID = videoInfo.DeviceID;
            itemVideoInfoServerIP = videoInfo.ServerIP;
            itemVideoInfoDeviceType = videoInfo.getDeviceType();
        }

        // read (itemChannelCount) + ("通道")
        itemChannelCountText = (itemChannelCount) + ("通道");
        // read (itemVideoInfoServerIP) + (":")
        itemServer = (itemVideoInfoServerIP) + (":");
        // read ((itemVideoInfoServerIP) + (":")) + (itemVideoInfoServerPort)
        itemServer = (itemServer) + (itemVideoInfoServerPort);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only service items make the card checkable, clickable and focusable, so other cards
        // cannot be selected.
        this.cardView.setCheckable(itemIsService);
        this.cardView.setClickable(itemIsService);
        this.cardView.setFocusable(itemIsService);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBrand, itemCarBrand);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, itemChannelCountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceId, itemVideoInfoDeviceID);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceType, itemVideoInfoDeviceType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfNum, itemSelfNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceIp, itemServer);
        this.tvServiceState.setVisibility(itemServiceStateVISIBLEGONE);
    }
  }
}
