/*
 * Flat record of headline, subhead, state and button text under camelCase keys, implementing
 * LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CoreHomeLoadedParameter(
    @SerializedName("headline") val headline: String,
    @SerializedName("subhead") val subhead: String,
    @SerializedName("state") val state: String,
    @SerializedName("buttonText") val buttonText: String
): LoggingParamsBase
