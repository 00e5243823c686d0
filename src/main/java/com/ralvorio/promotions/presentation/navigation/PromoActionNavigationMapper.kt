/*
 * Turns a promo action, together with the screen it was tapped from, into a single
 * PromoNavigationDestination for the caller to carry out. WebView actions always close.
 * App-navigation actions branch on their AppNavigationAction value and build an IntentKey or a
 * FragmentKey. Most of those keys also carry a product-specific source value, chosen from the
 * NavigationSource the caller passes in. The mapper keeps no state, so calls can come in any
 * order, and a missing marketplace listingId is returned as an Error destination rather than
 * thrown.
 */
package com.ralvorio.promotions.presentation.navigation

import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.ScreenContext

/**
 * Source-aware navigation mapping for promo actions.
 */
object PromoActionNavigationMapper {
    /**
     * Both the outer when and the inner one are expressions with no else branch, so the compiler
     * forces them to cover every case. Adding an AppNavigationAction value will not compile until
     * it gets a branch here. Only the three marketplace actions read listingId; every other branch
     * ignores it.
     */
    @JvmStatic
    internal fun toDestination(
        action: PromoAction,
        source: NavigationSource,
        listingId: String?,
    ): PromoNavigationDestination = when (action) {
        is PromoAction.WebView -> PromoNavigationDestination.Close
        is PromoAction.AppNavigation -> {
            // Each branch builds its destination from fixed values plus, where shown, a nested
            // when over source. No branch reads any other field of the action.
            when (action.action) {
                // Every NavigationSource gets its own Privonor source here, with no else branch. A
                // new source will not compile until it is mapped, and CrossSell is reported as
                // PostCashoutUpsell.
                AppNavigationAction.PRIVONOR ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.Privonor(
                            source = when (source) {
                                NavigationSource.CrossSell -> IntentKey.Privonor.PrivonorSource.PostCashoutUpsell
                                NavigationSource.PromoCard -> IntentKey.Privonor.PrivonorSource.PromoCard
                                NavigationSource.CreditMonitoringCrossSell ->
                                    IntentKey.Privonor.PrivonorSource.CreditMonitoringCrossSell
                                NavigationSource.DiscoveryPage -> IntentKey.Privonor.PrivonorSource.DiscoveryPageV2
                                NavigationSource.OLPHomeScreen -> IntentKey.Privonor.PrivonorSource.OLP
                                NavigationSource.DiscoveryHomeScreenTile -> IntentKey.Privonor.PrivonorSource.DiscoveryHomeScreenTile
                            },
                        ),
                    )
                // The entry point is fixed to Promo, so the tap location is not passed on for
                // cashout.
                AppNavigationAction.CASHOUT ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.CashoutValueProp(entryPoint = IntentKey.CashoutValueProp.EntryPoint.Promo),
                    )
                // These three actions share one marketplace template, which cannot be built
                // without a listing id.
                AppNavigationAction.CASHBACK_REWARD,
                AppNavigationAction.AFFORDABLE_BENEFITS,
                AppNavigationAction.PREVI_MOBILE,
                -> {
                    // partnerId is listingId under another name. The null check below smart-casts
                    // it to String for the template constructor.
                    val partnerId = listingId
                    // A null listing yields an Error whose text names the action. For example,
                    // CASHBACK_REWARD with a null listingId gives "...listingId is required for
                    // action=CASHBACK_REWARD". A non-null value, even an empty string, is not
                    // checked further.
                    if (partnerId == null) {
                        PromoNavigationDestination.Error(
                            "Marketplace product navigation failed: listingId is required for action=${action.action}",
                        )
                    } else {
                        PromoNavigationDestination.IntentNavigation(
                            IntentKey.MarketplacePromoTemplate(
                                listingId = partnerId,
                                source =
                                    when (source) {
                                        // DiscoveryPage and DiscoveryHomeScreenTile both map to
                                        // DiscoveryPageV2 here, so the template cannot tell those
                                        // two entry points apart.
                                        NavigationSource.PromoCard ->
                                            IntentKey.MarketplacePromoTemplate.Source.PromoCard
                                        NavigationSource.CreditMonitoringCrossSell ->
                                            IntentKey.MarketplacePromoTemplate.Source.CreditMonitoringCrossSell
                                        NavigationSource.CrossSell -> IntentKey.MarketplacePromoTemplate.Source.PostCashoutUpsell
                                        NavigationSource.DiscoveryPage -> IntentKey.MarketplacePromoTemplate.Source.DiscoveryPageV2
                                        NavigationSource.DiscoveryHomeScreenTile -> IntentKey.MarketplacePromoTemplate.Source.DiscoveryPageV2
                                        NavigationSource.OLPHomeScreen -> IntentKey.MarketplacePromoTemplate.Source.OLP
                                    },
                            ),
                        )
                    }
                }
                // This is a fragment destination rather than an intent, and it takes no source or
                // listing.
                AppNavigationAction.PARTNER_BANK ->
                    PromoNavigationDestination.FragmentNavigation(FragmentKey.PartnerBanksRedirectSheet)
                // The key is built with its default arguments only, so the source is dropped.
                AppNavigationAction.BALANCE_SHIELD ->
                    PromoNavigationDestination.IntentNavigation(IntentKey.BalanceShieldV4())
                // Each of the six sources has its own onboarding source value. Here the home tile
                // is sent as DiscoveryTile, separate from DiscoveryScreen.
                AppNavigationAction.RALVORIO_CARD ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.RalvoRioCardOnboarding(
                            source =
                                when (source) {
                                    NavigationSource.CrossSell -> IntentKey.RalvoRioCardOnboarding.Source.CrossSell
                                    NavigationSource.PromoCard -> IntentKey.RalvoRioCardOnboarding.Source.PromoCard
                                    NavigationSource.CreditMonitoringCrossSell ->
                                        IntentKey.RalvoRioCardOnboarding.Source.CreditMonitoringCrossSell
                                    NavigationSource.DiscoveryPage -> IntentKey.RalvoRioCardOnboarding.Source.DiscoveryScreen
                                    NavigationSource.OLPHomeScreen -> IntentKey.RalvoRioCardOnboarding.Source.OLPHomeScreen
                                    NavigationSource.DiscoveryHomeScreenTile -> IntentKey.RalvoRioCardOnboarding.Source.DiscoveryTile
                                },
                        ),
                    )
                // This is one of only two source maps with an else branch. CrossSell and
                // DiscoveryHomeScreenTile fall into it and are reported as PromoCard. A new
                // NavigationSource would also land there silently instead of failing to compile.
                // For example, QUICK_CASH from CrossSell with a null listingId gives
                // FragmentNavigation(QuickCash(PromoCard)).
                AppNavigationAction.QUICK_CASH ->
                    PromoNavigationDestination.FragmentNavigation(
                        FragmentKey.QuickCash(
                            source =
                                when (source) {
                                    NavigationSource.PromoCard -> FragmentKey.QuickCash.QuickCashSource.PromoCard
                                    NavigationSource.CreditMonitoringCrossSell ->
                                        FragmentKey.QuickCash.QuickCashSource.CreditMonitoringCrossSell
                                    NavigationSource.DiscoveryPage -> FragmentKey.QuickCash.QuickCashSource.DiscoveryPageV2
                                    NavigationSource.OLPHomeScreen -> FragmentKey.QuickCash.QuickCashSource.OLP
                                    else -> FragmentKey.QuickCash.QuickCashSource.PromoCard
                                },
                        ),
                    )
                // The screen context is always HomeScreen, whatever the source. DEBIT_CARD below
                // builds the same key with the same value, so both actions reach the same
                // destination.
                AppNavigationAction.EARLY_PAY ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.DDValueProp(
                            screenContext = ScreenContext.HomeScreen,
                        ),
                    )
                // This reuses the FullOnboardingFlow key that CREDIT_MONITORING uses, identified
                // by the product string "EarlyPay". The context and entry source are fixed to the
                // OLP values, even when the tap came from elsewhere.
                AppNavigationAction.EARLY_PAY_FMS ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.FullOnboardingFlow(
                            enrollmentProduct = "EarlyPay",
                            screenContext = ScreenContext.OLPHomeScreen,
                            earlyPayEntrySource = IntentKey.EarlyPayEntrySource.OffersListPreview,
                        ),
                    )
                // GpsValueProps is passed as-is, with no source.
                AppNavigationAction.GPS_EARNINGS ->
                    PromoNavigationDestination.IntentNavigation(IntentKey.GpsValueProps)
                AppNavigationAction.DEBIT_CARD ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.DDValueProp(
                            screenContext = ScreenContext.HomeScreen,
                        ),
                    )
                // These two actions get the same Close destination as WebView actions, and they
                // read neither source nor listingId.
                AppNavigationAction.FINANCIAL_IMPACT,
                AppNavigationAction.COMMUNITY_STORIES,
                ->
                    // Close the promo flow.
                    PromoNavigationDestination.Close
                // This is a full one-to-one source map with no else branch, so a new
                // NavigationSource stops compilation here until it is mapped.
                AppNavigationAction.AUTO_INSURANCE ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.CarInsurance(
                            source =
                                when (source) {
                                    NavigationSource.CrossSell ->
                                        IntentKey.CarInsurance.CarInsuranceSource.PostCashoutUpsell
                                    NavigationSource.PromoCard -> IntentKey.CarInsurance.CarInsuranceSource.PromoCard
                                    NavigationSource.CreditMonitoringCrossSell ->
                                        IntentKey.CarInsurance.CarInsuranceSource.CreditMonitoringCrossSell
                                    NavigationSource.DiscoveryPage -> IntentKey.CarInsurance.CarInsuranceSource.DiscoveryPageV2
                                    NavigationSource.OLPHomeScreen -> IntentKey.CarInsurance.CarInsuranceSource.OLP
                                    NavigationSource.DiscoveryHomeScreenTile ->
                                        IntentKey.CarInsurance.CarInsuranceSource.DiscoveryHomeScreenTile
                                },
                        ),
                    )
                // DiscoveryPage and DiscoveryHomeScreenTile both become DiscoveryHome, while
                // CrossSell becomes PostCashoutUpsell.
                AppNavigationAction.AUTO_REFINANCE ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.AutoRefinance(
                            source =
                                when (source) {
                                    NavigationSource.CrossSell ->
                                        IntentKey.AutoRefinance.AutoRefinanceSource.PostCashoutUpsell
                                    NavigationSource.PromoCard -> IntentKey.AutoRefinance.AutoRefinanceSource.PromoCard
                                    NavigationSource.CreditMonitoringCrossSell ->
                                        IntentKey.AutoRefinance.AutoRefinanceSource.CreditMonitoringCrossSell
                                    NavigationSource.DiscoveryPage -> IntentKey.AutoRefinance.AutoRefinanceSource.DiscoveryHome
                                    NavigationSource.OLPHomeScreen -> IntentKey.AutoRefinance.AutoRefinanceSource.OLP
                                    NavigationSource.DiscoveryHomeScreenTile ->
                                        IntentKey.AutoRefinance.AutoRefinanceSource.DiscoveryHome
                                },
                        ),
                    )
                // Each source maps to its own loan source, and the home tile is kept distinct from
                // DiscoveryPageV2.
                AppNavigationAction.PERSONAL_LOAN ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.PersonalLoan(
                            source =
                                when (source) {
                                    NavigationSource.CrossSell ->
                                        IntentKey.PersonalLoan.PersonalLoanSource.PostCashoutUpsell
                                    NavigationSource.PromoCard -> IntentKey.PersonalLoan.PersonalLoanSource.PromoCard
                                    NavigationSource.CreditMonitoringCrossSell ->
                                        IntentKey.PersonalLoan.PersonalLoanSource.CreditMonitoringCrossSell
                                    NavigationSource.DiscoveryPage -> IntentKey.PersonalLoan.PersonalLoanSource.DiscoveryPageV2
                                    NavigationSource.OLPHomeScreen -> IntentKey.PersonalLoan.PersonalLoanSource.OLP
                                    NavigationSource.DiscoveryHomeScreenTile ->
                                        IntentKey.PersonalLoan.PersonalLoanSource.DiscoveryHomeScreenTile
                                },
                        ),
                    )
                // The calculators key takes no arguments, so the source is not passed on.
                AppNavigationAction.FINANCIAL_CALCULATOR ->
                    PromoNavigationDestination.IntentNavigation(IntentKey.FinancialCalculators)
                // All six referral states open the same Referral key, and only the tag changes
                // with source. CrossSell gives Upsell, PromoCard gives HomeCard, and the other
                // four sources fall through the else branch to Home.
                AppNavigationAction.REFERRAL_REFERRED_ELIGIBLE,
                AppNavigationAction.REFERRAL_REFERRED_PENDING,
                AppNavigationAction.REFERRAL_REFERRED_GRANTED,
                AppNavigationAction.REFERRAL_REFERRER_ELIGIBLE,
                AppNavigationAction.REFERRAL_REFERRER_GRANTED,
                AppNavigationAction.REFERRAL_INCENTIVE,
                ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.Referral(
                            referralSourceTag =
                                when (source) {
                                    NavigationSource.CrossSell -> ReferralSourceTag.Upsell
                                    NavigationSource.PromoCard -> ReferralSourceTag.HomeCard
                                    else -> ReferralSourceTag.Home
                                },
                        ),
                    )
                // The source is fixed to PromoCard even when the tap came from a cross-sell or
                // discovery screen.
                AppNavigationAction.AUTOPAY ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.AutopayUpsell(source = IntentKey.AutopayUpsell.Source.PromoCard),
                    )
                // The screen context depends on the source. CreditMonitoringCrossSell maps to
                // Other, and both PromoCard and DiscoveryHomeScreenTile map to HomeScreen. There
                // is no else branch, so every source must be listed here.
                AppNavigationAction.CREDIT_MONITORING ->
                    PromoNavigationDestination.IntentNavigation(
                        IntentKey.FullOnboardingFlow(
                            enrollmentProduct = "CreditMonitoring",
                            screenContext =
                                when (source) {
                                    NavigationSource.CrossSell -> ScreenContext.CashoutUpsell
                                    NavigationSource.PromoCard -> ScreenContext.HomeScreen
                                    NavigationSource.CreditMonitoringCrossSell -> ScreenContext.Other
                                    NavigationSource.DiscoveryPage -> ScreenContext.ProductDiscovery
                                    NavigationSource.OLPHomeScreen -> ScreenContext.OLPHomeScreen
                                    NavigationSource.DiscoveryHomeScreenTile -> ScreenContext.HomeScreen
                                },
                        ),
                    )
                // ValueProp is used directly as the key, with no source.
                AppNavigationAction.RECURRING_BILLS ->
                    PromoNavigationDestination.IntentNavigation(IntentKey.RecurringBills.ValueProp)
            }
        }
    }

    /**
     * These are the entry points a caller passes to toDestination. Every source map above without
     * an else branch must name each constant, so adding one breaks compilation at those sites. The
     * QuickCash and referral maps would instead quietly use their defaults.
     */
    enum class NavigationSource {
        CrossSell,
        PromoCard,
        CreditMonitoringCrossSell,
        DiscoveryPage,
        DiscoveryHomeScreenTile,
        OLPHomeScreen,
    }
}
