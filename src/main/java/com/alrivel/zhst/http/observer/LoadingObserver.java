/*
 * RxJava observer that shows the owning screen's loading indicator on subscribe and hides it when
 * the stream completes or fails, so the indicator covers exactly one request. The constructor sets
 * exactly one host, either the activity or the fragment, and every show or hide first checks that
 * this host is still alive. Errors carrying the empty-data message from ResponseParser go to the
 * overridable onErrorByDataEmpty, and all other errors become a toast through ExceptionHandle.
 */
package com.alrivel.zhst.http.observer;

import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.base.BaseActivity;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.http.exception.ExceptionHandle;
import com.alrivel.zhst.http.parser.ResponseParser;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.exception.ParseException;

public abstract class LoadingObserver<T> implements Observer<T> {
    private BaseActivity<?> mAty;
    private BaseFragment<?> mFragment;

    public LoadingObserver(BaseActivity<?> aty) {
        mAty = aty;
    }

    public LoadingObserver(BaseFragment<?> fragment) {
        mFragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mAty != null && !mAty.isFinishing()) {
            mAty.showLoading();
        }
        if (mFragment != null && !(mFragment.isRemoving() || mFragment.isDetached())) {
            mFragment.showLoading();
        }
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        // The indicator is hidden before any toast, because onComplete never follows an error and
        // would not hide it.
        finish();

        // The literal equals ResponseParser.MSG_SERVER_DATA_NULL, the message that parser puts on
        // the ParseException it throws when Data is empty.
        if (e instanceof ParseException && "没有数据".equals(e.getMessage())) {
            onErrorByDataEmpty();
        } else {
            ToastUtils.showShort(ExceptionHandle.handleException(e));
        }
    }

    /**
     * Subclasses can override this to treat the absence of data as a normal empty state instead of
     * showing the toast.
     */
    public void onErrorByDataEmpty() {
        ToastUtils.showShort(ResponseParser.MSG_SERVER_DATA_NULL);
    }

    @Override
    public void onComplete() {
        // Hiding is done here rather than in onNext, so it runs once after all items have arrived.
        finish();
    }

    private void finish() {
        if (mAty != null && !mAty.isFinishing()) {
            mAty.hideLoading();
        }
        if (mFragment != null && !(mFragment.isRemoving() || mFragment.isDetached())) {
            mFragment.hideLoading();
        }
    }
}
