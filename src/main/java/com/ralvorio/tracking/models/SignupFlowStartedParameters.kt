/*
 * Holds the parameters for a signup-flow start. Gson writes whichFlow as historic or
 * empearlybanklast, and writes commandedFlow as the raw string. Both fields are required and
 * non-null.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class SignupFlowStartedParameters(
    @SerializedName("whichFlow")
    private val whichFlow: WhichFlow,
    @SerializedName("commandedFlow")
    private val commandedFlow: String
) : LoggingParamsBase {
    enum class WhichFlow(private val value: String) {
        @SerializedName("historic")
        Historic("historic"),
        @SerializedName("empearlybanklast")
        Empearlybanklast("empearlybanklast"),
    }
}
