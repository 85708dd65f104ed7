/*
 * Turns a delay in milliseconds into RxJava emissions observed on AndroidSchedulers.mainThread():
 * interval chains repeat until disposed, and timer chains fire once and complete.
 */
package com.valtelio.duwit.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.AndroidSchedulers;
import unnamed.ValueConsumer;

/**
 * All delays are in milliseconds. Each pair of methods differs only in which factory on Observable starts
 * the chain.
 */
public class DelayScheduler {

    /**
     * Emits 0, 1, 2 and so on every defaultDelayMillis, the first only after one full delay, until
     * the returned Disposable is disposed.
     */
    public static Disposable scheduleAccept(Long defaultDelayMillis, ValueConsumer consumer){
        return Observable.interval(defaultDelayMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Emits a single 0 after timeDelay; disposing first means consumer is never called.
     */
    public static Disposable scheduleAcceptDelayed(Long timeDelay,ValueConsumer consumer){
        return Observable.timer(timeDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Returns nothing, so this endless interval stops only through the Disposable the observer
     * gets in onSubscribe.
     */
    public static void scheduleSubscribe(Long timeDelay, Observer<Long> observer) {
        Observable.interval(timeDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void scheduleSubscribeDelayed(Long timeDelay, Observer<Long> observer) {
        Observable.timer(timeDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(observer);
    }
}
