/*
 * Describes an error event for analytics as a record that Gson can serialize. Each property is
 * nullable, defaults to null, and is written under the JSON key named in its @SerializedName. The
 * class implements LoggingParamsBase, so it can go wherever that type is expected. Because it is a
 * data class, equality covers all five properties. urlPlusResponseCode is a separate field:
 * nothing here builds it from url and responseCode, so the caller must fill it. The nested Feature
 * enum picks the area of the app the error is tagged with.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

@SuppressWarnings("unused")
data class ErrorAnalyticsParameters(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("feature")
        val feature: Feature? = null,
        @SerializedName("responseCode")
        val responseCode: Int? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("urlPlusResponseCode")
        val urlPlusResponseCode: String? = null
        ): LoggingParamsBase {
        /**
         * Feature value
         *
         * Values: Authentication,BankConnection,BalanceShield,AutomagicEarnings,ClientState,LightningSpeed,CloseAccount,FinancialCalendar,BankAccount,Cashout,Employer,TimesheetProvider
         */

        enum class Feature(val value: String){
            /**
             * Gson writes the annotated string, not the constant name, so BankConnection becomes
             * "bankConnection". The value argument repeats that string, so keep the two equal when
             * adding a constant.
             */
            @SerializedName("authentication")
            Authentication("authentication"),
            @SerializedName("bankConnection")
            BankConnection("bankConnection"),
            @SerializedName("balanceShield")
            BalanceShield("balanceShield"),
            @SerializedName("automagicEarnings")
            AutomagicEarnings("automagicEarnings"),
            @SerializedName("clientState")
            ClientState("clientState"),
            @SerializedName("lightningSpeed")
            LightningSpeed("lightningSpeed"),
            @SerializedName("closeAccount")
            CloseAccount("closeAccount"),
            @SerializedName("financialCalendar")
            FinancialCalendar("financialCalendar"),
            @SerializedName("bankAccount")
            BankAccount("bankAccount"),
            @SerializedName("cashout")
            Cashout("cashout"),
            @SerializedName("employer")
            Employer("employer"),
            @SerializedName("timesheetProvider")
            TimesheetProvider("timesheetProvider"),
        }
    }
