/*
 * Lists the deep-link URIs a promotion can open and maps a raw URI string back to its constant.
 * Lookup is an exact string match over the entries, so each uri value acts as a key.
 */
package com.ralvorio.promotions.domain.models

enum class AppNavigationAction(
    val uri: String
) {
    /**
     * Entries from here through REFERRAL_REFERRED_PENDING use the onboarding host; those from
     * PRIVONOR on use the promos host.
     */
    BALANCE_SHIELD("ralvorio://onboarding/balance-shield"),
    CASHOUT("ralvorio://onboarding/cashout"),
    CREDIT_MONITORING("ralvorio://onboarding/credit-monitoring"),
    DEBIT_CARD("ralvorio://onboarding/debit-card"),
    EARLY_PAY("ralvorio://onboarding/earlypay"),
    EARLY_PAY_FMS("ralvorio://onboarding/earlypay-fms"),
    RALVORIO_CARD("ralvorio://onboarding/ralvorio-card"),
    GPS_EARNINGS("ralvorio://onboarding/gps-earnings"),
    RECURRING_BILLS("ralvorio://onboarding/recurring-bills"),
    REFERRAL_INCENTIVE("ralvorio://onboarding/referral-incentive/incentive"),
    REFERRAL_REFERRER_ELIGIBLE("ralvorio://onboarding/referral-incentive/referrer-eligible"),
    REFERRAL_REFERRER_GRANTED("ralvorio://onboarding/referral-incentive/referrer-granted"),
    REFERRAL_REFERRED_ELIGIBLE("ralvorio://onboarding/referral-incentive/referred-eligible"),
    REFERRAL_REFERRED_GRANTED("ralvorio://onboarding/referral-incentive/referred-granted"),
    REFERRAL_REFERRED_PENDING("ralvorio://onboarding/referral-incentive/referred-pending"),
    PRIVONOR("ralvorio://promos/privonor-playtime"),
    AUTO_INSURANCE("ralvorio://promos/auto-insurance"),
    AUTOPAY("ralvorio://promos/autopay"),
    CASHBACK_REWARD("ralvorio://promos/cashback-rewards"),
    COMMUNITY_STORIES("ralvorio://promos/community-stories"),
    FINANCIAL_IMPACT("ralvorio://promos/financial-impact"),
    PERSONAL_LOAN("ralvorio://promos/personal-loan"),
    QUICK_CASH("ralvorio://promos/quick-cash"),
    AFFORDABLE_BENEFITS("ralvorio://promos/affordable-benefits"),
    PREVI_MOBILE("ralvorio://promos/previ-mobile"),
    AUTO_REFINANCE("ralvorio://promos/auto-refinance"),
    FINANCIAL_CALCULATOR("ralvorio://promos/financial-calculator"),
    PARTNER_BANK("ralvorio://promos/partner-bank");

    companion object {
        fun findByUri(uri: String?): AppNavigationAction? {
            return entries.find { it.uri == uri }
        }
    }
}
