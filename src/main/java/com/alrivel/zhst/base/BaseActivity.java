/*
 * Base for the app's screens, typed by the data-binding class of the layout each subclass names in
 * getLayoutId. onCreate may register with EventBus, reports app start to the push agent, inflates
 * the layout and only then looks for a toolbar, so toolbar setup depends on a layout being set.
 * Subclasses change behaviour by overriding isShowBack and isRegisterEventBus. One lazily built
 * wait dialog is shared by the show and hide calls. Activity results reach callbacks through one
 * handler under a single request code.
 */
package com.alrivel.zhst.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.alrivel.zhst.R;
import com.alrivel.zhst.callback.ActivityResultCallback;
import com.alrivel.zhst.callback.ActivityResultHandler;
import com.alrivel.zhst.utils.DialogHelper;
import com.alrivel.zhst.view.ProgressDialog;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有Activity的基类
 */
public abstract class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {
    protected BaseActivity<SV> mActivity;
    private final ActivityResultHandler activityResultHandler = new ActivityResultHandler();
    /**
     * Stays null when getLayoutId returns 0, since inflation through data binding is then skipped.
     */
    public SV mBinding;
    /**
     * Built on the first showLoading and reused after that; null until then.
     */
    private ProgressDialog mDialog;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy checks the same flag, so an override must return a steady value or registering
        // and unregistering fall out of step.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        PushAgent.getInstance(this).onAppStart();
        mActivity = this;
        // A layout id of 0 lets a subclass skip both content inflation and toolbar setup.
        if (getLayoutId() != 0) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
            initToolbar();
        }
    }

    public SV getBinding() {
        return mBinding;
    }

    /**
     * Must run after the content view is set, because findViewById searches the inflated layout;
     * with no toolbar view the default action bar is left alone.
     */
    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar == null) {
            return;
        }
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() == null) {
            return;
        }

        if (isShowBack()) {
            // isShowBack is true inside this branch, so the up arrow is always enabled here, and
            // tapping it goes through onBackPressed like the system back key.
            getSupportActionBar().setDisplayHomeAsUpEnabled(isShowBack());
            mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 是否需要显示头部返回键
     */
    protected boolean isShowBack() {
        return true;
    }

    protected abstract int getLayoutId();

    public void showLoading() {
        showLoading("加载中...");
    }

    /**
     * The first call builds the dialog with the message; later calls only replace the text before
     * showing it again.
     */
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = DialogHelper.getWaitDialog(this, message);
        } else {
            mDialog.setMessage(message);
        }
        mDialog.show();
    }

    public void hideLoading() {
        // Does nothing when no dialog was built yet or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-showing wait dialog before the activity is torn down.
        hideLoading();
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 是否注册EventBus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    // 隐藏输入法这对所有的Activity全局生效
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first press of a gesture is checked, and the event is always passed on to
        // super, so the touch still reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判定是否需要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so edges count as outside: for a field at left 100, top
            // 200, 300 wide and 50 high, right is 400 and bottom 250; a press at (400, 220) hides
            // the keyboard while one at (150, 220) keeps it.
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Every overload ends here; the callback is handed to the handler before launch, and all of
     * them use the same fixed request code.
     */
    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        activityResultHandler.startActivityForResult(callback);
        startActivityForResult(intent, 0x4152);
    }

    public void startActivityForResult(Class<?> activityClazz, ActivityResultCallback callback) {
        Intent intent = new Intent(this, activityClazz);
        startActivityForResult(intent, callback);
    }

    public void startActivityForResult(String activityAction, ActivityResultCallback callback) {
        Intent intent = new Intent(activityAction);
        startActivityForResult(intent, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is forwarded to the handler after the framework's own handling, with the
        // request code it came back with.
        activityResultHandler.onActivityResult(requestCode, resultCode, data);
    }

}
