package com.alrivel.zhst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.R;

/**
 * A non-thread-safe proxy for the binding of the activity_registration.xml
 * layout resource.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor. The Impl fills them from these
     * bindings slots: btnGetCode 3, btnRegister 8, etCode 2, etName 6, etPassword 4, etPhone 1,
     * etVerifyPassword 5, viewSelectArea 7.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnGetCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRegister;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etVerifyPassword;
    @NonNull
    public final android.widget.TextView viewSelectArea;

    /**
     * Inflates the binding of the layout with a non-thread-safe proxy
     * and attaches it to the parent view. If true is passed for the
     * boolean parameter, the inflated view is automatically attached to the
     * parent. This version of the inflate method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout
     * @param parent       The view group to which to attach the binding's view.
     *                     This value may be null.
     * @param attachToRoot Whether the inflated view should be automatically
     *                     attached to the parent. If false, the parent is used only to
     *                     generate the correct LayoutParams in the view hierarchy.
     * @return The binding for the inflated view.
     */
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as the default at call time.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the binding of the layout with a non-thread-safe proxy
     * and attaches it to the parent view. If true is passed for the
     * boolean parameter, the inflated view is automatically attached to the
     * parent. This version of the inflate method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param inflater     The LayoutInflater used to inflate the binding layout
     * @param parent       The view group to which to attach the binding's view.
     *                     This value may be null.
     * @param attachToRoot Whether the inflated view should be automatically
     *                     attached to the parent. If false, the parent is used only to
     *                     generate the correct LayoutParams in the view hierarchy.
     * @param bindingComponent The DataBindingComponent to use if bindings are supported
     * @return The binding for the inflated view.
     *
     * @Deprecated This version is deprecated in favor of the three-parameter inflate method.
     */
    @Deprecated
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal receives only the layout id. The cast holds only when the binding for
        // activity_registration is of this type.
        return (ActivityRegistrationBinding)ViewDataBinding.inflateInternal(
            inflater,
            R.layout.activity_registration,
            parent,
            attachToRoot,
            bindingComponent
        );
    }
    /**
     * Inflates the binding of the layout with a non-thread-safe proxy .
     * This version of the inflate method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding for the inflated view.
     */
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component lookup as the three-parameter form, with no parent and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the binding of the layout with a non-thread-safe proxy .
     * This version of the inflate method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The DataBindingComponent to use if bindings are supported
     * @return The binding for the inflated view.
     *
     * @Deprecated This version is deprecated in favor of the two-parameter inflate method.
     */
    @Deprecated
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root gets no LayoutParams from one. Whoever adds it to a container
        // later has to supply them.
        return (ActivityRegistrationBinding)ViewDataBinding.inflateInternal(
            inflater,
            R.layout.activity_registration,
            null,
            false,
            bindingComponent
        );
    }
    /**
     * Binds the given root view and returns a non-thread-safe proxy for the
     * variables and views within the layout.
     * <p>
     * This version of the bind method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param view The root view of the layout to bind - this often
     *             has been processed so that a data-binding  with view-data-binding
     *             and its variables and views are created.
     * @return The binding for the given view.
     */
    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View view) {
        // The default component is looked up at call time, as in inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view and returns a non-thread-safe proxy for the
     * variables and views within the layout.
     * <p>
     * This version of the bind method does not register the returned binding as a
     * lifecycle observer, so the returned binding must be manually configured for LiveData binding.
     * For convenience LiveData bindings can be configured with the activity as a lifecycle owner
     * {@link ViewDataBinding#setLifecycleOwner}
     *
     * @param view The root view of the layout to bind - this often
     *             has been processed so that a data-binding  with view-data-binding
     *             and its variables and views are created.
     * @param bindingComponent The DataBindingComponent to use if bindings are supported
     * @return The binding for the given view - this must be of type {@link ActivityRegistrationBinding}
     *
     * @Deprecated This version is deprecated in favor of the one-parameter bind method.
     */
    @Deprecated
    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here picks the binding. The cast requires that binding to be this
        // class, so the view must come from activity_registration.
        return (ActivityRegistrationBinding)bind(bindingComponent, view, R.layout.activity_registration);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityRegistrationBindingImpl passes 0. The views arrive by position, so callers must keep
     * the argument order aligned with the fields.
     */
    protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnGetCode
        , androidx.appcompat.widget.AppCompatButton btnRegister
        , android.widget.EditText etCode
        , android.widget.EditText etName
        , android.widget.EditText etPassword
        , android.widget.EditText etPhone
        , android.widget.EditText etVerifyPassword
        , android.widget.TextView viewSelectArea
    ) {
        // Java requires super first, so the view fields are still null while the superclass
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVerifyPassword = etVerifyPassword;
        this.viewSelectArea = viewSelectArea;
    }

}
