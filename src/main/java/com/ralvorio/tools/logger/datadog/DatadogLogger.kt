package com.ralvorio.tools.logger.datadog

import android.util.Log
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.Logger
import com.ralvorio.platform.services.logger.LoggerName
import com.ralvorio.platform.services.logger.LoggerType

/**
 * Sends each line to Datadog Logs with the user and device ids as attributes. Params go along as
 * attributes of their line.
 */
class DatadogLogger(
    override val name: LoggerName,
    private val userModelPrefs: UserModelPrefs,
    private val deviceInfoSource: DeviceInfoSource
) : Logger {

    override val type = LoggerType.REMOTE

    private val datadogLogger: com.datadog.android.log.Logger by lazy {
        com.datadog.android.log.Logger.Builder().setName(LOGGER_NAME).build()
    }

    private var initialized = false

    /**
     * Returns Success(true) on the first call and Success(false) after that.
     */
    override fun initialize(options: LifecycleParameters): LifecycleResult =
        if (initialized) {
            LifecycleResult.Success(false)
        } else {
            initialized = true
            LifecycleResult.Success(true)
        }

    override fun log(level: LogLevel, message: String) {
        datadogLogger.log(toPriority(level), message, null, defaultAttributes())
    }

    override fun logWithParams(level: LogLevel, message: String, params: Map<String, Any>) {
        datadogLogger.log(toPriority(level), message, null, defaultAttributes() + params)
    }

    override fun logWithCause(level: LogLevel, cause: Throwable, message: String?, params: Map<String, Any>) {
        datadogLogger.log(toPriority(level), message ?: cause.toString(), cause, defaultAttributes() + params)
    }

    /** Read on every line, so a later sign-in shows up in the next line. */
    private fun defaultAttributes(): Map<String, Any> = mapOf(
        USER_ID to userModelPrefs.userId.toString(),
        DEVICE_ID to deviceInfoSource.installationId.toString()
    )

    companion object {
        private const val LOGGER_NAME = "ralvorio-android"
        const val USER_ID = "usr.id"
        const val DEVICE_ID = "device_id"

        private fun toPriority(logLevel: LogLevel): Int = when (logLevel) {
            LogLevel.Verbose -> Log.VERBOSE
            LogLevel.Debug -> Log.DEBUG
            LogLevel.Info -> Log.INFO
            LogLevel.Warning -> Log.WARN
            LogLevel.Error -> Log.ERROR
        }
    }
}
