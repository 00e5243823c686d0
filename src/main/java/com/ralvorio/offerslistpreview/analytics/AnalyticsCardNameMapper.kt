/*
 * Looks up the card name that offers-list-preview analytics report for a promo action, using a
 * fixed table keyed by app navigation action.
 */
package com.ralvorio.offerslistpreview.analytics

import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.PromoAction

object AnalyticsCardNameMapper {

    // Analytics card name for each app navigation action.
    private val navigationCardNames: Map<AppNavigationAction, String> = mapOf(
        AppNavigationAction.CASHOUT to "Cashout",
        AppNavigationAction.EARLY_PAY to "Early Pay",
        AppNavigationAction.RALVORIO_CARD to "RalvoRio Card",
        AppNavigationAction.FINANCIAL_CALCULATOR to "Financial Calculator",
        AppNavigationAction.PRIVONOR to "Privonor Playtime",
        AppNavigationAction.CASHBACK_REWARD to "Cashback Rewards",
        AppNavigationAction.QUICK_CASH to "Quick Cash",
        AppNavigationAction.AUTO_INSURANCE to "Auto Insurance",
        AppNavigationAction.AFFORDABLE_BENEFITS to "Affordable Benefits",
        AppNavigationAction.PERSONAL_LOAN to "Personal Loan",
        AppNavigationAction.PARTNER_BANK to "Partner Bank",
        AppNavigationAction.PREVI_MOBILE to "Previ",
        AppNavigationAction.CREDIT_MONITORING to "Credit Monitoring",
        AppNavigationAction.BALANCE_SHIELD to "Balance Shield",
        AppNavigationAction.AUTO_REFINANCE to "Auto Refinance",
    )

    /**
     * The result is null for a null action, for any action that is not app navigation, and for a
     * navigation action missing from the table, so callers must handle a missing name.
     */
    @JvmStatic
    fun nameFor(action: PromoAction?): String? = when (action) {
        is PromoAction.AppNavigation -> navigationCardNames[action.action]
        else -> null  // only app navigation actions have a card name
    }
}
