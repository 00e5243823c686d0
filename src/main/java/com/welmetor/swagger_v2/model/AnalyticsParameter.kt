/*
 * Enumerates the keys an analytics event can carry, each constant pairing a Gson @SerializedName
 * with an identical value string. Gson uses the annotation name when a constant appears in
 * serialized JSON, while the value property gives the same text to code that builds keys directly.
 * Adding or renaming a key means keeping both strings equal, or JSON output and direct uses of
 * value would disagree.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Each value is the exact key text; Gson matches enum names case-sensitively, so Id maps only to
 * "id" and never to "Id".
 */
enum class AnalyticsParameter(val value: String){
    @SerializedName("id")
    Id("id"),
    @SerializedName("chosenFrequency")
    ChosenFrequency("chosenFrequency"),
    @SerializedName("chosenPayDates")
    ChosenPayDates("chosenPayDates"),
    @SerializedName("enteredPayFrequency")
    EnteredPayFrequency("enteredPayFrequency"),
    @SerializedName("category")
    Category("category"),
    @SerializedName("duration")
    Duration("duration"),
    @SerializedName("animationViewed")
    AnimationViewed("animationViewed"),
    @SerializedName("transactionDetailType")
    TransactionDetailType("transactionDetailType"),
    @SerializedName("biometryType")
    BiometryType("biometryType"),
    @SerializedName("campaignId")
    CampaignId("campaignId"),
    @SerializedName("cashoutProgress")
    CashoutProgress("cashoutProgress"),
    @SerializedName("trackingMode")
    TrackingMode("trackingMode"),
    @SerializedName("searchText")
    SearchText("searchText"),
    @SerializedName("outcome")
    Outcome("outcome"),
    @SerializedName("tipAmount")
    TipAmount("tipAmount"),
    @SerializedName("merchantName")
    MerchantName("merchantName"),
    @SerializedName("source")
    Source("source"),
    @SerializedName("selection")
    Selection("selection"),
    @SerializedName("superpower")
    Superpower("superpower"),
    @SerializedName("message")
    Message("message"),
    @SerializedName("upsellType")
    UpsellType("upsellType"),
    @SerializedName("isResend")
    IsResend("isResend"),
    @SerializedName("canPendCashout")
    CanPendCashout("canPendCashout"),
    @SerializedName("command")
    Command("command"),
    /**
     * None is an ordinary key serialized as "none"; it does not stand for a null or absent
     * parameter.
     */
    @SerializedName("none")
    None("none"),
    @SerializedName("reason")
    Reason("reason"),
    @SerializedName("view")
    View("view"),
    @SerializedName("status")
    Status("status"),
    @SerializedName("employerName")
    EmployerName("employerName"),
    /**
     * Unlike the camelCase keys around it, this key uses an underscore, and both of its strings
     * must keep it.
     */
    @SerializedName("button_action")
    ButtonAction("button_action"),
    @SerializedName("byHand")
    ByHand("byHand"),
    @SerializedName("forceTouchShortcutItem")
    ForceTouchShortcutItem("forceTouchShortcutItem"),
    @SerializedName("insertionPoint")
    InsertionPoint("insertionPoint"),
    @SerializedName("presentationSource")
    PresentationSource("presentationSource"),
    @SerializedName("imageSource")
    ImageSource("imageSource"),
    @SerializedName("affiliateBankName")
    AffiliateBankName("affiliateBankName"),
    @SerializedName("entryPoint")
    EntryPoint("entryPoint"),
    @SerializedName("bankName")
    BankName("bankName"),
    @SerializedName("fromLaunch")
    FromLaunch("fromLaunch")

}
