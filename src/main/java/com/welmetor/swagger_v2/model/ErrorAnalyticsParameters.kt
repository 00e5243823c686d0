/*
 * Holds the fields of one error analytics record, which Gson reads from and writes to JSON under
 * the key named in each SerializedName annotation. It implements LoggingParamsBase, so it can be
 * used wherever that type is accepted. Every field is nullable and defaults to null, so a record
 * may carry any subset of the fields.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ErrorAnalyticsParameters (

    @SerializedName("url")
    val url: kotlin.String? = null,

    @SerializedName("feature")
    val feature: ErrorAnalyticsParameters.Feature? = null,

    @SerializedName("responseCode")
    val responseCode: kotlin.Int? = null,

    @SerializedName("message")
    val message: kotlin.String? = null,

    @SerializedName("urlPlusResponseCode")
    val urlPlusResponseCode: kotlin.String? = null

) : LoggingParamsBase 
{

    /**
    * Values: Authentication,BankConnection,BalanceShield,AutomagicEarnings,ClientState,LightningSpeed,CloseAccount,FinancialCalendar,BankAccount,Cashout,Employer,TimesheetProvider
    */
 enum class Feature(val value: kotlin.String) {
    /**
     * Each constant repeats its string twice: SerializedName sets the JSON form Gson uses, and
     * value exposes the same text to code, so the two must be changed together.
     */
    @SerializedName("authentication") Authentication("authentication"),
    @SerializedName("bankConnection") BankConnection("bankConnection"),
    @SerializedName("balanceShield") BalanceShield("balanceShield"),
    @SerializedName("automagicEarnings") AutomagicEarnings("automagicEarnings"),
    @SerializedName("clientState") ClientState("clientState"),
    @SerializedName("lightningSpeed") LightningSpeed("lightningSpeed"),
    @SerializedName("closeAccount") CloseAccount("closeAccount"),
    @SerializedName("financialCalendar") FinancialCalendar("financialCalendar"),
    @SerializedName("bankAccount") BankAccount("bankAccount"),
    @SerializedName("cashout") Cashout("cashout"),
    @SerializedName("employer") Employer("employer"),
    @SerializedName("timesheetProvider") TimesheetProvider("timesheetProvider");
}

}
