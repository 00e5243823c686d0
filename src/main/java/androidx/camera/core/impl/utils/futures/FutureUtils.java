/*
 * Static helpers for futures. getDone passes the future's isDone state to A7.g and then reads the
 * value through getUninterruptibly, which keeps calling get across interrupts.
 * addCompleterListener gives the future a type-0 TaskRunnable, run on the supplied executor, that
 * forwards the outcome to a completer; when propagateCancel is set it also registers a Q callback
 * on the completer. transform likewise passes a b built from the function to future.l and returns
 * that b.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.appcompat.app.Q;

import com.google.android.gms.internal.mlkit_vision_barcode.A7;
import com.google.android.gms.internal.mlkit_vision_barcode.f7;
import com.google.android.gms.internal.mlkit_vision_barcode.o0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Utils class for working with {@link Future} and {@link com.google.common.util.concurrent.e}.
 */
public abstract class FutureUtils {
    public static Object getDone(com.google.common.util.concurrent.e future) throws ExecutionException {
        boolean done = future.isDone();
        // The message embeds the future's toString, so a failed check names the future that was
        // not finished.
        A7.g("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    /**
     * Each InterruptedException is remembered and get is retried. The interrupt flag is restored
     * once a value or another throwable ends the loop. Example: interrupted twice, then a value
     * arrives, so the value is returned and the thread is left interrupted.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        int interrupted = 0;
        while (true) {
            Object value;
            try {
                value = future.get();
            } catch (InterruptedException e) {
                interrupted = 1;
                continue;
            } catch (Throwable e) {
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    public static m immediateFuture(Object value) {
        if (value == null) {
            // A null value returns the shared static m.d_2 instead of allocating a new m.
            return m.d_2;
        }
        return new m(value, 0);
    }

    public static com.google.common.util.concurrent.e nonCancellationPropagating(com.google.common.util.concurrent.e future) {
        future.getClass();
        // An already finished future is returned as is, with no wrapper.
        if (future.isDone()) {
            return future;
        }
        return f7.b(new e(future, 1));
    }

    public static void addCompleterListener(boolean propagateCancel, com.google.common.util.concurrent.e future, androidx.concurrent.futures.i completer,
            androidx.camera.core.impl.utils.executor.a executor) {
        future.getClass();
        completer.getClass();
        executor.getClass();
        com.airbnb.lottie.network.d listener = new com.airbnb.lottie.network.d(completer, 5);
        future.l(new TaskRunnable(0, future, listener), executor);
        if (propagateCancel) {
            completer.a(new Q(future, 4), o0.b());
        }
    }

    public static b transform(com.google.common.util.concurrent.e future, a function, Executor executor) {
        b transformed = new b(function, future);
        future.l(transformed, executor);
        return transformed;
    }
}
