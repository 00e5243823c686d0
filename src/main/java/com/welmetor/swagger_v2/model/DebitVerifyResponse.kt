/*
 * Models a verify reply whose JSON keys start with capitals, mapped onto a required message and an
 * optional status enum.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class DebitVerifyResponse (

    @SerializedName("Message")
    val message: kotlin.String,

    @SerializedName("DebitVerificationStatus")
    val debitVerificationStatus: DebitVerifyResponse.DebitVerificationStatus? = null

) {

    /**
    * Values: NotAttempted,Successful,Failed,InProgress
    */
    @Suppress("EnumEntryName")
    enum class DebitVerificationStatus(val value: kotlin.String) {
    
        /**
         * An unrecognized status string decodes to null, just like a missing
         * DebitVerificationStatus key.
         */
        @SerializedName(value = "NotAttempted") NotAttempted("NotAttempted"),
    
        @SerializedName(value = "Successful") Successful("Successful"),
    
        @SerializedName(value = "Failed") Failed("Failed"),
    
        @SerializedName(value = "InProgress") InProgress("InProgress");
    }

}
