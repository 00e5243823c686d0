/*
 * Gson-mapped LoggingParamsBase parameters for one logging event; all three properties are
 * required and non-null, each written under its annotated key.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserPressedInterceptButtonParameters(
    @SerializedName("interceptReason")
    val interceptReason: String,

    @SerializedName("buttonName")
    val buttonName: String,

    @SerializedName("interceptType")
    val interceptType: InterceptType
) : LoggingParamsBase
