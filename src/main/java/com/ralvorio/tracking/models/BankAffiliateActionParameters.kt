/*
 * Parameters for an action on a bank affiliate element.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * linkClicked is optional and defaults to null.
 */
data class BankAffiliateActionParameters(
    @SerializedName("elementName")
    private val elementName: String,
    @SerializedName("linkClicked")
    private val linkClicked: String? = null
) : LoggingParamsBase
