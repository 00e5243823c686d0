/*
 * Turns pending deep links into one-shot navigation events for the offers list preview screen.
 * navEvents combines the deep-link state with the user's offer enrollments, ignoring loading
 * emissions. Each link is first filtered by resolveLink, which rejects link types this screen does
 * not handle and offers that are disabled or for which the user is neither enrolled nor eligible.
 * Any real link that is rejected or accepted is cleared from the repository. Accepted links are
 * then mapped by toNavigationEvent, which may consult enrollments again or refresh credit
 * monitoring status before choosing a destination.
 */
package com.landemex.models.viewmodel.olp.deeplink

import androidx.lifecycle.ViewModel
import com.landemex.tracking.OLPDeepLinkLogger
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.configvars.quickcash.QuickCashConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.creditmonitoring.mappers.EnrollmentStatus
import com.ralvorio.data.creditmonitoring.mappers.toCreditMonitoringModel
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.promotions.domain.models.OfferEnrollmentState
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * The repository is kept as a field because the pipeline clears consumed links from it, while the
 * enrollments repository is used only to build navEvents.
 */
internal class OffersListPreviewDeeplinkViewModel(
    internal val deepLinkRepository: DeepLinkRepository,
    offersEnrollmentRepository: OffersEnrollmentRepository,
    private val deepLinkLogger: OLPDeepLinkLogger,
    private val affordableBenefitsConfigVars: AffordableBenefitsConfigVars,
    private val personalLoanConfigVars: PersonalLoanConfigVars,
    private val autoInsuranceConfigVars: AutoInsuranceConfigVars,
    private val quickCashConfigVars: QuickCashConfigVars,
    private val creditMonitoringConfigVars: CreditMonitoringConfigVars,
    private val previMobileConfigVars: PreviMobileConfigVars,
    private val getMarketplaceEnrolledUrlUseCase: OLPGetMarketplaceEnrolledUrlUseCase,
    private val creditMonitoringStatusDataSource: CreditMonitoringStatusDataSource
) : ViewModel() {
    /**
     * A cold flow: each collector runs its own combine, and combine re-emits whenever either the
     * link state or the enrollments change. A pending link is therefore resolved again on every
     * enrollment update until it is cleared. Steps run in order: resolve, clear rejected, log and
     * clear accepted, then map to an event wrapped in SingleEvent.
     */
    val navEvents: Flow<SingleEvent<OLPDeepLinkNavEvent>> =
        combine(
            deepLinkRepository.getState().onEach {
                // Logs every state emission, including DeepLink.None, before any filtering.
                logDeepLinkReceived(it)
            },
            offersEnrollmentRepository.observeEnrollments()
                .filter { it !is Loadable.Loading }
                .map { it.getOrNull() ?: emptyMap() }
        ) { deepLink, enrollments ->
            Triple(deepLink, resolveLink(deepLink, enrollments), enrollments)
        }.onEach { (deepLink, olpContextLink, _) ->
            if (deepLink != DeepLink.None && olpContextLink == null) {
                // Only a real link that resolveLink rejected is cleared here; DeepLink.None also
                // resolves to null but is left alone by the first condition.
                deepLinkLogger.logEvent("Deeplink Cleared", mapOf("deepLink" to deepLink))
                deepLinkRepository.clear()
            }
        }.map { (_, deepLink, enrollments) ->
            deepLink?.to(enrollments)
        }.filterNotNull().onEach {
            // Reached only by links that passed resolveLink, paired with the enrollments they were
            // resolved against.
            deepLinkLogger.logEvent(
                "Deeplink navigation event triggered",
                mapOf("deepLink" to it.first)
            )
        }.onEach {
            // The accepted link is cleared before toNavigationEvent runs, so it is consumed even
            // when mapping yields no event, e.g. an unrecognised MultiProduct value or a missing
            // enrolled URL.
            deepLinkLogger.logEvent("Deeplink Cleared", mapOf("deepLink" to it.first))
            deepLinkRepository.clear()
        }.mapNotNull { (deepLink, enrollments) ->
            deepLink.toNavigationEvent(enrollments)
        }.map { SingleEvent(it) }

    private fun logDeepLinkReceived(deepLink: DeepLink) {
        deepLinkLogger.logEvent(
            "Deeplink received in OLP screen",
            mapOf("deepLink" to deepLink)
        )
    }

    /**
     * Applies filters based on what is enabled and on the user's offer enrollment state
     */
    private fun resolveLink(
        deepLink: DeepLink,
        enrollments: Map<String, OfferEnrollmentState>
    ): DeepLink? {
        // With None handled here, a null result from the rest of the method always means a real
        // link was rejected.
        if (deepLink == DeepLink.None) return null
        // This when has no else branch, so it must name every DeepLink case; a new link type will
        // not compile until it is placed as blocked or allowed here.
        val isBlocked =
            when (deepLink) {
                // Cannot be reached after the early return above; it is here only to keep the when
                // exhaustive.
                DeepLink.None -> false

                // consume link with caution(as it is a freehand string) with this condition
                is DeepLink.MultiProduct -> {
                    // An unrecognised product string gives null, which is not in the list, so it
                    // is blocked. Only these three products pass.
                    EnrollmentProduct.fromValueIgnoreCase(deepLink.product) !in
                        listOf(
                            EnrollmentProduct.EarlyPay,
                            EnrollmentProduct.CashOut,
                            EnrollmentProduct.RalvoRioCard
                        )
                }

                /**
                 * [Offer] based link types.
                 * Query offers i.e marketplace based offers
                 */
                is DeepLink.AutoInsurance,
                is DeepLink.QuickCash, is DeepLink.PersonalLoan -> {
                    // this should be an enabled offer
                    false
                }

                is DeepLink.Privonor,
                is DeepLink.CashbackRewards,
                is DeepLink.BalanceShield,
                is DeepLink.CreditCardStatement -> true

                /**
                 * Features
                 */
                is DeepLink.ProductDiscovery -> true

                /**
                 * Security
                 */
                is DeepLink.RecoverAccount -> true

                // Password recovery and failed max boost links are always blocked on this screen.
                DeepLink.ForgotPassword,
                DeepLink.ForgotPasswordSuccess,
                is DeepLink.Maxes.MaxBoostRequestFailed -> true

                // This long group is blocked unconditionally, whatever the enrollments.
                DeepLink.Maxes.MaxIncreaseRequest,
                is DeepLink.Maxes.MaxBoostRequest,
                DeepLink.Cashout,
                DeepLink.TipYourself,
                DeepLink.Calendar,
                DeepLink.WeeklyDigest,
                DeepLink.CheckProgress,
                DeepLink.JobChange,
                DeepLink.RecurringBills,
                DeepLink.SavingsKyc,
                DeepLink.LetterAndNotices,
                DeepLink.CardActivationTakeover,
                DeepLink.RalvoRioCardPinSetup,
                DeepLink.BankSettings,
                DeepLink.ChangeBank,
                DeepLink.ReconnectBank,
                DeepLink.UpdateAccountAndRouting,
                DeepLink.ChangeOrReconnectBank,
                DeepLink.EmployerSettings,
                DeepLink.ChangeEmployer,
                DeepLink.Transfer,
                DeepLink.LightningSpeed,
                DeepLink.Autopay,
                DeepLink.ManualPayment,
                DeepLink.AccountActivityList,
                DeepLink.Earnings,
                DeepLink.AccountStatements,
                DeepLink.NotificationCenter,
                DeepLink.NotificationPreferences,
                DeepLink.WEVExplainer,
                DeepLink.SelectPayrollTransaction,
                DeepLink.PayrollGateway,
                DeepLink.PaycheckRouter,
                DeepLink.UpgradeFlow,
                DeepLink.DDSwitchScreen,
                DeepLink.UpdateManualDD,
                DeepLink.CashOutLinkMigration,
                DeepLink.DebitCardUpsell,
                DeepLink.PayrollWorkhub,
                DeepLink.Referral.OutboundReferral,
                DeepLink.HomeScreen -> true
                is DeepLink.PendingTransferOut -> true
                is DeepLink.Referral.ReferralTracking -> true
                is DeepLink.Referral.InboundReferral -> true
                /**
                 * Marketplace offers are kept on OLP
                 */
                is DeepLink.AffordableBenefits,
                is DeepLink.PreviMobile -> false

                // Not blocked here, but it is still checked against its config flag and its
                // enrollment entry in the second stage below.
                DeepLink.CreditMonitoring -> false

                // These pass without any enablement or enrollment check, because the second when
                // returns them directly through its else branch.
                DeepLink.SettingsHome,
                DeepLink.ProfileSettings, DeepLink.AddressSettings,
                DeepLink.ContactSupport, DeepLink.ChatSupport,
                DeepLink.SuncoChat,
                DeepLink.AppRatingPrompt -> false
            }

        // Second stage: offer links must also be enabled and have an enrollment entry that is
        // enrolled or eligible.
        return if (isBlocked) {
            deepLinkLogger.logEvent(
                "Deeplink navigation event blocked by OLP context",
                mapOf("deepLink" to deepLink)
            )
            null
        } else {
            /**
             * Offers only allow the deep link if the offer is enabled and the user is enrolled or eligible
             */
            val (isMarketplaceProduct, isProductEnabled) =
                when (deepLink) {
                    is DeepLink.PersonalLoan -> {
                        // Each branch yields a pair: the listing id used as the key into
                        // enrollments, and whether the product is enabled by config.
                        personalLoanConfigVars.listingId to personalLoanConfigVars.isEnabled
                    }
                    is DeepLink.AffordableBenefits -> {
                        affordableBenefitsConfigVars.listingId to
                            affordableBenefitsConfigVars.isEnabled()
                    }
                    is DeepLink.AutoInsurance -> {
                        Offer.AUTO_INSURANCE.listingId to autoInsuranceConfigVars.enabled
                    }
                    is DeepLink.QuickCash -> {
                        quickCashConfigVars.listingId() to
                            quickCashConfigVars.isMarketplaceQuickCashEnabled()
                    }
                    is DeepLink.CreditMonitoring ->
                        creditMonitoringConfigVars.promotionsListingId to
                            creditMonitoringConfigVars.enabled
                    is DeepLink.PreviMobile -> {
                        // PreviMobile counts as enabled only when it is on and its holdout is off;
                        // if the holdout is on, the link is blocked.
                        Offer.PREVI_MOBILE.listingId to
                            (
                                previMobileConfigVars.isEnabled &&
                                    !previMobileConfigVars.isHoldoutEnabled
                            )
                    }
                    else -> return deepLink
                }
            // A missing entry gives null, and the check below then treats it as neither enrolled
            // nor eligible.
            val isOfferEnrolled = enrollments[isMarketplaceProduct]
            // Passes only if the product is enabled and the entry is enrolled or eligible. For
            // example, no entry is blocked; isEnrolled false with isEligible true and enabled
            // passes; isEnrolled true but disabled is blocked.
            if ((isOfferEnrolled?.isEnrolled != true && isOfferEnrolled?.isEligible != true) ||
                !isProductEnabled
            ) {
                deepLinkLogger.logEvent(
                    "Deeplink navigation event blocked because product is not eligible",
                    mapOf(
                        "deepLink" to
                            deepLink
                    )
                )
                null
            } else {
                deepLink
            }
        }
    }

    /**
     * Maps an already accepted link to a screen destination; a null result means no navigation,
     * but the link has already been cleared by then.
     */
    private suspend fun DeepLink.toNavigationEvent(
        enrollments: Map<String, OfferEnrollmentState>
    ): OLPDeepLinkNavEvent? =
        when (this) {
            /**
             * Offers to show on OLP without enrollment check
             */
            is DeepLink.MultiProduct -> {
                // Parsed again because resolveLink only checked membership; an unparseable value
                // ends here with no event.
                val product = EnrollmentProduct.fromValueIgnoreCase(this.product) ?: return null
                // Only CashOut, EarlyPay and RalvoRioCard get past resolveLink, so the else branch
                // is normally not reached.
                when (product) {
                    EnrollmentProduct.CashOut, EnrollmentProduct.EarlyPay,
                    EnrollmentProduct.RalvoRioCard ->
                        OLPDeepLinkNavEvent.ProductOnboarding(
                            IntentKey.FullOnboardingFlow(
                                enrollmentProduct = product.name,
                                screenContext = ScreenContext.OLPHomeScreen,
                            )
                        )

                    else -> null
                }
            }
            is DeepLink.AutoInsurance ->
                OLPDeepLinkNavEvent.IntentNavigation(
                    IntentKey.CarInsurance(
                        source = IntentKey.CarInsurance.CarInsuranceSource.DeepLink(this.campaignName)
                    )
                )
            is DeepLink.QuickCash ->
                OLPDeepLinkNavEvent.FragmentNavigation(
                    FragmentKey.QuickCash(
                        source = FragmentKey.QuickCash.QuickCashSource.DeepLink(this.campaignName)
                    )
                )
            is DeepLink.PersonalLoan ->
                OLPDeepLinkNavEvent.IntentNavigation(
                    IntentKey.PersonalLoan(
                        IntentKey.PersonalLoan.PersonalLoanSource.DeepLink(this.campaignName)
                    )
                )
            /**
             * Offers to show on OLP with enrollment checks
             */
            is DeepLink.AffordableBenefits ->
                getMarketplaceDeepLinkNavigationIntent(
                    affordableBenefitsConfigVars.listingId,
                    this.campaignName,
                    enrollments
                )?.let { navEvent ->
                    OLPDeepLinkNavEvent.IntentNavigation(navEvent)
                }
            is DeepLink.PreviMobile ->
                getMarketplaceDeepLinkNavigationIntent(
                    Offer.PREVI_MOBILE.listingId,
                    this.campaignName,
                    enrollments
                )?.let { navEvent ->
                    OLPDeepLinkNavEvent.IntentNavigation(navEvent)
                }
            // Suspends while credit monitoring status is refreshed; see resolveCreditMonitoring.
            DeepLink.CreditMonitoring -> resolveCreditMonitoring()
            /**
             * OLP special handling
             */
            DeepLink.SettingsHome -> OLPDeepLinkNavEvent.NavigateToSettingsTab
            // Profile settings keeps its own link as the settings key.
            DeepLink.ProfileSettings -> OLPDeepLinkNavEvent.OpenSettings(deeplinkSettingsKey = this)
            // Address settings opens the same settings destination as ProfileSettings rather than
            // a separate address key.
            DeepLink.AddressSettings -> OLPDeepLinkNavEvent.OpenSettings(
                deeplinkSettingsKey = DeepLink.ProfileSettings
            )
            DeepLink.ContactSupport -> OLPDeepLinkNavEvent.OpenSupport
            DeepLink.ChatSupport, DeepLink.SuncoChat ->
                OLPDeepLinkNavEvent.IntentNavigation(
                    IntentKey.Support.SuncoChat
                )
            DeepLink.AppRatingPrompt -> OLPDeepLinkNavEvent.ShowAppRating

            // Reports deep links that passed the filter but have no OLP handling
            else -> {
                // Reached only if resolveLink allows a link type that has no branch here; it is
                // reported as an error and produces no event.
                deepLinkLogger.loggerManager.logErrorEvent(
                    "Unhandled deep link passed OLP filter",
                    mapOf("deepLink" to this)
                )
                null
            }
        }

    /**
     * Picks the marketplace destination from the enrollment entry for listingId: the promo
     * template when the user is not enrolled, the enrolled webview otherwise.
     */
    private suspend fun getMarketplaceDeepLinkNavigationIntent(
        listingId: String,
        campaignName: String?,
        enrollments: Map<String, OfferEnrollmentState>
    ): IntentKey? {
        val offerState = enrollments[listingId]
        // A missing entry is treated like not enrolled, so an eligible user who has not enrolled
        // sees the promo template.
        return if (offerState == null || !offerState.isEnrolled) {
            IntentKey.MarketplacePromoTemplate(
                listingId = listingId,
                source = IntentKey.MarketplacePromoTemplate.Source.DeepLink(campaignName)
            )
        } else {
            // For enrolled users the use case supplies the destination URL; a null campaign is
            // passed as an empty string, and a null URL makes the whole result null, so no event
            // is emitted.
            getMarketplaceEnrolledUrlUseCase(
                listingId = listingId,
                campaignName = campaignName.orEmpty()
            )?.let {
                IntentKey.MarketplaceWebview(listingId = listingId, destinationUrl = it)
            }
        }
    }

    /**
     * Always returns an event: details for enrolled users, onboarding in every other case,
     * including errors.
     */
    private suspend fun resolveCreditMonitoring(): OLPDeepLinkNavEvent {
        // Refresh is requested before reading, so the first non-loading state awaited below should
        // reflect this refresh and not only a cached value.
        creditMonitoringStatusDataSource.refresh()
        // Suspends until the data source emits a state that is not Loading, so the navigation
        // event waits on the status fetch.
        val statusResponse =
            creditMonitoringStatusDataSource.state
                .first { it !is Loadable.Loading }
        // Any non-success result gives a null model, which falls through to onboarding. A success
        // is cast to StatusResponse before mapping.
        val csmModel =
            if (statusResponse is Result.Success<*>) {
                (statusResponse.data as StatusResponse).toCreditMonitoringModel()
            } else {
                null
            }
        // Only EnrollmentStatus.Enrolled opens the details screen; a null model or any other
        // status starts the CreditMonitoring onboarding flow.
        return if (csmModel?.enrollmentStatus == EnrollmentStatus.Enrolled) {
            OLPDeepLinkNavEvent.IntentNavigation(
                IntentKey.CreditMonitoringDetails(
                    screenContext = IntentKey.CreditMonitoringDetails.ScreenContext.OLP
                )
            )
        } else {
            OLPDeepLinkNavEvent.ProductOnboarding(
                IntentKey.FullOnboardingFlow(
                    enrollmentProduct = "CreditMonitoring",
                    screenContext = ScreenContext.OLPHomeScreen,
                )
            )
        }
    }
}
