/*
 * Lists the main and back buttons of four Express onboarding screens for logging. Gson writes each
 * constant as its SerializedName, and value holds the same text for direct use.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class RalvorioExpressOnboardingElementNames(val value: String) {
    /**
     * Constant names drop the EE Onboarding prefix that each logged string keeps. So name gives
     * GetHighestMaxMainButton, while value gives "EE Onboarding Get Highest Max Main Button".
     */
    @SerializedName("EE Onboarding Get Highest Max Main Button")
    GetHighestMaxMainButton("EE Onboarding Get Highest Max Main Button"),
    @SerializedName("EE Onboarding Get Highest Max Back Button")
    GetHighestMaxBackButton("EE Onboarding Get Highest Max Back Button"),
    @SerializedName("EE Onboarding Get Paycheck Sooner Main Button")
    GetPaycheckSoonerMainButton("EE Onboarding Get Paycheck Sooner Main Button"),
    @SerializedName("EE Onboarding Get Paycheck Sooner Back Button")
    GetPaycheckSoonerBackButton("EE Onboarding Get Paycheck Sooner Back Button"),
    @SerializedName("EE Onboarding Cash Out With Less Hassle Main Button")
    CashOutWithLessHassleMainButton("EE Onboarding Cash Out With Less Hassle Main Button"),
    @SerializedName("EE Onboarding Cash Out With Less Hassle Back Button")
    CashOutWithLessHassleBackButton("EE Onboarding Cash Out With Less Hassle Back Button"),
    @SerializedName("EE Onboarding Upgrade Now Main Button")
    UpgradeNowMainButton("EE Onboarding Upgrade Now Main Button"),
    @SerializedName("EE Onboarding Upgrade Now Back Button")
    UpgradeNowBackButton("EE Onboarding Upgrade Now Back Button");

}
