/*
 * Screen names a bridge message can refer to, each mapped by Gson from a JSON string identical to
 * the constant's name.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.openscreen

import com.google.gson.annotations.SerializedName

internal enum class ScreenName {
    /**
     * Each annotation pins the wire string, so renaming a constant in code leaves the JSON value
     * it matches unchanged.
     */
    @SerializedName("HomePage")
    HomePage,
    @SerializedName("ExplorePage")
    ExplorePage,
    @SerializedName("OnboardingEarningsGps")
    OnboardingEarningsGps,
    @SerializedName("TriggerGPSEarning")
    TriggerGPSEarning,
    @SerializedName("OpenFullScreenWebView")
    OpenFullScreenWebView,
    @SerializedName("OpenExternalWebView")
    OpenExternalWebView,
    @SerializedName("OpenDocument")
    OpenDocument,
    @SerializedName("BankCreateConnection")
    BankCreateConnection,
    @SerializedName("TriggerBankConnection")
    TriggerBankConnection,
    @SerializedName("EarlyPayOnboardLinked")
    EarlyPayOnboardLinked,
    @SerializedName("EarlyPayOnboardManual")
    EarlyPayOnboardManual,
    @SerializedName("OpenRepaidCashouts")
    OpenRepaidCashouts,
    @SerializedName("OpenMyEarnings")
    OpenMyEarnings,
    @SerializedName("DirectDepositContactSupport")
    DirectDepositContactSupport,
    @SerializedName("Profile")
    Profile,
    @SerializedName("Onboarding")
    Onboarding,
    /**
     * Gson reads a string that matches none of these annotations as a null ScreenName rather than
     * failing.
     */
    @SerializedName("Close")
    Close
}
