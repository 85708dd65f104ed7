/*
 * Stand-in for Firebase instance id of that era (com.google.firebase.iid, not served): the finished
 * Task its getInstanceId() hands out. Listeners run on the main looper. Unlike play-services'
 * own finished tasks, the Activity-scoped listeners need no androidx fragment (which this build
 * does not have); a finished task calls them once, at once.
 */
package com.google.firebase.iid;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class DoneTask<T> extends Task<T> {
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final T result;
    private final Exception exception;

    private DoneTask(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    static <T> DoneTask<T> of(T result) {
        return new DoneTask<>(result, null);
    }

    static <T> DoneTask<T> failed(Exception exception) {
        return new DoneTask<>(null, exception);
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        // The activity is ignored: play-services drops an Activity-scoped listener when that
        // activity stops, while here the listener is posted to the main looper in any case.
        return addOnSuccessListener(MAIN, listener);
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, final OnSuccessListener<? super T> listener) {
        if (exception == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(result);
                }
            });
        }
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(MAIN, listener);
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        // As with success listeners, the activity is ignored and the listener is never dropped
        // when it stops.
        return addOnFailureListener(MAIN, listener);
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, final OnFailureListener listener) {
        if (exception != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(exception);
                }
            });
        }
        return this;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public T getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return getResult();
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }
}
