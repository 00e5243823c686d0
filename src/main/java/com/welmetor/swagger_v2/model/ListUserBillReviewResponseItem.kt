/*
 * Describes one bill review in a user's list, which Gson reads and writes under capitalized JSON
 * keys. Id, ProviderName and SubmittedDateUtc are declared non-null, while the other fields
 * default to null. The submitted date stays a raw string and is not parsed here. The nested Status
 * enum uses constants whose names match their wire strings exactly.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
* @param providerName ProviderName
*/

data class ListUserBillReviewResponseItem (

    @SerializedName("Id")
    val id: kotlin.String,

    /* ProviderName */
    @SerializedName("ProviderName")
    val providerName: kotlin.String,

    @SerializedName("SubmittedDateUtc")
    val submittedDateUtc: kotlin.String,

    @SerializedName("Status")
    val status: Status? = null,

    @SerializedName("FirstName")
    val firstName: kotlin.String? = null,

    @SerializedName("LastInitial")
    val lastInitial: kotlin.String? = null,

    @SerializedName("PrenegotiatedBalanceDollars")
    val prenegotiatedBalanceDollars: java.math.BigDecimal? = null

) {
    
    /**
    * Values: InProgress,Complete,ActionRequired
    */
    
    @Suppress("unused")
    
    enum class Status(val value: String){
    
        @SerializedName(value = "InProgress")
        InProgress("InProgress"),
    
        @SerializedName(value = "Complete")
        Complete("Complete"),
    
        @SerializedName(value = "ActionRequired")
        ActionRequired("ActionRequired"),

        /**
         * Accepts the wire string Closed as a fourth status.
         */
        @SerializedName(value = "Closed")
        Closed("Closed");
    }
}
