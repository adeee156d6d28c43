package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Stand-in for Android-PickerView's BasePickerView (not served): the picker is a dimmed full-size view
 * added to the decor view, with its layout (the caller's custom one, or the default one with
 * 取消/确定) at the bottom. A tap on the dimmed part dismisses it.
 */
public abstract class BasePickerView {

    protected final View contentView;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private OnDismissListener onDismissListener;

    BasePickerView(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener, int defaultLayout) {
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        boolean custom = customListener != null && layoutRes != 0;
        contentView = LayoutInflater.from(context).inflate(custom ? layoutRes : defaultLayout, rootView, false);
        contentView.setBackgroundColor(Color.WHITE);
        contentView.setClickable(true);
        rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (custom) {
            customListener.customLayout(contentView);
        } else {
            contentView.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            contentView.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        }
    }

    /** Passes the wheels' current selection to the select listener. */
    public abstract void returnData();

    public void show() {
        if (rootView.getParent() == null) {
            decorView.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void dismiss() {
        if (rootView.getParent() != null) {
            // The picker leaves at once with no slide-out animation, unlike the library, whose
            // pickers slide in from the bottom and slide out again before removal.
            decorView.removeView(rootView);
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
