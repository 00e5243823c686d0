/*
 * Holds the reply to an activation request as Gson reads it, filling each property from the JSON
 * key named in its SerializedName annotation and nesting the success-screen, activation and
 * tip-experience objects.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The two activation counts and tipExperienceResult are nullable with null defaults, so a reply
 * may omit those keys.
 */
data class ActivationResponseMessage(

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
    val tipExperienceResult: TipExperienceResult? = null
)
