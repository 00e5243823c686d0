package io.privonor.core.net

import android.os.Handler
import android.os.Looper

internal class MainThreadExecutor2 : ReportingExecutor(propagateErrors = false) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Commands skip the thread pool and are posted to the main looper's Handler.
     */
    override fun execute(command: Runnable) {
        mainHandler.post {
            // A throwing command goes to the error handler instead of crashing the main looper.
            try {
                command.run()
            } catch (e: Throwable) {
                errorHandler(e)
            }
        }
    }
}
