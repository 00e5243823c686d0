package com.ralvorio.configvars.lightningspeed

/**
 * These values are exposed as functions, so an implementation may compute a fresh value on each
 * call.
 */
interface SkipEnrollLightningSpeedConfigVars {
    fun isSkipAllowed(): Boolean

    fun getSubmitButtonText(): String

    fun getFeedbackHeader(): String

    fun getSkipReasons(): List<String>

    fun getPromptTitle(): String
}
