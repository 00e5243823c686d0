/*
 * Turns product, enrollment and home-state data into a stream of card models for the card waitlist
 * tile on the home screen. The combined flow maps not-ready or failed inputs to Hidden, Loading or
 * Error models. Ready inputs go through an eligibility check that picks Hidden, waitlist content
 * (compact or expanded) or off-waitlist content (compact or expanded); a destination is derived
 * from enrollment and paycheck data. The eligibility check writes a flag to CardSharedPrefs, and
 * that stored value later decides whether the Loading and Error placeholders are visible. Two RUM
 * traces, one for the waitlist card and one for the off-waitlist card, are started on loading and
 * stopped or cancelled depending on which model is finally emitted.
 */
package com.ralvorio.home.view.levelup.cardproviders.livepay.tile

import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedScreenState
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired.IsAlternateLoginPromptRequiredUseCaseImpl
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.home.model.isDirectDepositRecentDepositBelow
import com.ralvorio.data.home.model.isDirectDepositToDdaPending
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.ProductWaitlistStatus
import com.ralvorio.data.product.models.extensions.hasStatus
import com.ralvorio.data.product.models.extensions.hasWaitlistStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.greeting.GreetingCardProvider
import com.ralvorio.home.view.levelup.cardproviders.livepay.configvars.LivePayWaitlistCardConfigVars
import com.ralvorio.network.nativeapi.model.SavingsFundsTransferSummaryItem
import com.ralvorio.platform.services.rum.RumTraceManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

import java.util.concurrent.atomic.AtomicBoolean

/**
 * cardFlow is built in the property initializer, so isLivePayWaitlistEnabled is read only once per
 * instance; changing that flag later does not affect a provider that already exists.
 */
class LivePayWaitlistCardProvider(
    private val productRepository: ProductRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val cardSharedPrefs: CardSharedPrefs,
    private val livePayWaitlistCardConfigVars: LivePayWaitlistCardConfigVars,
    private val rumTraceManager: RumTraceManager,
) : LevelUpCardProvider<LivePayWaitlistCardModel> {

    companion object {
        /**
         * Trace name for waitlist cards, both compact and expanded; getRumConstant picks it when
         * isOffWaitlist is false.
         */
        private const val RUM_SMALL_CARD_WAITLIST = "card_waitlist_home_card_loading"
        /**
         * Trace name for off-waitlist cards, both compact and expanded; getRumConstant picks it
         * when isOffWaitlist is true.
         */
        private const val RUM_LARGE_CARD_WAITLIST = "card_off_waitlist_home_card_loading"
    }

    /**
     * Returns Hidden unless there is a RalvoRioCard product in NeverEnrolled or Started status.
     * Otherwise it branches on waitlist status and enrollment, in the order of the when below, and
     * persists the tile flag as a side effect.
     */
    private fun getCardContentModelIfEligible(
        products: Set<Product>,
        enrolledProducts: EnrolledProducts,
        ralvorioAccountModel: RalvorioAccountApiModel?,
        homeStateModel: HomeStateModel?,
        financeData: UserFinanceModel?,
    ): LivePayWaitlistCardModel {
        // Only the first RalvoRio Card product in NeverEnrolled or Started counts. A card product in
        // any other status hides the card.
        val ralvoRioCardProduct = products.firstOrNull { product ->
            product.type == ProductType.RalvoRioCard && product.hasStatus(
                ProductStatus.NeverEnrolled,
                ProductStatus.Started
            )
        }
        if (ralvoRioCardProduct != null) {
            // Both Waitlisted and Graduated count as showable. The flag is saved before branching,
            // so it can be true even when the final result is Hidden, for example a graduated user
            // whose card funnel status is not accepted.
            val shouldShowCardWaitlistTile = ralvoRioCardProduct.hasWaitlistStatus(
                ProductWaitlistStatus.Waitlisted,
                ProductWaitlistStatus.Graduated
            )

            // persist whether the card waitlist tile should be shown
            cardSharedPrefs.shouldShowCardWaitlistTile = shouldShowCardWaitlistTile

            // Proceed to generate the card content
            return when {
                // The product is in neither waitlist status, so the stored flag is now false as
                // well.
                shouldShowCardWaitlistTile.not() -> {
                    // if the user is not on the waitlist, do not show the card
                    LivePayWaitlistCardModel.Hidden
                }

                // Graduated is checked before enrollment, so a graduated user always gets
                // off-waitlist content or Hidden, whatever products they are enrolled in.
                ralvoRioCardProduct.hasWaitlistStatus(
                    ProductWaitlistStatus.Graduated
                ) -> {
                    getOffTheRalvoRioCardWaitlistContent(ralvorioAccountModel)
                }

                (enrolledProducts.isEarlyPayEnrolled && enrolledProducts.isCashOutEnrolled)
                        || !multiProductConfigVars.hasCompletedCashOutThroughRalvoRioCardFunnel -> {
                    // Compact content is used when both products are enrolled, or whenever the
                    // funnel-completion config var is false. Example: only EarlyPay enrolled and
                    // the config var true makes this branch fail, so the expanded tile is used
                    // instead.
                    getCompactWaitlistContentModel(
                        homeStateModel,
                        enrolledProducts,
                        financeData,
                    )
                }

                else -> {
                    // The expanded tile uses the same destination rules as the compact tile; only
                    // its text comes from the large-tile config vars.
                    val waitlistDashboardDestination = getWaitlistDashboardDestination(
                        homeStateModel,
                        enrolledProducts,
                        financeData,
                    )

                    LivePayWaitlistCardModel.LivePayWaitlistStepsExpandedContent(
                        subTitle = livePayWaitlistCardConfigVars.waitlistLargeTileSubTitle,
                        title = livePayWaitlistCardConfigVars.waitlistLargeTileTitle,
                        description = livePayWaitlistCardConfigVars.waitlistLargeTileDescription,
                        buttonText = livePayWaitlistCardConfigVars.waitlistLargeTileButtonText,
                        destination = waitlistDashboardDestination,
                    )
                }
            }
        } else {
            // no RalvoRio Card product that is never enrolled or started
            return LivePayWaitlistCardModel.Hidden
        }
    }

    /**
     * Picks the compact tile's text. When a direct deposit to the DDA is pending, the last-step
     * title and button are used. A null home state, or null products in it, counts as not pending,
     * which gives the regular text.
     */
    private fun getCompactWaitlistContentModel(
        homeStateModel: HomeStateModel?,
        enrolledProducts: EnrolledProducts,
        financeData: UserFinanceModel?,
    ): LivePayWaitlistCardModel.LivePayWaitlistStepsCompactContent {
        val products = homeStateModel?.products
        val isDirectDepositToDdaPending =
            products != null && products.isDirectDepositToDdaPending()
        val waitlistDashboardDestination = getWaitlistDashboardDestination(
            homeStateModel,
            enrolledProducts,
            financeData,
        )

        // The first value of the pair is the title and the second is the button text.
        val pair = if (isDirectDepositToDdaPending) {
            livePayWaitlistCardConfigVars.waitlistSmallTileLastStepTitle to
                    livePayWaitlistCardConfigVars.waitlistSmallTileLastStepButtonText
        } else {
            livePayWaitlistCardConfigVars.waitlistSmallTileTitle to
                    livePayWaitlistCardConfigVars.waitlistSmallTileButtonText
        }

        return LivePayWaitlistCardModel.LivePayWaitlistStepsCompactContent(
            title = pair.first,
            buttonText = pair.second,
            destination = waitlistDashboardDestination,
        )
    }

    /**
     * Returns Hidden when the account model or its cardFunnelStatus is null, or when the status is
     * not one of Eligible, Ineligible, KycPassed or KycSoftFail.
     */
    private fun getOffTheRalvoRioCardWaitlistContent(ralvorioAccountModel: RalvorioAccountApiModel?): LivePayWaitlistCardModel {
        val cardFunnelStatus = ralvorioAccountModel?.cardFunnelStatus

        return if (cardFunnelStatus != null) {
            // Ineligible is treated as Eligible
            val finalCardFunnelStatus =
                if (cardFunnelStatus == CardFunnelStatus.Ineligible) {
                    // Because of this mapping, an Ineligible user reaches the accepted-status
                    // check below and the emitted model carries Eligible, not Ineligible.
                    CardFunnelStatus.Eligible
                } else {
                    cardFunnelStatus
                }
            if (finalCardFunnelStatus in
                listOf(
                    CardFunnelStatus.Eligible,
                    CardFunnelStatus.KycPassed,
                    CardFunnelStatus.KycSoftFail
                )
            ) {
                // KycPassed and KycSoftFail always give the compact tile. Eligible gives the
                // expanded tile unless the shouldShowOffWaitlistCompactTile pref is set.
                if (shouldShowOffWaitlistCompactTile(cardSharedPrefs, finalCardFunnelStatus)) {
                    LivePayWaitlistCardModel.LivePayOffWaitlistStepsCompactContent(
                        cardFunnelStatus = finalCardFunnelStatus,
                        buttonText = livePayWaitlistCardConfigVars.offWaitlistSmallTileButtonText,
                    )
                } else {
                    LivePayWaitlistCardModel.LivePayOffWaitlistStepsExpandedContent(
                        cardFunnelStatus = finalCardFunnelStatus,
                        buttonText = livePayWaitlistCardConfigVars.offWaitlistLargeTileButtonText,
                    )
                }
            } else {
                // non-eligible statuses hide the card
                LivePayWaitlistCardModel.Hidden
            }
        } else {
            // no account model or card funnel status
            LivePayWaitlistCardModel.Hidden
        }
    }

    /**
     * The order of the when branches matters. With both products enrolled and the paycheck above
     * the threshold, the result is Dashboard. With CashOut not enrolled, it is Dashboard no matter
     * what else is true. With CashOut enrolled but EarlyPay not, it is RalvoRioCardFunnel. With
     * both enrolled but the paycheck below the threshold or unknown, it is DirectDepositSetup.
     */
    private fun getWaitlistDashboardDestination(
        homeStateModel: HomeStateModel?,
        enrolledProducts: EnrolledProducts,
        financeData: UserFinanceModel?,
    ): WaitlistDashboardDestination {
        // Each enrollment flag is read once here, so every branch of the when below works from the
        // same values.
        val isCashOutEnrolled = enrolledProducts.isCashOutEnrolled
        val isEarlyPayEnrolled = enrolledProducts.isEarlyPayEnrolled
        val isPaycheckAboveThreshold = isPaycheckAboveThreshold(
            products = homeStateModel?.products,
            financeData = financeData,
        )

        return when {
            isCashOutEnrolled && isEarlyPayEnrolled && isPaycheckAboveThreshold -> {
                WaitlistDashboardDestination.Dashboard
            }
            !isCashOutEnrolled -> {
                WaitlistDashboardDestination.Dashboard
            }
            !isEarlyPayEnrolled -> {
                WaitlistDashboardDestination.RalvoRioCardFunnel
            }
            else -> {
                WaitlistDashboardDestination.DirectDepositSetup
            }
        }
    }

    /**
     * Returns false when finance data or its ddaDepositThreshold is missing, or when direct
     * deposit is not active. Otherwise it returns true only if the most recent deposit is not
     * below the threshold.
     */
    private fun isPaycheckAboveThreshold(
        products: ProductStatusModelV2?,
        financeData: UserFinanceModel?,
    ): Boolean {
        // The threshold is divided by 100 to give the dollar amount that is compared, so 150000
        // becomes 1500.0.
        val paycheckAmountDollars = financeData?.ddaDepositThreshold?.let {
            it / 100.0
        } ?: return false

        return if (products.isDirectDepositActive()) {
            products.isDirectDepositRecentDepositBelow(
                paycheckAmountDollars,
            ).not()
        } else {
            false
        }
    }

    private fun shouldShowOffWaitlistCompactTile(
        cardSharedPrefs: CardSharedPrefs,
        cardFunnelStatus: CardFunnelStatus,
    ): Boolean {
        // A true stored pref forces the compact tile even for Eligible; the KYC statuses get the
        // compact tile no matter what the pref holds.
        return cardSharedPrefs.shouldShowOffWaitlistCompactTile ||
                cardFunnelStatus == CardFunnelStatus.KycPassed ||
                cardFunnelStatus == CardFunnelStatus.KycSoftFail
    }

    /**
     * Only the four content subtypes return true. Hidden, Loading, Error and any other model
     * return false, and the caller then cancels both traces.
     */
    private fun isContentModel(cardModel: LivePayWaitlistCardModel): Boolean {
        return cardModel is LivePayWaitlistCardModel.LivePayWaitlistStepsCompactContent ||
                cardModel is LivePayWaitlistCardModel.LivePayWaitlistStepsExpandedContent ||
                cardModel is LivePayWaitlistCardModel.LivePayOffWaitlistStepsCompactContent ||
                cardModel is LivePayWaitlistCardModel.LivePayOffWaitlistStepsExpandedContent
    }

    /**
     * These flags are never reset, so each trace is started at most once per provider instance; a
     * later Loading emission does not start it again after it has been stopped or cancelled.
     */
    private val hasStartedWaitlistTrace = AtomicBoolean(false)
    private val hasStartedOffWaitlistTrace = AtomicBoolean(false)

    /**
     * This flow is assigned when the provider is constructed.
     */
    override val cardFlow: Flow<LivePayWaitlistCardModel> = getLivePayWaitlistCardFlow()

    /**
     * When the waitlist feature is disabled, the result is a single Hidden emission and no
     * repository flow is subscribed.
     */
    private fun getLivePayWaitlistCardFlow(): Flow<LivePayWaitlistCardModel> {
        if (!multiProductConfigVars.isLivePayWaitlistEnabled) {
            return flowOf(LivePayWaitlistCardModel.Hidden)
        }

        // combine emits again whenever any of the three sources emits. homeState only supplies
        // finance data, so its loading state does not decide between Loading and Error here.
        return combine(
            productRepository.getProducts(),
            productRepository.getLoadableProducts(),
            homeRepository.homeState,
        ) { productsRes, enrolledProductsRes, financeStateRes ->
            if (productsRes is Loadable.Initial || enrolledProductsRes is Loadable.Initial) {
                // Initial inputs give Hidden, and neither trace is touched.
                LivePayWaitlistCardModel.Hidden
            } else if (productsRes is Loadable.Loading || enrolledProductsRes is Loadable.Loading) {
                // Both traces start because it is not yet known whether a waitlist card or an
                // off-waitlist card will be shown. Visibility comes from the flag saved on the
                // last successful evaluation.
                startTrace(false)
                startTrace(true)
                LivePayWaitlistCardModel.Loading(
                    visible = cardSharedPrefs.shouldShowCardWaitlistTile,
                )
            } else if (productsRes is Result.Failure || enrolledProductsRes is Result.Failure) {
                // A failure in either input cancels both traces; the Error placeholder follows the
                // stored flag, just as Loading does.
                cancelTrace(false)
                cancelTrace(true)
                LivePayWaitlistCardModel.Error(
                    visible = cardSharedPrefs.shouldShowCardWaitlistTile,
                )
            } else if (productsRes !is Result.Success || enrolledProductsRes !is Result.Success) {
                // This covers any result that is neither Initial, Loading, Failure nor Success,
                // and it is treated as nothing to show.
                cancelTrace(false)
                cancelTrace(true)
                LivePayWaitlistCardModel.Hidden
            } else {
                // A home state other than UserFinanceState.Data gives null finance data, which
                // makes isPaycheckAboveThreshold false and, with both products enrolled, leads to
                // DirectDepositSetup.
                val financeData =
                    (financeStateRes as? UserFinanceState.Data)?.data

                // The account and home-state models are fetched again on each emission; any
                // non-Success result becomes null, which getCardContentModelIfEligible treats as
                // no data.
                val cardContent = getCardContentModelIfEligible(
                    products = productsRes.data.products,
                    enrolledProducts = enrolledProductsRes.data,
                    ralvorioAccountModel = (ralvorioAccountApiDataSource.getRalvorioAccountModel() as? Result.Success)?.data,
                    homeStateModel = (homeRepository.getHomeStateModel() as? Result.Success)?.data,
                    financeData = financeData,
                )

                // The trace for the kind of card shown is stopped, and the other one is cancelled.
                if (isContentModel(cardContent)) {
                    trackRumForCardModel(cardContent)
                } else {
                    // Cancel RUM if we are not showing card
                    cancelTrace(false)
                    // Both traces are cancelled because a Hidden model shows nothing that could be
                    // timed.
                    cancelTrace(true)
                }

                // This labeled return exits only the combine lambda and emits this model.
                return@combine cardContent
            }
        }
    }

    /**
     * This is a no-op; new content arrives only through the upstream flows that cardFlow combines.
     */
    override suspend fun refreshContent(invalidateCache: Boolean) = Unit

    /**
     * This is a no-op; dismissing does not change what cardFlow emits.
     */
    override fun dismiss() = Unit

    private fun startTrace(isOffWaitlist: Boolean) {
        // compareAndSet lets only the first caller start the trace, even if emissions run at the
        // same time.
        if (getHasStartedFlag(isOffWaitlist).compareAndSet(false, true)) {
            rumTraceManager.startTrace(
                source = "live_pay_rum",
                traceName = getRumConstant(isOffWaitlist)
            )
        }
    }

    private fun stopTrace(isOffWaitlist: Boolean) {
        // The same trace name is used to stop the trace and then to attach it to the active view.
        val viewIdentifier = getRumConstant(isOffWaitlist)
        rumTraceManager.stopTrace(
            source = "live_pay_rum",
            traceName = viewIdentifier
        )
        // The stopped trace is attached to the view that is active at this moment.
        rumTraceManager.addTraceToActiveView(viewIdentifier)
    }

    /**
     * Unlike startTrace, this cancels the named trace without checking or clearing the started
     * flag.
     */
    private fun cancelTrace(isOffWaitlist: Boolean) {
        rumTraceManager.cancelTrace(
            traceName = getRumConstant(isOffWaitlist)
        )
    }

    /**
     * Picks the once-only start flag for the given kind of card.
     */
    private fun getHasStartedFlag(isOffWaitlist: Boolean): AtomicBoolean =
        if (isOffWaitlist) hasStartedOffWaitlistTrace else hasStartedWaitlistTrace

    /**
     * Picks the trace name, so the same boolean always maps to the same name in start, stop and
     * cancel.
     */
    private fun getRumConstant(isOffWaitlist: Boolean): String =
        if (isOffWaitlist) RUM_LARGE_CARD_WAITLIST else RUM_SMALL_CARD_WAITLIST

    /**
     * For a shown model, the matching trace is stopped and recorded, and the other kind's trace is
     * cancelled so that only one of the two is ever reported.
     */
    private fun trackRumForCardModel(model: LivePayWaitlistCardModel) {
        when (model) {
            is LivePayWaitlistCardModel.LivePayWaitlistStepsCompactContent,
            is LivePayWaitlistCardModel.LivePayWaitlistStepsExpandedContent -> {
                // track waitlist card
                stopTrace(isOffWaitlist = false)
                // The off-waitlist trace is cancelled because a waitlist card is being shown
                // instead.
                cancelTrace(isOffWaitlist = true)
            }

            is LivePayWaitlistCardModel.LivePayOffWaitlistStepsCompactContent,
            is LivePayWaitlistCardModel.LivePayOffWaitlistStepsExpandedContent -> {
                // track off waitlist card (eligibility)
                stopTrace(isOffWaitlist = true)
                // The waitlist trace is cancelled because an off-waitlist card is being shown
                // instead.
                cancelTrace(isOffWaitlist = false)
            }

            else -> {
                // not a show card model, cancel trace in case is running
                cancelTrace(isOffWaitlist = false)
                // Both traces are cancelled for any model that is not one of the four content
                // kinds.
                cancelTrace(isOffWaitlist = true)
            }
        }
    }
}
