/*
 * Binds two data objects, an order record and a produce-task record, onto a detail layout of about
 * forty views: it fills text fields, toggles sections on and off and picks a status icon. Each
 * setter stores its variable, sets its dirty bit and requests a rebind. executeBindings later
 * copies and clears the bits under the object's lock, derives display values only for the dirty
 * groups, then writes them to the views. Bit 0x1 covers the produce-task record, 0x2 the order
 * record and 0x4 a full invalidation, so the masks 0x5 and 0x6 choose which group to refresh.
 * Order status and task GUID decide what is shown or hidden.
 */
package com.alrivel.zhst.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.ProduceTaskInfo;
import com.alrivel.zhst.bean.ProduceTaskOrderInfo;

public class ActivityTaskOrderDetailInfoBindingImpl extends ActivityTaskOrderDetailInfoBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 37 to 40 for views that have an id but no bound
     * expression; mapBindings locates the other slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cars, 37);
        sViewsWithIds.put(R.id.btn_continue_order, 38);
        sViewsWithIds.put(R.id.btn_edit, 39);
        sViewsWithIds.put(R.id.btn_check, 40);
    }
    /**
     * Root of the layout at slot 0; each mboundViewN field below holds the view found at slot N of
     * the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TableRow mboundView26;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final LinearLayout mboundView35;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root once and returns an array of 41 slots, one per indexed view,
     * which the private constructor then unpacks.
     */
    public ActivityTaskOrderDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityTaskOrderDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must be passed in the order of the base constructor's parameters. The 0 is the
        // count of observable local fields, and because none are tracked, onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[40]
            , (AppCompatButton) bindings[38]
            , (AppCompatButton) bindings[39]
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[27]
            );
        // Clearing the tag removes the marker that mapBindings used to locate the view; each bound
        // view below is treated the same way.
        this.btnOrderStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TableRow) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.tvStatus.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind, so every view is filled even before any setter is called.
        invalidateAll();
    }

    /**
     * Replacing all bits with 0x4 makes both the 0x5 and 0x6 checks in executeBindings pass, so
     * both data groups are rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one left by a setter whose rebind has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 15 and 4 are the same ones the setters pass to notifyPropertyChanged; any other id
     * changes nothing and returns false, which tells the caller the variable is not handled by
     * this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setProduceTaskInfo((com.alrivel.zhst.bean.ProduceTaskInfo) variable);
        }
        else if (4 == variableId) {
            setData((com.alrivel.zhst.bean.ProduceTaskOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass that sees bit 0x1 also reads the new
     * value; a null record binds null text to the four produce-task views on the next pass.
     */
    public void setProduceTaskInfo(@Nullable com.alrivel.zhst.bean.ProduceTaskInfo ProduceTaskInfo) {
        this.mProduceTaskInfo = ProduceTaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2. A null order makes the next pass use zero for every
     * number and 0 for the status, which hides the check row and the GUID section.
     */
    public void setData(@Nullable com.alrivel.zhst.bean.ProduceTaskOrderInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a rebind and takes the dirty bits, computes display values only for the dirty
     * groups, then writes them. Locals start as null, 0 or false, so a null record binds empty
     * text and zero-based numbers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProduceTaskInfo produceTaskInfo = this.mProduceTaskInfo;
        ProduceTaskOrderInfo data = this.mData;
        String produceTaskInfoWorkTime = null;
        String produceTaskInfoTechParam = null;
        String produceTaskInfoPouringMethod = null;
        String produceTaskInfoTaskID = null;

        // Stays 0 when data is null or when only bit 0x1 is dirty, and the visibility rules below
        // then behave as for a null order.
        int dataOrderStatus = 0;
        String dataOrderStatusStr = null;
        String dataSlumpParam = null;
        String dataPouringMethod = null;
        String currentCubeText = null;
        String grandTotalText = null;
        String stringValueOfDataPriceValue = null;
        String stringValueOfDataOverTimeFee = null;
        String stringValueOfDataTransFee = null;
        String transportDistanceText = null;
        String dataRemark = null;
        String dataBusinessName = null;
        String dataTaskOrderID = null;
        String dataBusinessPhone = null;
        String dataDdPersonName = null;
        String dataDdPhone = null;
        String dataAddTM = null;
        String dataBSContactName = null;
        String dataBSContactTel = null;
        String dataOrderCheckTime = null;
        String dataOrderCheckResult = null;
        String dataScheduleTime = null;
        String dataCustomName = null;
        String dataBsName = null;
        String dataBSAddress = null;
        String dataBuildPlaceName = null;
        String dataTechParam = null;
        boolean dataOrderStatusInt1 = false;
        int checkVisibility = 0;
        int taskGuidVisibility = 0;

        String timeTitle = null;
        Drawable statusDrawable = null;
        int ratioVisibility = 0;

        // Bit 0x1 or 0x4: reads the four produce-task fields; if the record is null they stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (produceTaskInfo != null) {
                    produceTaskInfoTechParam = produceTaskInfo.TechParam;
                    produceTaskInfoPouringMethod = produceTaskInfo.PouringMethod;
                    produceTaskInfoTaskID = produceTaskInfo.TaskID;
                    produceTaskInfoWorkTime = produceTaskInfo.WorkTime;
                }
        }
        // Bit 0x2 or 0x4: reads every order field and precomputes text and visibility from them.
        if ((dirtyFlags & 0x6L) != 0) {
                double dataTransportDistance = 0.0;
                double dataCurrentCube = 0.0;
                double dataPriceValue = 0.0;
                double dataTransCube = 0.0;
                double dataTransFee = 0.0;
                double dataOverTimeFee = 0.0;
                int dataTransCarCount = 0;
                String dataTaskGUID = null;

                if (data != null) {
                    dataCustomName = data.CustomName;
                    dataTransportDistance = data.TransportDistance;
                    dataBSContactName = data.BSContactName;
                    dataOrderStatusStr = data.getOrderStatusStr();
                    dataCurrentCube = data.CurrentCube;
                    dataAddTM = data.AddTM;
                    dataRemark = data.Remark;
                    dataDdPersonName = data.DdPersonName;
                    dataScheduleTime = data.ScheduleTime;
                    dataBuildPlaceName = data.BuildPlaceName;
                    dataPriceValue = data.PriceValue;
                    dataBusinessName = data.BusinessName;
                    dataBusinessPhone = data.BusinessPhone;
                    dataTaskOrderID = data.TaskOrderID;
                    dataBsName = data.bsName;
                    dataTransCube = data.TransCube;
                    dataOrderCheckResult = data.OrderCheckResult;
                    dataTechParam = data.TechParam;
                    dataOrderCheckTime = data.OrderCheckTime;
                    dataBSAddress = data.BSAddress;
                    dataDdPhone = data.DdPhone;
                    dataTransFee = data.TransFee;
                    dataTransCarCount = data.TransCarCount;
                    dataOverTimeFee = data.OverTimeFee;
                    dataOrderStatus = data.OrderStatus;
                    dataSlumpParam = data.SlumpParam;
                    dataTaskGUID = data.TaskGUID;
                    dataPouringMethod = data.PouringMethod;
                    dataBSContactTel = data.BSContactTel;
                }

                // Uses formatted resource strings; with a null order the inputs are 0.0 and 0, so,
                // for example, the grand-total text is built from a cube of 0.0 and a car count of
                // 0.
                transportDistanceText = mboundView17.getResources().getString(R.string.format_km, dataTransportDistance);
                currentCubeText = mboundView12.getResources().getString(R.string.format_square, dataCurrentCube);
                // Uses plain String.valueOf, so a price of 12.5 shows as "12.5" and a whole 300
                // shows as "300.0".
                stringValueOfDataPriceValue = String.valueOf(dataPriceValue);
                stringValueOfDataTransFee = String.valueOf(dataTransFee);
                grandTotalText = mboundView13.getResources().getString(R.string.format_task_grand_total, dataTransCube, dataTransCarCount);
                stringValueOfDataOverTimeFee = String.valueOf(dataOverTimeFee);

            // The dirty bits above 0x4 only record which branch was taken; of these, only 0x800
            // (status not 1) is read again, when orderPassed is computed.
            dataOrderStatusInt1 = dataOrderStatus == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataOrderStatusInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // Status 0 hides the check row and the check-result text; any other status, negatives
            // included, shows them.
            boolean dataOrderStatusNot0 = dataOrderStatus != 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataOrderStatusNot0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // A null or empty GUID hides the GUID section and the RecyclerView.
            boolean dataTaskGUIDIsEmpty = TextUtils.isEmpty(dataTaskGUID);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTaskGUIDIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // 0 and 8 are View.VISIBLE and View.GONE.
                if (dataOrderStatusNot0) {
                    checkVisibility = 0;
                }
                else {
                    checkVisibility = 8;
                }

                if (dataTaskGUIDIsEmpty) {
                    taskGuidVisibility = 8;
                }
                else {
                    taskGuidVisibility = 0;
                }
        }
        // order status 1 or 4 counts as passed
        boolean orderPassed = (dirtyFlags & 0x800L) != 0 && dataOrderStatus == 4;
        // Worked cases: status 4 sets 0x800 and equals 4, so the order passes; status 1 fails the
        // first test but is forced true below; status 0 or 2 stays false. Outside a 0x6 pass the
        // value is never used.
        if ((dirtyFlags & 0x6L) != 0) {

            if (dataOrderStatusInt1) {
                orderPassed = true;
            }

            // Bits 0x8 through 0x400 set here only mark the branch and are not read afterward.
            if((dirtyFlags & 0x6L) != 0) {
                if(orderPassed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // The drawable is resolved from the status view's own context, so it follows that
            // view's theme. The pass or return icon switches together with the time title and the
            // ratio section's visibility.
            statusDrawable = AppCompatResources.getDrawable(this.tvStatus.getContext(), orderPassed ? R.drawable.icon_ratio_pass : R.drawable.icon_ratio_return);
            // The label in slot 3 switches with the pass state, while the value in slot 4 always
            // comes from ScheduleTime.
            timeTitle = orderPassed ? "生产时间" : "首发时间";
            // The ratio section in slot 35 is shown only for an order that passed.
            ratioVisibility = orderPassed ? 0 : 8;
        }

        // Write pass for the order group. TextViewBindingAdapter.setText skips views whose text is
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // The status text goes both to this button and to tvStatus at the end, so the two
            // always agree.
            TextViewBindingAdapter.setText(this.btnOrderStatus, dataOrderStatusStr);
            TextViewBindingAdapter.setText(this.mboundView10, dataSlumpParam);
            TextViewBindingAdapter.setText(this.mboundView11, dataPouringMethod);
            TextViewBindingAdapter.setText(this.mboundView12, currentCubeText);
            TextViewBindingAdapter.setText(this.mboundView13, grandTotalText);
            TextViewBindingAdapter.setText(this.mboundView14, stringValueOfDataPriceValue);
            TextViewBindingAdapter.setText(this.mboundView15, stringValueOfDataOverTimeFee);
            TextViewBindingAdapter.setText(this.mboundView16, stringValueOfDataTransFee);
            TextViewBindingAdapter.setText(this.mboundView17, transportDistanceText);
            TextViewBindingAdapter.setText(this.mboundView18, dataRemark);
            TextViewBindingAdapter.setText(this.mboundView19, dataBusinessName);
            TextViewBindingAdapter.setText(this.mboundView2, dataTaskOrderID);
            TextViewBindingAdapter.setText(this.mboundView20, dataBusinessPhone);
            TextViewBindingAdapter.setText(this.mboundView21, dataDdPersonName);
            TextViewBindingAdapter.setText(this.mboundView22, dataDdPhone);
            TextViewBindingAdapter.setText(this.mboundView23, dataAddTM);
            TextViewBindingAdapter.setText(this.mboundView24, dataBSContactName);
            TextViewBindingAdapter.setText(this.mboundView25, dataBSContactTel);
            // checkVisibility applies to row 26 and result text 29; text 28 is not toggled here.
            this.mboundView26.setVisibility(checkVisibility);
            TextViewBindingAdapter.setText(this.mboundView28, dataOrderCheckTime);
            TextViewBindingAdapter.setText(this.mboundView29, dataOrderCheckResult);
            this.mboundView29.setVisibility(checkVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, timeTitle);
            // GUID visibility is applied to section 30 here and to the RecyclerView further down.
            this.mboundView30.setVisibility(taskGuidVisibility);
            this.mboundView35.setVisibility(ratioVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, dataScheduleTime);
            TextViewBindingAdapter.setText(this.mboundView5, dataCustomName);
            TextViewBindingAdapter.setText(this.mboundView6, dataBsName);
            TextViewBindingAdapter.setText(this.mboundView7, dataBSAddress);
            TextViewBindingAdapter.setText(this.mboundView8, dataBuildPlaceName);
            TextViewBindingAdapter.setText(this.mboundView9, dataTechParam);
            this.recyclerView.setVisibility(taskGuidVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvStatus, statusDrawable);
            TextViewBindingAdapter.setText(this.tvStatus, dataOrderStatusStr);
        }
        // Write pass for the produce-task group, separate from the order group, so setting only
        // one record leaves the other group's views as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, produceTaskInfoWorkTime);
            TextViewBindingAdapter.setText(this.mboundView32, produceTaskInfoTechParam);
            TextViewBindingAdapter.setText(this.mboundView33, produceTaskInfoPouringMethod);
            TextViewBindingAdapter.setText(this.mboundView34, produceTaskInfoTaskID);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
