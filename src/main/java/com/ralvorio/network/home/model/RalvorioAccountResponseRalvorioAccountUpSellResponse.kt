/*
 * Models an up-sell offer that Gson reads from JSON; every field is nullable and stays null when
 * its key is absent.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * The cap field counts cents: 50000 means 500.00.
 */
data class RalvorioAccountResponseRalvorioAccountUpSellResponse (

    @SerializedName("upSellScenario")
    val upSellScenario: UpSellScenario? = null, 

    @SerializedName("payDateTimestamp")
    val payDateTimestamp: Long? = null, 

    @SerializedName("usesEarlyPayBank")
    val usesEarlyPayBank: Boolean? = null, 

    @SerializedName("highestPossiblePayPeriodMaxCents")
    val highestPossiblePayPeriodMaxCents: Long? = null

) {

    /**
    * The up-sell scenario that an account is eligible for 
    * Values: None,DepositAccountFiveDaysBeforePayday,DepositAccountDayBeforePayday,DepositAccountNearPayPeriodMax
    */
    enum class UpSellScenario(private val value: String) {

        /**
         * None is its own JSON value, unlike a null upSellScenario, which arises when the key is
         * missing or the string matches no constant below.
         */
        @SerializedName("None") None("None"),
        @SerializedName("DepositAccountFiveDaysBeforePayday") DepositAccountFiveDaysBeforePayday("DepositAccountFiveDaysBeforePayday"),
        @SerializedName("DepositAccountDayBeforePayday") DepositAccountDayBeforePayday("DepositAccountDayBeforePayday"),
        @SerializedName("DepositAccountNearPayPeriodMax") DepositAccountNearPayPeriodMax("DepositAccountNearPayPeriodMax");
        
    }

}
