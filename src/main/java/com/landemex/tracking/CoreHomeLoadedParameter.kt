/*
 * Gson-mapped logging parameters of four required strings; none has a default, so every
 * construction must supply all four.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class CoreHomeLoadedParameter(
    @SerializedName("headline") val headline: String,
    @SerializedName("subhead") val subhead: String,
    @SerializedName("state") val state: String,
    /**
     * button text
     */
    @SerializedName("buttonText") val buttonText: String,
) : LoggingParamsBase
