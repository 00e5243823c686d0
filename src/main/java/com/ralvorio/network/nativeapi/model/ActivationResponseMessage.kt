/*
 * Carries an activation reply decoded by Gson, which matches each JSON key in @SerializedName to a
 * property, including the nested success screen and activation objects. equals, hashCode and
 * toString give it value semantics over all seven properties, so two replies with the same fields
 * compare equal and can serve as map keys or be deduplicated.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

class ActivationResponseMessage(
    @SerializedName("SuccessScreen")
    val successScreen: ActivationSuccessScreen,
    @SerializedName("Activation")
    val activation: ActivationResponse,
    @SerializedName("ShowLightningPayEnrollment")
    val showLightningPayEnrollment: Boolean,
    @SerializedName("Error")
    val error: Int,
    @SerializedName("CommittedActivationCount")
    val committedActivationCount: Int? = null,
    @SerializedName("AttemptedActivationCount")
    val attemptedActivationCount: Int? = null,
    @SerializedName("tipExperienceResult")
    val tipExperienceResult: TipExperienceResult? = null,
) {
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is ActivationResponseMessage) false
        else successScreen == other.successScreen
            && activation == other.activation
            && showLightningPayEnrollment == other.showLightningPayEnrollment
            && error == other.error
            && committedActivationCount == other.committedActivationCount
            && attemptedActivationCount == other.attemptedActivationCount
            && tipExperienceResult == other.tipExperienceResult

    /**
     * Folds fields in declaration order as result = result * 31 + fieldHash, and the inner let
     * rebinds it to the same 31. Error and the two counts add their raw Int value, and a null
     * count adds 0. A null count and a count of 0 therefore hash alike, while equals still tells
     * them apart.
     */
    override fun hashCode() = 31.let {
        var result = successScreen.hashCode()
        31.let { result *= it; result += activation.hashCode() }
        result *= it; result += showLightningPayEnrollment.hashCode()
        result *= it; result += error
        result *= it; result += (committedActivationCount ?: 0)
        result *= it; result += (attemptedActivationCount ?: 0)
        result *= it; result += (tipExperienceResult?.hashCode() ?: 0)
        result
    }

    override fun toString() =
        "ActivationResponseMessage(" +
            "successScreen=$successScreen, " +
            "activation=$activation, " +
            "showLightningPayEnrollment=$showLightningPayEnrollment, " +
            "error=$error, " +
            "committedActivationCount=$committedActivationCount, " +
            "attemptedActivationCount=$attemptedActivationCount, " +
            "tipExperienceResult=$tipExperienceResult)"
}
