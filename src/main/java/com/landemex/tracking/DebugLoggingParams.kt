package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * All three strings are required with no defaults; nothing here fills className or methodName
 * automatically, so each caller passes them.
 */
data class DebugLoggingParams(
    /**
     * the name of the class that this log is coming from
     */
    @SerializedName("className") val className: String,
    /**
     * the name of the method that this log is coming from
     */
    @SerializedName("methodName") val methodName: String,
    /**
     * a human readable string that gives context on what the code was doing as it reached this log
     */
    @SerializedName("customAction") val customAction: String,
) : LoggingParamsBase
