/*
 * Sends log lines to the Logentries remote service through its AndroidLogger. start must run
 * first: it captures the app version and build and creates the underlying logger. Until then every
 * log call does nothing. Each log method builds one bracketed line that begins with shared
 * attributes (user, device, version, build, OS, model) and then adds the level, event and message
 * parts.
 */
package com.ralvorio.tools.logger.logentries

import android.content.Context
import android.os.Build

import com.ralvorio.core.extensions.getVersionCode
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.Logger
import com.ralvorio.platform.services.logger.LoggerName
import com.ralvorio.platform.services.logger.LoggerType
import com.logentries.logger.AndroidLogger

import timber.log.Timber

class LogentriesLogger(
    override val name: LoggerName,
    private val userModelPrefs: UserModelPrefs,
    private val deviceInfoSource: DeviceInfoSource
) : Logger {

    /** Logentries is a remote log service. */
    override val type = LoggerType.REMOTE

    companion object {
        const val USER_ID = "USERID"
        const val DEVICE_ID = "DEVICEID"
        const val APP_VERSION = "VERSION"
        const val BUILD = "BUILD"
        const val OS_VERSION = "OS_VERSION"
        const val DEVICE_MODEL = "DEVICE_MODEL"
        const val LOG_LEVEL = "LOG_LEVEL"
        const val EVENT = "EVENT"
    }

    /**
     * Filled by start; before that they print as "null" in the default attributes.
     */
    private var ralvorioVersion: String? = null
    private var ralvorioBuild: Long? = null

    private var androidLogger: AndroidLogger? = null

    private var isStarted = false

    /**
     * Options must contain a Context under "context".
     */
    override fun start(options: Map<String, Any>): LifecycleResult {
        // The cast happens before the started check, so a missing or non-Context entry throws even
        // on repeat calls.
        val context = options["context"] as Context
        // Repeat calls leave the existing logger in place and report Success(false).
        if (isStarted) return LifecycleResult.Success(false)
        ralvorioVersion = context.getVersionName()
        ralvorioBuild = getVersionCode(context)
        androidLogger = createAndroidLogger(context)
        isStarted = true
        return LifecycleResult.Success(true)
    }

    fun createAndroidLogger(context: Context): AndroidLogger =
        AndroidLogger.createInstance(
            context.applicationContext,
            false,
            true,
            false,
            null,
            0,
            "YOUR_LOGENTRIES_TOKEN",
            true
        )

    override fun log(level: LogLevel, message: String) {
        val stringToSend = StringBuilder().apply {
            append(getDefaultAttributes())
            append("[${LOG_LEVEL}=$level] ")
            append(message)
        }
        // Safe call drops the message silently when start has not run.
        androidLogger?.log(stringToSend.toString())
    }

    override fun logWithCause(level: LogLevel, cause: Throwable, message: String?, params: Map<String, Any>) {
        val stringToSend = StringBuilder().apply {
            append(getDefaultAttributes())
            append("[${LOG_LEVEL}=$level] ")
            // The throwable's toString is appended with no separator before the message.
            append(cause)
            message?.let { append(message) }
        }
        androidLogger?.log(stringToSend.toString())
    }

    override fun logWithParams(level: LogLevel, event: String, params: Map<String, Any>) {
        val eventName = event
        val stringToSend = StringBuilder().apply {
            append(getDefaultAttributes())
            append("[${EVENT}=$eventName] ")
            append("[${LOG_LEVEL}=$level] ")
            // Values are stringified first, so every entry reaches the formatter as non-null.
            append(formatAttributesForLogEntries(params.keys.toMutableList(), params.values.map { it.toString() }))
        }
        androidLogger?.log(stringToSend.toString())
    }

    /**
     * Version and build are appended with no trailing space, producing for example
     * "[VERSION=1.2][BUILD=7][OS_VERSION=33] ".
     */
    private fun getDefaultAttributes() = StringBuilder().apply {
        append("[$USER_ID=${userModelPrefs.userId}] ")
        append("[$DEVICE_ID=${deviceInfoSource.installationId}] ")
        append("[$APP_VERSION=$ralvorioVersion]")
        append("[$BUILD=$ralvorioBuild]")
        append("[$OS_VERSION=${Build.VERSION.SDK_INT}] ")
        append("[$DEVICE_MODEL=${Build.MODEL}] ")
    }.toString()

    /**
     * Joins parallel key and value lists into bracketed pairs. For keys [a, b] and values ["1",
     * "2"] it returns " [a=1] [b=2]". An empty list gives "".
     */
    private fun formatAttributesForLogEntries(attributeKeys: List<String>, attributeValues: List<String?>): String {

        // Mismatched lengths return a marker string instead of pairing keys with the wrong values.
        if (attributeKeys.size != attributeValues.size) {
            Timber.e("Bad Params")
            return "BadParams"
        }

        if (attributeKeys.isEmpty()) return ""

        var isFirst = true

        // A leading space separates the pairs from the preceding level tag.
        val sb = StringBuilder()
            .append(" ")

        for (i in attributeKeys.indices) {
            val lhs = attributeKeys[i]
            val rhs = attributeValues[i]

            // Pairs whose value is null are skipped entirely. isFirst only flips once a pair is
            // actually written.
            rhs?.let {
                // first term does not have space in beginning
                if (isFirst) {
                    isFirst = false
                } else {
                    sb.append(" ")
                }
                sb.append("[")
                    .append(lhs)
                    .append("=")
                    .append(rhs)
                    .append("]")
            }
        }
        return sb.toString()
    }
}
