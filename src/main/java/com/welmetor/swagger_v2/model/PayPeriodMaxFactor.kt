/*
 * Gson model of one factor: its category, its rating, untyped factor data and a list of
 * MaxSubfactor entries, all nullable.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayPeriodMaxFactor(

    @field:SerializedName("factorType")
    val factorType: FactorType? = null,

    @field:SerializedName("factorStatus")
    val factorStatus: FactorStatus? = null,

    @field:SerializedName("factorData")
    val factorData: Any? = null,

    @field:SerializedName("subfactors")
    val subfactors: List<MaxSubfactor>? = null
) {

    /**
    * Values: MoneyManagement,AppUsage,Bank,Employer
    */

    enum class FactorType(val value: kotlin.String){

        /**
         * FactorType constants; Gson maps each by its SerializedName and reads an unlisted string
         * as null.
         */
        @SerializedName(value = "MoneyManagement")
        MoneyManagement(value = "MoneyManagement"),

        @SerializedName(value = "AppUsage")
        AppUsage(value = "AppUsage"),

        @SerializedName(value = "Bank")
        Bank(value = "Bank"),

        @SerializedName(value = "Employer")
        Employer(value = "Employer")
    }
    /**
    * Values: Excellent,Average,Fail
    */

    enum class FactorStatus(val value: kotlin.String){

        /**
         * FactorStatus constants form a three-level rating; the value property mirrors the
         * SerializedName string, but Gson reads only the annotation.
         */
        @SerializedName(value = "Excellent")
        Excellent(value = "Excellent"),

        @SerializedName(value = "Average")
        Average(value = "Average"),

        @SerializedName(value = "Fail")
        Fail(value = "Fail")
    }
}
