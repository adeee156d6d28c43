/*
 * Typed access to the ID-carrying views of the add/modify project layout, plus static helpers that
 * inflate or bind that layout. The subclass finds the views and passes them to the constructor,
 * which only stores them. The overloads without a component use DataBindingUtil's default one,
 * while the deprecated ones take it explicitly. All of them end in ViewDataBinding's
 * inflateInternal or bind with this layout's ID.
 */
package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;

/**
 * Holds the views of activity_add_modify_project_info that carry an ID; the layout declares no
 * variables.
 */
public abstract class ActivityAddModifyProjectInfoBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor.
     */
    @NonNull
    public final Button btnGetAddress;
    @NonNull
    public final EditText etBuildSetName;
    @NonNull
    public final EditText etContactName;
    @NonNull
    public final EditText etContactTel;
    @NonNull
    public final EditText etDistance;
    @NonNull
    public final EditText etReceiver;
    @NonNull
    public final EditText etReceiverTel;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout lltInfo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TableRow trClientInfo;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvClientInfo;

    /**
     * Parameters follow field order, the order the Impl passes its slots in.
     */
    protected ActivityAddModifyProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnGetAddress, EditText etBuildSetName, EditText etContactName, EditText etContactTel,
            EditText etDistance, EditText etReceiver, EditText etReceiverTel, EditText etSearch,
            LinearLayout lltInfo, RecyclerView recyclerView, RelativeLayout rl, TableRow trClientInfo,
            TextView tvAddress, TextView tvClientInfo) {
        // The base class sizes its observer slots from _localFieldCount; this class watches
        // nothing itself and passes the count on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetAddress = btnGetAddress;
        this.etBuildSetName = etBuildSetName;
        this.etContactName = etContactName;
        this.etContactTel = etContactTel;
        this.etDistance = etDistance;
        this.etReceiver = etReceiver;
        this.etReceiverTel = etReceiverTel;
        this.etSearch = etSearch;
        this.lltInfo = lltInfo;
        this.recyclerView = recyclerView;
        this.rl = rl;
        this.trClientInfo = trClientInfo;
        this.tvAddress = tvAddress;
        this.tvClientInfo = tvClientInfo;
    }

    @NonNull
    public static ActivityAddModifyProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil, null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddModifyProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only lends layout params; with true the inflated view
        // is also added to it.
        return ViewDataBinding.<ActivityAddModifyProjectInfoBinding>inflateInternal(inflater, R.layout.activity_add_modify_project_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddModifyProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddModifyProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent means the root view is returned unattached and without parent layout params.
        return ViewDataBinding.<ActivityAddModifyProjectInfoBinding>inflateInternal(inflater, R.layout.activity_add_modify_project_info, null, false, component);
    }

    public static ActivityAddModifyProjectInfoBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, returns a binding for it using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddModifyProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the mapper which binding to build; the result is cast to this type.
        return (ActivityAddModifyProjectInfoBinding) bind(component, view, R.layout.activity_add_modify_project_info);
    }
}
