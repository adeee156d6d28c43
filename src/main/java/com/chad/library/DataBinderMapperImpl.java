/*
 * Answers every data-binding lookup with nothing: null for both getDataBinder forms and for
 * convertBrIdToString, and 0 as the layout id of any tag, so no view or tag resolves to a binding
 * through this mapper.
 */
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the Android Gradle plugin generates for a library module without data-binding layouts: a
 * mapper that knows no layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null for any view and layout id, so no binding comes from here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means that the tag maps to no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
