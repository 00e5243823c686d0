/*
 * Names the screen contexts for tracking parameters. Each constant has a public value string.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class ScreenContext(val value: String) {
    @SerializedName("registration")
    Registration("registration"),
    @SerializedName("settings")
    Settings("settings"),
    @SerializedName("other")
    Other("other"),
    @SerializedName("intercept")
    Intercept("intercept"),
    /**
     * From here on the constants have no SerializedName. Gson therefore writes the constant name,
     * such as EarningsMethod, rather than the value, such as earnings method.
     */
    EarningsMethod("earnings method"),
    ConnectNewAccount("connect new account"),
    PaycheckRouterOnboarding("paycheck router onboarding"),
    PaycheckRouterSettings("paycheck router settings"),
    HomeScreen("home screen"),
    CashOut("cash out"),
    PendingTransferOutHomeScreenCard("Pending Transfer Out Card"),
    RalvorioAccountAllTransactionsPage("Ralvorio Account All Transactions Page"),
    TransactionsDetailsPage("Transactions Details Page"),
    ProductDiscovery("product discovery"),
    CashoutUpsell("Cashout Upsell"),
    EarlyPayUpsell("EarlyPay Upsell"),
    EarlyPayUpsellV2("EarlyPay UpsellV2"),
    MaxInfo("Max Info"),
    DeepLinkHomeScreen("Deep Link Homescreen"),
    MoveMoney("Move Money"),
    CardWaitlistDashboard("Card Waitlist Dashboard"),
    /**
     * The name and the string differ here: SavingsV2 has the value SavingsJars.
     */
    SavingsV2("SavingsJars"),
    OLPHomeScreen("olp home screen"),
    ValuePropScreen("Value prop screen"),
}
