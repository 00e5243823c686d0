/*
 * Defines the fixed set of analytics parameter keys. Each constant carries its key twice: Gson
 * writes the string in @SerializedName when it serializes the constant, and callers read the same
 * string from value. For every constant the two strings match, so any edit must change both
 * together.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class AnalyticsParameter(val value: String) {
    @SerializedName("id")
    Id("id"),
    @SerializedName("category")
    Category("category"),
    @SerializedName("duration")
    Duration("duration"),
    @SerializedName("buttonText")
    ButtonText("buttonText"),
    @SerializedName("cashoutProgress")
    CashoutProgress("cashoutProgress"),
    @SerializedName("tipAmount")
    TipAmount("tipAmount"),
    @SerializedName("transferType")
    TransferType("transferType"),
    @SerializedName("source")
    Source("source"),
    @SerializedName("selection")
    Selection("selection"),
    @SerializedName("message")
    Message("message"),
    @SerializedName("none")
    None("none"),
    @SerializedName("reason")
    Reason("reason"),
    @SerializedName("view")
    View("view"),
    /**
     * The Kotlin name differs from the key here: Status is sent as inner_status, not status.
     */
    @SerializedName("inner_status")
    Status("inner_status"),
    @SerializedName("employerName")
    EmployerName("employerName"),
    @SerializedName("entryPoint")
    EntryPoint("entryPoint"),
    @SerializedName("elementName")
    ElementName("elementName"),
    @SerializedName("screenName")
    ScreenName("screenName"),
    @SerializedName("isFirstCashOut")
    IsFirstCashOut("isFirstCashOut"),
    @SerializedName("cashOutAmount")
    CashOutAmount("cashOutAmount"),
    @SerializedName("failureReason")
    FailureReason("failureReason"),
    /**
     * Likewise, PushNotificationSender is sent as the key sender.
     */
    @SerializedName("sender")
    PushNotificationSender("sender");
}
