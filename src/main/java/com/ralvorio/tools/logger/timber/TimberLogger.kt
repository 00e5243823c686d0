/*
 * Adapts the platform Logger interface to Timber: each log call turns the LogLevel into an Android
 * Log priority and passes one formatted message to Timber, which writes it to whatever trees are
 * planted. The only state is an initialized flag, which lets initialize report whether it was the
 * first call.
 */
package com.ralvorio.tools.logger.timber

import android.util.Log
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.Logger
import com.ralvorio.platform.services.logger.LoggerName
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.models.AnalyticsEvent
import timber.log.Timber

class TimberLogger(override val name: LoggerName) : Logger {
    override val type = LoggerType.LOCAL
    private var initialized = false

    companion object {
        /**
         * Maps each LogLevel to the matching android.util.Log constant, which is the priority
         * value Timber.log expects; the when has no else, so a new LogLevel needs a branch here
         * before the code compiles.
         */
        private fun toPriority(logLevel: LogLevel): Int = when(logLevel) {
            LogLevel.Verbose -> Log.VERBOSE
            LogLevel.Debug -> Log.DEBUG
            LogLevel.Info -> Log.INFO
            LogLevel.Warning -> Log.WARN
            LogLevel.Error -> Log.ERROR
        }
    }

    /**
     * params is ignored; the first call sets the flag and returns Success(true), and each later
     * call returns Success(false).
     */
    override fun initialize(params: Map<String, Any?>): LifecycleResult {
        return if (initialized) {
            LifecycleResult.Success(false)
        }
        else {
            initialized = true
            LifecycleResult.Success(true)
        }
    }

    override fun log(level: LogLevel, message: String) {
        Timber.log(toPriority(level), message)
    }

    override fun logWithCause(level: LogLevel, cause: Throwable, message: String?, params: Map<String, Any>) {
        // A null message is written as the text null, and params follow on a new line in
        // Map.toString form.
        Timber.log(toPriority(level),cause, "$message\n$params")
    }

    override fun logWithParams(level: LogLevel, event: String, params: Map<String, Any>) {
        // Chooses a layout by event: screen views add params["screenName"] and element
        // interactions add params["elementName"], so a screen view with screenName=Home gives
        // Event: [...] Screen: [Home] Attributes: {screenName=Home}; a missing key prints null.
        Timber.log(toPriority(level),
            if (event == AnalyticsEvent.UserViewedScreen.value) "Event: [$event] Screen: [${params["screenName"]}] Attributes: $params"
            else if (event == AnalyticsEvent.UserInteractedWithElement.value) "Event: [$event] Element: [${params["elementName"]}] Attributes: $params"
            else "Event: [$event] Attributes: $params")
    }
}
