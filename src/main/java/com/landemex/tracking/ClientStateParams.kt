/*
 * Logging parameters for client state whose item count stays null unless given.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class ClientStateParams(
        @SerializedName("itemCount")
        val itemCount: Int? = null
) : LoggingParamsBase
