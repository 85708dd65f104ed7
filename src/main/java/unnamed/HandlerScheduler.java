package unnamed;

import android.os.Handler;

import io.reactivex.Scheduler;

/**
 * A {@link Scheduler} that runs its work on the looper of a {@link Handler}; RxAndroid's own
 * handler scheduler does the work.
 */
final class HandlerScheduler extends Scheduler {
    private final Scheduler scheduler;

    HandlerScheduler(Handler handler) {
        scheduler = io.reactivex.android.schedulers.AndroidSchedulers.from(handler.getLooper());
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
