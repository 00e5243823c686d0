/*
 * Holds Gson-serialized bank selection fields and implements LoggingParamsBase, so it fits
 * wherever that type is expected.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BankSelectionAnalyticsParameters (

    @SerializedName(value = "bankId")
    val bankId: String,

    @SerializedName(value = "bankName")
    val bankName: String,

    @SerializedName(value = "fromSearch")
    val fromSearch: Boolean,

    @SerializedName(value = "screenContext")
    val screenContext: ScreenContext,

    @SerializedName(value = "providerId")
    val providerId: String? = null

) : LoggingParamsBase {

}
