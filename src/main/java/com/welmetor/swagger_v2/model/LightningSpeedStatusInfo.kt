/*
 * Holds an optional lightning speed copy code status for JSON exchange through Gson, and its
 * nested enum maps each wire string to a constant of the same spelling.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class LightningSpeedStatusInfo (

    @SerializedName("copyCode")
    val copyCode: CopyCode? = null

) {
    
    /**
    * Values: Enrolled,VerificationInProgress,VerificationFailed,NotStarted
    */
    
    @Suppress("unused")
    
    enum class CopyCode(val value: kotlin.String){
    
        /**
         * These wire strings start with a capital letter, unlike the lowercase-initial strings in
         * LightningSpeedSource.
         */
        @SerializedName(value = "Enrolled")
        Enrolled("Enrolled"),
    
        @SerializedName(value = "VerificationInProgress")
        VerificationInProgress("VerificationInProgress"),
    
        @SerializedName(value = "VerificationFailed")
        VerificationFailed("VerificationFailed"),
    
        @SerializedName(value = "NotStarted")
        NotStarted("NotStarted");
    }
}
