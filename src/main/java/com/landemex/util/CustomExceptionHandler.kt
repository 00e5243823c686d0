package com.landemex.util

import android.os.DeadSystemException
import android.os.Process
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CustomExceptionHandler(
        val defaultExceptionHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var throwable: Throwable? = e

        // Walk the whole cause chain, so a DeadSystemException wrapped inside another exception is
        // also caught.
        while (throwable != null) {
            // check whether that throwable is DeadSystemException or not
            if (throwable is DeadSystemException) {
                // the system is going away: record the crash and end the process without the default handler
                FirebaseCrashlytics.getInstance().recordException(e)
                Process.killProcess(Process.myPid())
                System.exit(10)
                // Reached only if System.exit returns.
                throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
            }
            // iterating to the next cause
            throwable = throwable.cause
        }
        // Other crashes go to the previous handler, if one was given.
        defaultExceptionHandler?.uncaughtException(t, e)
    }

}
