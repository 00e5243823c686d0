/*
 * Sends the capture code's log calls to Android's Log, choosing a level for each call and dropping
 * the calls that the SILENCE_DEBUG_LOG and PRINT_DETAILED_LOG flags switch off. Every helper and
 * the Logger2 object end in log. logVerbose, logDetailed and logWarning first pass a priority mask
 * through logWithDefaultLevel, which turns it into Debug or Warn.
 */
package com.dalratix.docv.capturesdk.common.logger

import android.util.Log
import com.dalratix.docv.capturesdk.common.utils.PRINT_DETAILED_LOG
import com.dalratix.docv.capturesdk.common.utils.SILENCE_DEBUG_LOG

internal enum class LogLevel {
    Info, Warn, Debug
}

internal fun log(level: LogLevel, e: Exception?, tag: String?, msg: String) {
    // When debug logs are silenced, only info messages are printed
    if (SILENCE_DEBUG_LOG && level != LogLevel.Info) return

    // The Android call is picked by ordinal, so the order Info, Warn, Debug must stay as declared.
    // Warn is written with Log.e, with the exception attached only when one is given.
    when (level.ordinal) {
        0 -> {
            Log.i(tag, msg)
        }
        1 -> {
            if (e != null) {
                Log.e(tag, msg, e)
            } else {
                Log.e(tag, msg)
            }
        }
        2 -> {
            Log.d(tag, msg)
        }

        else -> {}
    }
}

// Debug level when the Log.ERROR bits are set in stack, Warn otherwise
internal fun logWithDefaultLevel(stack: Int, tag: String?, msg: String) {
    // With Android's constants, ASSERT or ERROR is 7 or 6 = 7, and 7 and 6 = 6, which gives Debug.
    // WARN is 5, and 5 and 6 = 4, which gives Warn.
    val l = if (stack and Log.ERROR == Log.ERROR) {
        LogLevel.Debug
    } else {
        LogLevel.Warn
    }

    log(l, e = null, tag, msg)
}

internal fun logVerbose(tag: String, msg: String) {
    logWithDefaultLevel(Log.ASSERT or Log.ERROR, tag, msg)
}

internal fun logInfo(tag: String?, msg: String) {
    log(LogLevel.Info, null, tag, msg)
}

internal fun logDetailed(tag: String?, msg: String) {
    // Detailed output needs PRINT_DETAILED_LOG on here and, because it arrives at log as Debug,
    // SILENCE_DEBUG_LOG off there.
    if (PRINT_DETAILED_LOG) logWithDefaultLevel(Log.ASSERT or Log.ERROR, tag, msg)
}

internal fun logWarning(tag: String?, msg: String) {
    logWithDefaultLevel(Log.WARN, tag, msg)
}

/** The logging calls under the name the capture code calls them by (Logger2.logDetailed ...). */
internal object Logger2 {
    fun logVerbose(tag: String, msg: String) = com.dalratix.docv.capturesdk.common.logger.logVerbose(tag, msg)

    fun logInfo(tag: String?, msg: String) = com.dalratix.docv.capturesdk.common.logger.logInfo(tag, msg)

    fun logDetailed(tag: String?, msg: String) = com.dalratix.docv.capturesdk.common.logger.logDetailed(tag, msg)
}
