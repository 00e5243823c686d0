/*
 * Translates each promo carousel navigation action into the routing key that opens its
 * destination, or into null when the carousel has nowhere to send it. The mapper is a stateless
 * object with a single function, so callers need no setup to use it. Most keys carry a
 * CreditMonitoringCrossSell source so the destination can tell where the launch came from, but the
 * personal loan key uses a PromoCard source instead.
 */
package com.ralvorio.promotions.presentation.navigation

import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.routing.IntentKey

/**
 * Maps [AppNavigationAction] values to [IntentKey] instances for the
 * promo carousel.
 *
 * Exhaustive `when` ensures compile-time safety when new actions are added.
 *
 * Returns null for actions that don't map to a routable destination.
 */
internal object PromoCarouselIntentMapper {

    /**
     * Only the marketplace branch reads listingId; every other branch ignores it, so callers may
     * pass any value for those actions.
     */
    fun mapActionToIntentKey(action: AppNavigationAction, listingId: String): IntentKey? =
        when (action) {
            AppNavigationAction.PRIVONOR ->
                IntentKey.Privonor(IntentKey.Privonor.PrivonorSource.CreditMonitoringCrossSell)
            // Balance shield has no routable key here, so it returns null just like the grouped
            // actions further down.
            AppNavigationAction.BALANCE_SHIELD -> null
            // Both actions open the same marketplace template, so the listingId passed in is what
            // tells them apart.
            AppNavigationAction.AFFORDABLE_BENEFITS,
            AppNavigationAction.CASHBACK_REWARD ->
                IntentKey.MarketplacePromoTemplate(
                    listingId = listingId,
                    source = IntentKey.MarketplacePromoTemplate.Source.CreditMonitoringCrossSell,
                )
            AppNavigationAction.AUTO_INSURANCE ->
                IntentKey.CarInsurance(IntentKey.CarInsurance.CarInsuranceSource.CreditMonitoringCrossSell)
            AppNavigationAction.AUTO_REFINANCE ->
                IntentKey.AutoRefinance(IntentKey.AutoRefinance.AutoRefinanceSource.CreditMonitoringCrossSell)
            // Unlike the other keyed branches, this one tags the launch with PromoCard rather than
            // CreditMonitoringCrossSell.
            AppNavigationAction.PERSONAL_LOAN ->
                IntentKey.PersonalLoan(IntentKey.PersonalLoan.PersonalLoanSource.PromoCard)
            AppNavigationAction.FINANCIAL_IMPACT -> null
            // A caller gets null for every action in this group, so the carousel must handle a
            // missing destination rather than assume each action routes somewhere.
            AppNavigationAction.CASHOUT,
            AppNavigationAction.QUICK_CASH,
            AppNavigationAction.RECURRING_BILLS,
            AppNavigationAction.EARLY_PAY,
            AppNavigationAction.DEBIT_CARD,
            AppNavigationAction.REFERRAL_INCENTIVE,
            AppNavigationAction.REFERRAL_REFERRED_PENDING,
            AppNavigationAction.REFERRAL_REFERRER_GRANTED,
            AppNavigationAction.REFERRAL_REFERRED_GRANTED,
            AppNavigationAction.REFERRAL_REFERRER_ELIGIBLE,
            AppNavigationAction.REFERRAL_REFERRED_ELIGIBLE,
            AppNavigationAction.CREDIT_MONITORING,
            AppNavigationAction.COMMUNITY_STORIES,
            AppNavigationAction.GPS_EARNINGS,
            AppNavigationAction.EARLY_PAY_FMS,
            AppNavigationAction.AUTOPAY,
            AppNavigationAction.PREVI_MOBILE,
            AppNavigationAction.FINANCIAL_CALCULATOR,
            AppNavigationAction.PARTNER_BANK -> null
            // The card action routes to the LivePayWaitlist key with its WaitlistSignup
            // destination and the cross-sell source.
            AppNavigationAction.RALVORIO_CARD ->
                IntentKey.LivePayWaitlist(
                    destination = IntentKey.LivePayWaitlist.Destination.WaitlistSignup,
                    source = IntentKey.LivePayWaitlist.Source.CreditMonitoringCrossSell,
                )
        }
}
