/*
 * Gson fills this class from a JSON object by each SerializedName key; only activation is
 * non-null, and every other field is nullable and is null when its key is absent.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * The error field is a plain integer with no meaning defined in this class.
 */
data class CreateBasicTransferOutResponseData(
    @SerializedName("activation")
    val activation: ActivationData,
    @SerializedName("successScreen")
    val successScreen: SuccessScreen? = null,
    /**
     * denotes whether the lightning pay enrollment should be shown to the user
     */
    @SerializedName("showLightningPayEnrollment")
    val showLightningPayEnrollment: Boolean? = null,
    @SerializedName("committedCashoutCount")
    val committedCashoutCount: Int? = null,
    @SerializedName("attemptedCashoutCount")
    val attemptedCashoutCount: Int? = null,
    @SerializedName("error")
    val error: Int? = null,
)
