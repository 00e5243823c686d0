/*
 * Carries a single flow entry from the native API: a FlowType constant naming the flow and a
 * payload of any shape. Nothing in the class ties flowData to flowType, so reading the payload
 * depends on checking flowType first.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ControllerData(

    @SerializedName("flowType")
    val flowType: FlowType? = null,

    @SerializedName("flowData")
    val flowData: Any? = null
) {


    /**
     * Each constant is matched by its annotation string. An unrecognized flow name leaves flowType
     * null rather than failing the parse.
     */
    enum class FlowType(
        private val value: String
    ) {

        @SerializedName("LightningPayEnrollment")
        LightningPayEnrollment("LightningPayEnrollment"),

        @SerializedName("AboutMaxes")
        AboutMaxes("AboutMaxes"),

        @SerializedName("PeerVouch")
        PeerVouch("PeerVouch"),

        @SerializedName("EmployerDirectIntegration")
        EmployerDirectIntegration("EmployerDirectIntegration"),

        @SerializedName("LimitInfo")
        LimitInfo("LimitInfo"),

        @SerializedName("SocialFeed")
        SocialFeed("SocialFeed"),

        @SerializedName("AboutBalanceShield")
        AboutBalanceShield("AboutBalanceShield"),

        @SerializedName("LightningSpeedForBalanceShield")
        LightningSpeedForBalanceShield("LightningSpeedForBalanceShield"),

        @SerializedName("BalanceShieldEnrollment")
        BalanceShieldEnrollment("BalanceShieldEnrollment"),

        @SerializedName("BalanceShieldStatus")
        BalanceShieldStatus("BalanceShieldStatus"),

        @SerializedName("MaxDetails")
        MaxDetails("MaxDetails"),

        @SerializedName("RepeatActivation")
        RepeatActivation("RepeatActivation"),

        @SerializedName("SetupProgress")
        SetupProgress("SetupProgress"),

        @SerializedName("Share")
        Share("Share"),

        @SerializedName("ActiveDutyMilitary")
        ActiveDutyMilitary("ActiveDutyMilitary"),

        @SerializedName("TermsAndServices")
        TermsAndServices("TermsAndServices"),

        @SerializedName("SavingsNewAccount")
        SavingsNewAccount("SavingsNewAccount")
    }
}
