/*
 * Checks that RxLife.toMain ties a subscription to an activity. The subscription stays live while
 * the activity runs and is disposed when the activity is destroyed, and items emitted on an io
 * thread reach the observer on the main looper's thread. Both tests idle the main looper by hand
 * so that work posted to it has run before each check.
 */
package com.alrivel.zhst.stubs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.rxjava.rxlife.RxLife;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** RxLife ends a subscription with its owner's lifecycle, and toMain delivers on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxLifeTest {

    @Test
    public void destroyingTheOwnerDisposesTheSubscription() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AtomicBoolean disposed = new AtomicBoolean();
        // never() neither emits nor completes, so doOnDispose can only fire when the lifecycle
        // ends the subscription.
        Observable.never().doOnDispose(() -> disposed.set(true))
                .to(RxLife.toMain(controller.get()))
                .subscribe(value -> { }, error -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // The subscription is still live after the looper has run everything queued, so
        // subscribing alone does not dispose it.
        assertFalse(disposed.get());
        controller.pause().stop().destroy();
        assertTrue(disposed.get());
    }

    @Test
    public void toMainDeliversOnTheMainThread() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<Thread> thread = new AtomicReference<>();
        Observable.just(1).subscribeOn(Schedulers.io())
                .to(RxLife.toMain(activity))
                .subscribe(value -> thread.set(Thread.currentThread()));
        // Emission happens on an io thread and delivery needs the main looper idled, so this polls
        // up to 500 rounds of 10 ms, about five seconds, before giving up.
        for (int i = 0; i < 500 && thread.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(Looper.getMainLooper().getThread(), thread.get());
    }
}
