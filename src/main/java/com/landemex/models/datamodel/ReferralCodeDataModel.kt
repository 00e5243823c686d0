package com.landemex.models.datamodel

object ReferralCodeDataModel {
    /**
     * Show a referral code screen in the onboarding to collect a code from a user.
     */
    const val SHOW_REFERRAL_CODE_SCREEN_IN_FUNNEL = false

    const val IN_FUNNEL_TITLE = "REFERRAL CODE (OPTIONAL)"

    const val IN_FUNNEL_SCREEN_TITLE = "Referral Code"

    const val IN_FUNNEL_MESSAGE = "Did somebody invite you? Enter their referral code here."

    /**
     * Shown only as an example inside an empty field.
     */
    const val IN_FUNNEL_INPUT_HINT = "TOM251"

    const val IN_FUNNEL_BUTTON_TEXT = "CONTINUE"

    const val IN_FUNNEL_SKIP_TEXT = "Skip"

    const val IN_FUNNEL_ERROR_TEXT = "We couldn't find that code. Enter a different one?"
}
