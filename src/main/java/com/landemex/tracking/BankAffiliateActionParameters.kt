/*
 * Logging parameters holding a required element name and an optional clicked link that defaults to
 * null.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class BankAffiliateActionParameters (
    @SerializedName("elementName")
    val elementName: String,

    @SerializedName("linkClicked")
    val linkClicked: String? = null
) : LoggingParamsBase
