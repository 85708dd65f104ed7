/*
 * Hands every task to one shared cached pool, which reuses idle threads and starts new ones
 * without limit when all are busy.
 */
package com.valtelio.duwit.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public final class ThreadUtils {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
