/*
 * Lists home-screen states, each carrying the string value it is matched against. The home-screen
 * extension functions compare a screen's homeState text with three of these values to rule out
 * cash-out.
 */
package com.landemex.models.datamodel.home

enum class HomeState(val value: String) {
    UNEMPLOYMENT_STATE_NOT_SUPPORTED("UnemploymentBenefitsUnsupportedState"),
    UNEMPLOYMENT_NOT_DETECTED("UnemploymentBenefitsUndetectedTransactions"),
    UNEMPLOYMENT_INSUFFICIENT_TRANSACTIONS("UnemploymentBenefitsInsufficientTransactions"),
    UNEMPLOYMENT_GOOD_TO_GO("GoodToGoUnemploymentBenefits"),
    WEV_CAP_MET("NoEarningsButOtherwiseGoodWorkEmailVerificationCapMet"),
    WEV_VERIFICATION_PENDING("NoEarningsButOtherwiseGoodWorkEmailVerificationPending"),
    ACTIVE_PERIOD_LIMIT_REACHED_DEFAULT("ActivePeriodLimitReachedDefault"),
}
