/*
 * Builds the shared executors once at class load: an IO pool with one thread per processor, a
 * single-thread disk executor and a main-thread executor. All of them are static, so every caller
 * shares the same pools.
 */
package io.privonor.core.net;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService ioExecutor;
    public static final ExecutorService diskExecutor;
    public static final MainThreadExecutor mainExecutor;
    static {
        // The pool size follows the processor count, so 8 cores give 8 io threads.
        int n = Runtime.getRuntime().availableProcessors();
        ioExecutor = Executors.newFixedThreadPool(n, new NumberedThreadFactory("io"));
        // With one thread, disk tasks run one at a time in the order they were submitted.
        diskExecutor = Executors.newSingleThreadExecutor(new NumberedThreadFactory("diskIO"));
        Executors.newScheduledThreadPool(n, new NumberedThreadFactory("scheduled"));
        mainExecutor = new MainThreadExecutor(0);
    }
}
