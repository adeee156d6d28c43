/*
 * Base RxJava observer that ignores subscription and completion and leaves each item to the
 * subclass's onNext. Any error is printed and shown as a short toast whose text comes from
 * ExceptionHandle.
 */
package com.alrivel.zhst.http.observer;

import com.blankj.utilcode.util.ToastUtils;
import com.alrivel.zhst.http.exception.ExceptionHandle;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort(ExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {

    }
}
