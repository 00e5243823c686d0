/*
 * Carries the reason a rewards cashout failed, mapped from JSON by Gson. failureReason is nullable
 * with a null default, so a response without that field gives no reason. Each enum constant uses
 * its own name as the wire string through @SerializedName.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * An object containing details about the cashout failure
 */
data class RewardsCashoutFailureResponse (

    @SerializedName("failureReason")
    val failureReason: FailureReason? = null
){
    /**
     * Reason for failure
     */
    enum class FailureReason(val value: String) {
        
        /**
         * Reasons are matched by their exact string, case included.
         */
        @SerializedName("TooManyCashouts") TooManyCashouts("TooManyCashouts"),
        
        @SerializedName("InsufficientBalance") InsufficientBalance("InsufficientBalance"),
        
        @SerializedName("ExceedsDailyCashoutLimit") ExceedsDailyCashoutLimit("ExceedsDailyCashoutLimit"),
        
        @SerializedName("ExceedsLifetimeCashoutLimit") ExceedsLifetimeCashoutLimit("ExceedsLifetimeCashoutLimit"),
        
        @SerializedName("MultipleSimultaneousCashouts") MultipleSimultaneousCashouts("MultipleSimultaneousCashouts"),
        
        @SerializedName("FundsTransferFailed") FundsTransferFailed("FundsTransferFailed"),
        
        @SerializedName("UnhealthyBankConnection") UnhealthyBankConnection("UnhealthyBankConnection"); }

}
