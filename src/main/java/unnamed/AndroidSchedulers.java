/*
 * Supplies RxJava schedulers that post work through an Android Handler, either on the main looper
 * or on a given looper. RxAndroidPlugins sees the main-thread scheduler both when it is created
 * and on each mainThread() call, so installed hooks can replace it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD =
            RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
                @Override public Scheduler call() throws Exception {
                    return MainThreadHolder.MAIN_THREAD;
                }
            });

    /** A {@link Scheduler} which executes actions on the Android main thread. */
    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
    }

    /** A {@link Scheduler} which executes actions on {@code looper}. */
    public static Scheduler from(Looper looper) {
        if (looper == null) {
            throw new NullPointerException("looper == null");
        }
        return new HandlerScheduler(new Handler(looper));
    }

    private AndroidSchedulers() {
        throw new AssertionError("No instances.");
    }

    /**
     * Its field is built only when this class is first touched, which happens inside the Callable
     * above, so the main-looper Handler is created on first use.
     */
    private static final class MainThreadHolder {
        static final Scheduler MAIN_THREAD =
                new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
