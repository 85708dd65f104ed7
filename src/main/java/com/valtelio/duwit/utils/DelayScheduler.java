package com.valtelio.duwit.utils;

import io.reactivex.g0;
import io.reactivex.z;

import java.util.concurrent.TimeUnit;

import unnamed.SchedulerProvider;
import unnamed.ValueConsumer;

/**
 * All delays are in milliseconds. Each pair of methods differs only in which factory on z starts
 * the chain.
 */
public class DelayScheduler {

    public static io.reactivex.disposables.b scheduleAccept(Long defaultDelayMillis, ValueConsumer consumer){
        return z.p(defaultDelayMillis, TimeUnit.MILLISECONDS).a(SchedulerProvider.scheduler())
                .i(consumer);
    }

    public static io.reactivex.disposables.b scheduleAcceptDelayed(Long timeDelay,ValueConsumer consumer){
        return z.q(timeDelay, TimeUnit.MILLISECONDS).a(SchedulerProvider.scheduler())
                .i(consumer);
    }

    public static void scheduleSubscribe(Long timeDelay, g0 observer) {
        z.p(timeDelay, TimeUnit.MILLISECONDS).a(SchedulerProvider.scheduler()).subscribe(observer);
    }

    public static void scheduleSubscribeDelayed(Long timeDelay, g0 observer) {
        z.q(timeDelay, TimeUnit.MILLISECONDS).a(SchedulerProvider.scheduler()).
                subscribe(observer);
    }
}
