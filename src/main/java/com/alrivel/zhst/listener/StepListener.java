package com.alrivel.zhst.listener;

/**
 * Two-method callback with no arguments or results, for stepping backward with onPrevious or
 * forward with onNext.
 */
public interface StepListener {

    void onPrevious();

    void onNext();
}
