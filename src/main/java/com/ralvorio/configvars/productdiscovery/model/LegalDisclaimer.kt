/*
 * Holds a product's legal text and two display flags, read from JSON through Gson by
 * SerializedName keys.
 */
package com.ralvorio.configvars.productdiscovery.model

import com.google.gson.annotations.SerializedName

/**
 * externalLinks is optional and null when not given.
 */
data class LegalDisclaimer(
    @SerializedName("legalText")
    val legalText: String,
    @SerializedName("shouldShowCheckBox")
    val shouldShowCheckBox: Boolean,
    @SerializedName("shouldShowDisclaimerAfterTransition")
    val shouldShowDisclaimerAfterTransition: Boolean,
    @SerializedName("externalLinks")
    val externalLinks: Map<String, String>? = null
)
