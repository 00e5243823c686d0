/*
 * Names the keys used for analytics event parameters; each constant serializes through Gson to its
 * key string, which value also holds for use where the key is needed as a plain string.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

/**
 * Key strings mostly follow camelCase, but some differ, such as button_action with an underscore
 * and act-e5_test_assignement with a hyphen; they are sent exactly as written, so renaming a
 * constant leaves the output unchanged while editing a string changes the key.
 */
enum class AnalyticsParameter (val value: String) {
    @SerializedName("id") Id("id"),
    @SerializedName("chosenFrequency") ChosenFrequency("chosenFrequency"),
    @SerializedName("chosenPayDates") ChosenPayDates("chosenPayDates"),
    @SerializedName("enteredPayFrequency") EnteredPayFrequency("enteredPayFrequency"),
    @SerializedName("category") Category("category"),
    @SerializedName("duration") Duration("duration"),
    @SerializedName("animationViewed") AnimationViewed("animationViewed"),
    @SerializedName("transactionDetailType") TransactionDetailType("transactionDetailType"),
    @SerializedName("biometryType") BiometryType("biometryType"),
    @SerializedName("campaignId") CampaignId("campaignId"),
    @SerializedName("cashoutProgress") CashoutProgress("cashoutProgress"),
    @SerializedName("trackingMode") TrackingMode("trackingMode"),
    @SerializedName("searchText") SearchText("searchText"),
    @SerializedName("outcome") Outcome("outcome"),
    @SerializedName("tipAmount") TipAmount("tipAmount"),
    @SerializedName("merchantName") MerchantName("merchantName"),
    @SerializedName("source") Source("source"),
    @SerializedName("selection") Selection("selection"),
    @SerializedName("superpower") Superpower("superpower"),
    @SerializedName("message") Message("message"),
    @SerializedName("upsellType") UpsellType("upsellType"),
    @SerializedName("isResend") IsResend("isResend"),
    @SerializedName("canPendCashout") CanPendCashout("canPendCashout"),
    @SerializedName("command") Command("command"),
    /**
     * None is an ordinary key whose string is "none", not a marker for absence; it serializes like
     * any other constant.
     */
    @SerializedName("none") None("none"),
    @SerializedName("reason") Reason("reason"),
    @SerializedName("view") View("view"),
    @SerializedName("status") Status("status"),
    @SerializedName("employerName") EmployerName("employerName"),
    @SerializedName("button_action") ButtonAction("button_action"),
    @SerializedName("byHand") ByHand("byHand"),
    @SerializedName("forceTouchShortcutItem") ForceTouchShortcutItem("forceTouchShortcutItem"),
    @SerializedName("insertionPoint") InsertionPoint("insertionPoint"),
    @SerializedName("presentationSource") PresentationSource("presentationSource"),
    @SerializedName("imageSource") ImageSource("imageSource"),
    @SerializedName("affiliateBankName") AffiliateBankName("affiliateBankName"),
    @SerializedName("entryPoint") EntryPoint("entryPoint"),
    @SerializedName("fromLaunch") FromLaunch("fromLaunch"),
    @SerializedName("signupVariant") SignupVariant("signupVariant"),
    /**
     * The constant name spells the hyphen as Minus because a hyphen is not allowed in a Kotlin
     * identifier; the key itself keeps the hyphen and its spelling.
     */
    @SerializedName("act-e5_test_assignement") ActMinusE5TestAssignement("act-e5_test_assignement"),
    @SerializedName("zendeskCategory") ZendeskCategory("zendeskCategory"),
    @SerializedName("zendeskSection") ZendeskSection("zendeskSection");
}
