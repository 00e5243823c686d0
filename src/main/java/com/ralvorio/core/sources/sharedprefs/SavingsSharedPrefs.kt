package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.sources.sharedprefs.delegates.NullableDateSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref

/** What the savings feature stores: enrollment, sign-up progress and the Tip Yourself card. */
class SavingsSharedPrefs(prefs: SharedPrefsRepository) {
    var hasSavingsAccount by booleanSharedPref(prefs, "savings_has_account", false)
    /** Null until the KYC bottom sheet is first shown. */
    var lastKycBottomSheetDate by NullableDateSharedPref(prefs, "savings_last_kyc_bottom_sheet_date")
    var aliveInsuranceLastBalance by intSharedPref(prefs, "savings_alive_insurance_last_balance", 0)
    /** Nothing in the app turns the Tip Yourself card off yet, so it shows by default. */
    var isTipYourselfVisible by booleanSharedPref(prefs, "savings_tip_yourself_visible", true)
    var shouldShowTipYourselfCard by booleanSharedPref(prefs, "savings_show_tip_yourself_card", true)
    private var signupCompleted by booleanSharedPref(prefs, "savings_signup_completed", false)

    fun setSignupCompleted() {
        signupCompleted = true
    }

    fun clearOnboardingStatus() {
        signupCompleted = false
    }

    fun onEnrolled() {
        hasSavingsAccount = true
    }

    fun markEnrolled() = onEnrolled()
}
