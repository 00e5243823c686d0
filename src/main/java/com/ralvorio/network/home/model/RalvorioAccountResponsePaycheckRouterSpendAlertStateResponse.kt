/*
 * Carries spend-alert data that Gson reads from JSON: timestamps, bank details and a scenario
 * enum, each null when its key is missing.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountResponsePaycheckRouterSpendAlertStateResponse (

    @SerializedName("createdOnTimestamp")
    val createdOnTimestamp: Long? = null, 

    @SerializedName("payDateTimestamp")
    val payDateTimestamp: Long? = null, 

    @SerializedName("bankName")
    val bankName: String? = null, 

    @SerializedName("bankLast4")
    val bankLast4: String? = null, 

    @SerializedName("alertScenario")
    val alertScenario: AlertScenario? = null

) {

    /**
    * The alert scenario that an account is eligible for 
    * Values: SimplifiedAlert
    */
    enum class AlertScenario(private val value: String) {

        @SerializedName("SimplifiedAlert") SimplifiedAlert("SimplifiedAlert");
        
    }

}
