/*
 * Debug parameters that name a class, a method and a custom action; all three strings are required
 * and none has a default.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class DebugLoggingParams(
    @SerializedName("className")
    private val className: String,
    @SerializedName("methodName")
    private val methodName: String,
    @SerializedName("customAction")
    private val customAction: String
) : LoggingParamsBase
