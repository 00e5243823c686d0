/*
 * Parameters for a help button press: the view is required, and the source is optional and null by
 * default.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class CustomerSupportHelpButtonPressed(
    @SerializedName("view")
    private val view: String,
    @SerializedName("source")
    private val source: String? = null
) : LoggingParamsBase
