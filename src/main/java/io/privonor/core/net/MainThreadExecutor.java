/*
 * An ExecutorService that runs every task on Android's main thread by posting it to a Handler on
 * the main looper. Both modes behave the same. It never reports being shut down or terminated, so
 * its lifecycle methods are fixed answers rather than real state. Methods inherited from
 * AbstractExecutorService, such as submit, wrap the task and route it through execute, so it also
 * runs on the main thread.
 */
package io.privonor.core.net;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor extends AbstractExecutorService {
    public final int mode;
    public final Handler handler;

    /**
     * Both branches bind to the main looper, so the mode never changes where tasks run.
     */
    public MainThreadExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                handler = new Handler(Looper.getMainLooper());
                break;
            default:
                handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    private final void recycle() {
    }

    private final void release() {
    }

    /**
     * Returns false at once without waiting, because the executor never terminates.
     */
    public final boolean awaitTermination(final long n, final TimeUnit timeUnit) {
        switch (this.mode) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Queues the task on the main thread's message queue, so even a call from the main thread runs
     * the task later, not inline.
     */
    public final void execute(final Runnable runnable) {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                this.handler.post(runnable);
                break;
            }
            default: {
                this.handler.post(runnable);
                break;
            }
        }
    }

    /**
     * Always false, because shutdown changes no state and execute keeps accepting tasks.
     */
    public final boolean isShutdown() {
        switch (this.mode) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean isTerminated() {
        switch (this.mode) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    public final void shutdown() {
        switch (this.mode) {
            default: {}
        }
    }

    /**
     * Nothing is drained: posted tasks stay queued and still run, and the returned list is always
     * empty.
     */
    public final List shutdownNow() {
        switch (this.mode) {
            case 0: {
                return Collections.emptyList();
            }
            default: {
                return Collections.emptyList();
            }
        }
    }
}
