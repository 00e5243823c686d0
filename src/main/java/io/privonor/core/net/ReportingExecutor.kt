/*
 * Scheduled thread pool that, after each task, looks for a failure and hands it to errorHandler.
 * The failure may be thrown directly or held inside a completed Future. When propagateErrors is
 * false, this check is skipped.
 */
package io.privonor.core.net

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor

internal open class ReportingExecutor constructor(
    corePoolSize: Int = 1,
    val propagateErrors: Boolean = true
) : ScheduledThreadPoolExecutor(corePoolSize) {

    protected val errorHandler: Function1<Throwable, Unit> = NoOpErrorHandler

    override fun afterExecute(runnable: Runnable, throwable: Throwable?) {
        super.afterExecute(runnable, throwable)

        if (!propagateErrors) {
            return
        }

        var explode = throwable

        // Tasks run through submit or schedule are FutureTasks that catch their own exceptions.
        // For those, throwable arrives null and the failure is only visible through get.
        if (explode == null && runnable is Future<*>) {
            try {
                // Only finished futures are read, so get never blocks the worker thread.
                if (runnable.isDone) {
                    runnable.get()
                }
            } catch (e: CancellationException) {
                explode = e
            } catch (e: ExecutionException) {
                // Unwraps to the task's own exception. A null cause means nothing is reported.
                explode = e.cause
            } catch (e: InterruptedException) {
                // Restores the interrupt flag that catching the exception cleared; no error is
                // reported.
                Thread.currentThread().interrupt()
            }
        }

        if (explode != null) {
            errorHandler(explode)
        }
    }
}
