/*
 * A FutureTask whose blocking get methods never throw InterruptedException. An interrupted wait
 * sets the thread's interrupt flag again and returns null. Mode 0 also logs a warning, while other
 * modes stay silent. Task failures and timeouts still reach the caller as ExecutionException or
 * TimeoutException.
 */
package io.privonor.core.net;

import android.util.Log;


import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoggingFutureTask extends FutureTask {
    // 0 logs interrupted waits, any other value only restores the interrupt flag
    public final int mode;

    /**
     * Wraps a Callable whose return value becomes what get yields, with the mode choosing how
     * interrupts are handled.
     */
    public LoggingFutureTask(final Callable callable, final int mode) {
        super(callable);
        this.mode = mode;
    }

    /**
     * In the Runnable form, get returns null on success, and mode 1 means interrupted waits are
     * not logged.
     */
    public LoggingFutureTask(final Runnable runnable) {
        super(runnable, null);
        mode = 1;
        new AtomicBoolean(false);
    }

    private final void recycle() {
    }

    private final void release() {
    }

    public final void done() {
        switch (mode) {
            default: {}
        }
    }

    /**
     * A null result here can mean either an interrupted wait or a task that really returned null.
     * Cancellation still surfaces as CancellationException from super.get.
     */
    public final Object get() throws ExecutionException {
        final int mode = this.mode;
        switch (mode) {
            default: {
                try {
                    return super.get();
                }
                catch (InterruptedException ex) {
                    Thread.currentThread().getName();
                    // Catching InterruptedException clears the flag, so it is set again here to
                    // let code further up the stack notice the interrupt.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            case 0: {
                try {
                    return super.get();
                }
                catch (InterruptedException ex2) {
                    // Writes a warning naming the waiting thread, for example "future.get()
                    // Interrupted on Thread main".
                    Log.w("z", new StringBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName()).toString());
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }

    /**
     * The timed variant follows the same rules, except that a wait that runs out throws
     * TimeoutException to the caller instead of returning null.
     */
    public final Object get(final long n, final TimeUnit timeUnit) throws ExecutionException, TimeoutException {
        final int mode = this.mode;
        switch (mode) {
            default: {
                try {
                    return super.get(n, timeUnit);
                }
                catch (InterruptedException ex) {
                    Thread.currentThread().getName();
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            case 0: {
                try {
                    return super.get(n, timeUnit);
                }
                catch (InterruptedException ex2) {
                    Log.w("z", new StringBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName()).toString());
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }
}
