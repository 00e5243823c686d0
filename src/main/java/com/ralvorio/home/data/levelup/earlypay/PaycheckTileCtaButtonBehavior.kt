/*
 * Names four distinct cases of paycheck tile call-to-action button behavior.
 */
package com.ralvorio.home.data.levelup.earlypay

enum class PaycheckTileCtaButtonBehavior {
    EARLYPAY_ONBOARDING,
    DD_SETUP,
    SPEED_SELECTION,
    AWAITING_PAYCHECK_FAQ,
}
