/*
 * Records a started signup flow as a typed enum plus a free-form commandedFlow string, and nothing
 * here checks that the two agree.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class SignupFlowStartedParameters (

    @SerializedName(value = "whichFlow")
    val whichFlow: SignupFlowStartedParameters.WhichFlow,

    @SerializedName(value = "commandedFlow")
    val commandedFlow: kotlin.String

) : LoggingParamsBase {
    /**
     * whichFlow prints by constant name, e.g. Historic, while Gson serializes the same field as
     * historic.
     */
    override fun toString(): String {
        return "SignupFlowStartedParameters(whichFlow=$whichFlow, commandedFlow=$commandedFlow)"
    }

    /**
     * Values: historic,empearlybanklast
     */

    @Suppress("EnumClassName")
    enum class WhichFlow (val value: kotlin.String) {

        @SerializedName(value = "historic")
        Historic("historic"),

        /**
         * The serialized string is the constant name in lowercase, so a rename must keep the
         * annotation and value in step.
         */
        @SerializedName(value = "empearlybanklast")
        Empearlybanklast("empearlybanklast");

    }

}
