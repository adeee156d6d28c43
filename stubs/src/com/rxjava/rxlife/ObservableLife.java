package com.rxjava.rxlife;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** Stand-in for RxLife's ObservableLife: the subscribe calls the app makes, each bound to the owner's lifecycle. */
public final class ObservableLife<T> {

    private final Observable<T> life;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        life = new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                upstream.subscribe(new LifeObserver<>(observer, owner));
            }
        };
    }

    public Disposable subscribe() {
        return life.subscribe();
    }

    public void subscribe(Observer<? super T> observer) {
        life.subscribe(observer);
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return life.subscribe(onNext);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return life.subscribe(onNext, onError);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                Action onComplete, Consumer<? super Disposable> onSubscribe) {
        return life.doOnSubscribe(onSubscribe).subscribe(onNext, onError, onComplete);
    }

    /** Passes everything through, and disposes the upstream when the owner reaches ON_DESTROY. */
    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {

        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;
        private final AtomicBoolean done = new AtomicBoolean();
        private Disposable upstream;

        LifeObserver(Observer<? super T> downstream, LifecycleOwner owner) {
            this.downstream = downstream;
            this.lifecycle = owner.getLifecycle();
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
            onMain(() -> {
                if (done.get()) return;
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) dispose();
                else lifecycle.addObserver(this);
            });
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) dispose();
        }

        @Override
        public void onNext(@NonNull T t) {
            if (!done.get()) downstream.onNext(t);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            if (finish()) downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (finish()) downstream.onComplete();
        }

        @Override
        public void dispose() {
            if (finish()) upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return done.get();
        }

        /** Marks the end once and stops watching the lifecycle; false when it had already ended. */
        private boolean finish() {
            if (!done.compareAndSet(false, true)) return false;
            onMain(() -> lifecycle.removeObserver(this));
            return true;
        }

        private static void onMain(Runnable action) {
            if (Looper.myLooper() == Looper.getMainLooper()) action.run();
            else AndroidSchedulers.mainThread().scheduleDirect(action);
        }
    }
}
