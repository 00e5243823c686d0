package io.privonor.core.net

import android.os.Handler
import android.os.Looper
import com.google.firebase.components.h

internal class MainThreadExecutor2 : ReportingExecutor(propagateErrors = false) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Commands skip the thread pool and are posted to the main looper's Handler.
     */
    override fun execute(command: Runnable) {
        mainHandler.post(h(13, command, this))
    }
}
