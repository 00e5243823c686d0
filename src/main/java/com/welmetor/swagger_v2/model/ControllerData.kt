package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * ControllerData
 *
 * @param flowType Flow type for the backend. Flow type tells the client what type of data is passed along with the flow and how to interpret it.
 * @param flowData Data, in JSON object form.
 */
data class ControllerData (

    @SerializedName("flowType")
    val flowType: FlowType? = null,

    @SerializedName("flowData")
    val flowData: Any? = null
) {

    /**
     * Flow type for the backend. Flow type tells the client what type of data is passed along with the flow and how to interpret it.
     *
     * Values: LightningPayEnrollment,AboutMaxes,PeerVouch,EmployerDirectIntegration,LimitInfo,SocialFeed,AboutBalanceShield,LightningSpeedForBalanceShield,BalanceShieldEnrollment,BalanceShieldStatus,MaxDetails,RepeatActivation,SetupProgress,Share,ActiveDutyMilitary,TermsAndServices
     */
    enum class FlowType(val value: String) {

        @SerializedName("LightningPayEnrollment") LightningPayEnrollment("LightningPayEnrollment"),
        @SerializedName("AboutMaxes") AboutMaxes("AboutMaxes"),
        @SerializedName("PeerVouch") PeerVouch("PeerVouch"),
        @SerializedName("EmployerDirectIntegration") EmployerDirectIntegration("EmployerDirectIntegration"),
        @SerializedName("LimitInfo") LimitInfo("LimitInfo"),
        @SerializedName("SocialFeed") SocialFeed("SocialFeed"),
        @SerializedName("AboutBalanceShield") AboutBalanceShield("AboutBalanceShield"),
        @SerializedName("LightningSpeedForBalanceShield") LightningSpeedForBalanceShield("LightningSpeedForBalanceShield"),
        @SerializedName("BalanceShieldEnrollment") BalanceShieldEnrollment("BalanceShieldEnrollment"),
        @SerializedName("BalanceShieldStatus") BalanceShieldStatus("BalanceShieldStatus"),
        @SerializedName("MaxDetails") MaxDetails("MaxDetails"),
        @SerializedName("RepeatActivation") RepeatActivation("RepeatActivation"),
        @SerializedName("SetupProgress") SetupProgress("SetupProgress"),
        @SerializedName("Share") Share("Share"),
        @SerializedName("ActiveDutyMilitary") ActiveDutyMilitary("ActiveDutyMilitary"),
        @SerializedName("TermsAndServices") TermsAndServices("TermsAndServices")
    }


}
