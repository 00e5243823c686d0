/*
 * Describes a cashout screen: cashout limits, a fill duration, the screen text and optional
 * one-click cashout trigger info.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CoreCashoutScreen(

        @SerializedName("Limits")
        val limits: CashoutLimits,

        @SerializedName("FillDuration")
        val fillDuration: Int,

        @SerializedName("CashoutText")
        val cashoutText: CashoutScreenText,

        @SerializedName("TriggerOneClickCashout")
        val triggerOneClickCashout: OneClickCashoutInfo? = null
) {
}
