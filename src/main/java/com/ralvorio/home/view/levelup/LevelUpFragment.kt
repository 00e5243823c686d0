/*
 * Hosts the home screen's card feed: a RecyclerView whose rows come from the activity-scoped
 * LevelUpViewModel's cards LiveData, with a toolbar, a location header, pull-to-refresh and a
 * tooltip overlay. Card rows report user actions through onEvent. Each branch sends a LevelUpEvent
 * on the view model's levelUpEvents stream, calls a view model method, or finds a card provider
 * and dismisses it. Unless the branch returns early, one analytics event per card event is then
 * recorded. The sent messages come back through levelUpEventsView into handleNavigationEvent, and
 * the host activity is reached through LevelUpFragmentListener. Injection happens in onAttach
 * before onCreate reads the clock and starts a RUM trace, and onViewCreated runs the view model's
 * one-time load and performance tracking only for the first view built on that model.
 */
package com.ralvorio.home.view.levelup

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.geometry.Offset
import android.os.PowerManager
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ralvorio.ui.models.viewmodel.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.BatteryUtils
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.earlypay.PaycheckTileCtaButtonBehavior
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel
import com.ralvorio.home.data.levelup.hero.HeroCardExperience
import com.ralvorio.home.data.levelup.hero.HeroCardModel
import com.ralvorio.home.data.levelup.referral.ReferralRewardPendingCardModel
import com.ralvorio.home.data.toolbar.LocationPermissionToolbarStatus
import com.ralvorio.home.databinding.FragmentLevelUpBinding
import com.ralvorio.home.di.injector
import com.ralvorio.home.view.levelup.cardproviders.ad.AdCardProvider
import com.ralvorio.home.view.levelup.cardproviders.apprating.AppRatingCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cardactivationtile.RalvoRioCardActivationTileProvider
import com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.RalvoRioCardOnboardingCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cardupgrade.CardAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddupgrade.DirectDepositUpgradePendingAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.maxboost.MaxBoostAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.neobankddupgrade.NeobankDDUpgradeAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.paycheckrouterspendalert.PaycheckRouterSpendAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryCardProvider
import com.ralvorio.home.view.levelup.cardproviders.repayment.RalvoRioCardRepaymentCardProvider
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardProvider
import com.ralvorio.home.view.levelup.cards.ad.AdCardEvent
import com.ralvorio.home.view.levelup.cards.privonor.PrivonorSideHustleCardEvent
import com.ralvorio.home.view.levelup.cards.alertcard.AlertCardEvent
import com.ralvorio.home.view.levelup.cards.apprating.AppRatingCardEvent
import com.ralvorio.home.view.levelup.cards.autopay.AutoPayScheduledPaymentCardEvent
import com.ralvorio.home.view.levelup.cards.bank.BankCardEvent
import com.ralvorio.home.view.levelup.cards.bankedewa.DepositAccountHeroCardEvent
import com.ralvorio.home.view.levelup.cards.card.CardCardEvent
import com.ralvorio.home.view.levelup.cards.cardactivationtile.RalvoRioCardActivationTileEvent
import com.ralvorio.home.view.levelup.cards.cardupgrade.CardUpgradeCardEvent
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.CashbackRewardsOffersCardEvent
import com.ralvorio.home.view.levelup.cards.cashout.CashOutUpsellCardEvent
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashOutCardEvent
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashoutCardButtonLocation
import com.ralvorio.home.view.levelup.cards.creditscore.CreditScoreCardEvent
import com.ralvorio.home.view.levelup.cards.ddupgrade.DirectDepositUpgradeCardEvent
import com.ralvorio.home.view.levelup.cards.earlypay.EarlyPayHeroCardEvent
import com.ralvorio.home.view.levelup.cards.earlypay.EarlyPayPaycheckTileEvent
import com.ralvorio.home.view.levelup.cards.earlypay.EarlyPayUpsellCardEvent
import com.ralvorio.home.view.levelup.cards.earlypayincentives.DdIncentivePostDdEvent
import com.ralvorio.home.view.levelup.cards.earnincard.RalvoRioProgressCardEvent
import com.ralvorio.home.view.levelup.cards.earninpayroll.RalvoRioPayrollCardEvent
import com.ralvorio.home.view.levelup.cards.enrolledoffers.EnrolledOffersEvent
import com.ralvorio.home.view.levelup.cards.entitlements.EntitlementsCardEvent
import com.ralvorio.home.view.levelup.cards.herocard.HeroCardEvent
import com.ralvorio.home.view.levelup.cards.maxboostalert.MaxBoostAlertCardEvent
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.NeobankDDUpgradeCardEvent
import com.ralvorio.home.view.levelup.cards.nmls.NMLSCardEvent
import com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert.PaycheckRouterSpendAlertCardEvent
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.PayPeriodMaxAlertCardEvent
import com.ralvorio.home.view.levelup.cards.pendingtransferout.PendingTransferOutCardEvent
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryCardEvent
import com.ralvorio.home.view.levelup.cards.promocard.PromoCardEvent
import com.ralvorio.home.view.levelup.cards.promotioncarousel.PromoCarouselActionMapper
import com.ralvorio.home.view.levelup.cards.promotioncarousel.PromotionCarouselCardEvent
import com.ralvorio.home.view.levelup.cards.recenttransactions.RecentTransactionsCardEvent
import com.ralvorio.home.view.levelup.cards.referral.ReferralFooterCardEvent
import com.ralvorio.home.view.levelup.cards.referral.ReferralRewardPendingCardEvent
import com.ralvorio.home.view.levelup.cards.repaymentcard.RalvoRioCardRepaymentCardEvent
import com.ralvorio.home.view.levelup.cards.savingsv2.SavingsV2CardEvent
import com.ralvorio.home.view.levelup.cards.speedselection.EarlyPaySpeedSelectionCardEvent
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.LivePayWaitlistCardEvent
import com.ralvorio.home.view.levelup.cards.tipyourself.TipYourselfCardEvent
import com.ralvorio.home.view.levelup.cards.upcomingrepayments.UpcomingRepaymentCardEvent
import com.ralvorio.home.view.levelup.instrumentation.HomeLoadAttributes
import com.ralvorio.home.view.levelup.promocard.LegacyPromoCardAnalyticsTracker
import com.ralvorio.home.view.levelup.tooltip.ShowToolTipEvent
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.ratings.models.AppRatingBannerDismissType
import com.ralvorio.ratings.models.RoutingType
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.rum.RumPerformanceObserver
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.observeNonNull
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.sendEvent
import com.ralvorio.ui.util.viewBinding
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Registers itself as the card list's LevelUpCardListener, so every card row forwards its events
 * to onEvent and its position changes to onPositionChanged. The layout fragment_level_up is passed
 * to the Fragment constructor, and binding is built from the view that this constructor inflates.
 */
class LevelUpFragment : Fragment(R.layout.fragment_level_up), LevelUpCardListener, RumPerformanceObserver {

    companion object {
        /**
         * Used as the screen_name attribute of the trace started in onCreate.
         */
        const val TAG = "LevelUpFragment"
    }

    /**
     * Contract the host activity has to implement. The listener property looks it up on every
     * read, so every listener call in this file is skipped when the fragment is detached or the
     * activity doesn't implement it. Only setRefreshing and showNotifications are called directly
     * here; the other screen changes start as LevelUpEvent messages sent from onEvent.
     */
    interface LevelUpFragmentListener {
        fun showManageBank()

        fun showBalanceShield()

        fun rateAppWithRouting(rating: Int, routingType: RoutingType)

        fun navigateToDepositAccountFunnel(depositAccountFunnelStatus: DepositAccountFunnelStatus)

        fun navigateToCarInsurance(carInsurance: IntentKey.CarInsurance)

        fun showCardSupportBottomSheet()

        fun showProductExploreListBounds(startX: Long, endX: Long)

        fun showSavings()

        fun showWebPage(url: String, shouldNavigateBackToCaller: Boolean)

        fun goToReferralRewardPendingModal(hasPendingCashout: Boolean)

        fun showRecentTransactions(domainFilterType: DomainFilterType?)

        fun showRestoreAndRecoveries()

        fun showCreditMonitoringTos()

        fun showCreditMonitoringDetails()

        fun showShareSheet()

        fun navigateToPrivonor(externalUrl: IntentKey.Privonor)

        fun navigateToProductFlow(productName: String, intentKey: IntentKey?)

        fun goToCardSettings(accountId: String)

        fun showManualPaymentConfirmation(
            manualPaymentConfirmationDetails: IntentKey.ManualPayment.ManualPaymentConfirmationDetails? = null,
            isAutopay: Boolean = false,
        )

        fun showTransactionDetails(transactionDetailsDto: TransactionDetailsDto)

        /**
         * Receives every non-null value of the view model's refreshing LiveData, observed in
         * onViewCreated.
         */
        fun setRefreshing(refreshing: Boolean)

        fun goToMaxBoostGrantScreen()

        fun onAppRatingRatingClicked(rating: Int)

        fun navigateToQuickCash(quickCash: FragmentKey.QuickCash)

        fun navigateToRalvoRioCardOnboarding(ralvoRioCardOnboarding: IntentKey.RalvoRioCardOnboarding)

        fun showDirectDepositDetails()

        fun showNeobankDDHowItWorks()

        fun makeOneTapPayment(amount: Cents, isDelinquent: Boolean)

        fun showRalvoRioPayroll(creditCardAccountId: String)

        fun navigateToReferral(payWallSourceTag: ReferralSourceTag)

        fun navigateToAutopayUpsell(source: IntentKey.AutopayUpsell.Source)

        fun showAlertMessage(title: Int?, message: String)

        fun handleLevelUpAction(action: LevelUpAction)

        fun handleCashoutButtonClick(action: LevelUpAction, button: CashoutCardButtonLocation)

        fun navigateToAutopayUpsellWithRefresh(source: IntentKey.AutopayUpsell.Source)

        fun onAppRatingDismissed(dismissType: AppRatingBannerDismissType, canShowProductReviews: Boolean)

        fun trackScreenView(screenContext: ScreenContext, isSessionBased: Boolean)

        fun goToCashoutOnboarding()

        fun contactSupport()

        fun navigateToMarketplacePromo(marketplacePromoTemplate: IntentKey.MarketplacePromoTemplate)

        fun goToManageAutopay()

        fun navigateToPrivonorCatalog(launchContext: IntentKey.PrivonorCatalog)

        fun goToTransferToLbaAccount()

        fun goToTransferSpeedSelection()

        fun showHelpCenter()

        fun goToManageDDScreen()

        fun navigateToRalvoRioCardActivation(scenario: IntentKey.RalvoRioCardActivation.Scenario, details: RalvoRioCardDetails)

        fun navigateToDirectDepositSetup(source: IntentKey.DDSetup.Source)

        fun refreshHomeScreen()

        fun showReferreeRewardPendingModal()

        fun showReferrerRewardPendingModal()

        fun navigateToPersonalLoan(personalLoan: IntentKey.PersonalLoan)

        fun onReferralsFooterCardClicked()

        fun onDdIncentivesAlertCardClicked()

        fun onDdIncentivesAlertCardClickedNotEnrolledInSavings()

        fun navigateToCashbackOffer(cashbackOffer: IntentKey.CashbackOffer)

        fun goToPayPeriodMax()

        fun goToPayPeriodMaxCashOutLink()

        fun goToPayPeriodMaxExplanation()

        fun showAwaitingPaycheckFaq()

        fun navigateToEnrollment(product: EnrollmentProduct)

        fun showDepositFaq()

        /**
         * Reached from two places set up in onViewCreated: the toolbar's notifications item and
         * the header's listener.
         */
        fun showNotifications()

        fun showStatementDue()

        fun navigateToAutoRefinance(autoRefinance: IntentKey.AutoRefinance)

        fun navigateToProductExploreList(startX: Long, endX: Long, sourcePageId: String)

        fun navigateToCardActivation()

        fun showAppRatingPrompt()

        fun openExternalUrl(url: String)
        fun openDebitCardLanding()
        fun openChangeBankConnection()
        fun openBankConnectionUpdate()
        fun showReconnectBankSheet()
        fun showSelectBankAccountSheet()
        fun navigateToProfile()
        fun openGpsValueProps()
        fun openSavingsV2(jarId: String?, createJar: Boolean)
        fun openTransferFlow()
        fun onGoPassSettings()
        fun openRecurringTransferOut()
    }

    /**
     * Scoped to the host activity, so recreated views and other fragments in the same activity
     * share this model, its providers and its initialized flag. The factory lambda's result is
     * cast to LevelUpViewModel, and the cast throws ClassCastException if it produces another
     * type.
     */
    val viewModel: LevelUpViewModel by activityViewModels { LevelUpFragmentCallback(this, 1)(it) as LevelUpViewModel }

    val binding: FragmentLevelUpBinding by viewBinding(FragmentLevelUpBinding::bind)

    /**
     * Not cached: each read casts the current activity. It is null before attach, after detach, or
     * when the activity doesn't implement the interface.
     */
    val listener: LevelUpFragmentListener?
        get() = activity as? LevelUpFragmentListener

    /**
     * Created again in every onViewCreated with this fragment as its card listener. Reading it
     * before the first onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: LevelUpAdapter

    /**
     * Set in onViewCreated from the spacing_20 dimension. toInt truncates the pixel value, so 52.5
     * px becomes 52. Until then it is 0.
     */
    var listBottomPadding = 0

    /**
     * These lateinit fields are filled by injector.inject in onAttach. Any read before that
     * throws, and onCreate reads clockProvider and rumTraceManager.
     */
    @Inject
    lateinit var affordableBenefitsNavigation: AffordableBenefitsWebNavigationUseCase

    @Inject
    lateinit var rumTraceManager: RumTraceManager

    @Inject
    lateinit var clockProvider: ClockProvider

    @Inject
    lateinit var notificationCenterConfigVars: NotificationCenterConfigVars

    /**
     * Clock reading taken in onCreate. The one-time block in onViewCreated subtracts it from a
     * later reading to report how long initialization took.
     */
    var startTimeMillis = 0L

    var badgeDrawable: com.google.android.material.badge.BadgeDrawable? = null

    /**
     * Runs before onCreate, so injecting here makes the injected fields ready for onCreate's clock
     * and trace calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before the trace starts. The reported initialization duration counts from this
        // moment, not from when the shared view model was created.
        startTimeMillis = clockProvider.now().millis()

        // Starts a trace identified by these two names, carrying TAG as its screen_name attribute.
        rumTraceManager.startTraceWithAttributes(
            "screen_info",
            "page_ready",
            mapOf("screen_name" to TAG),
        )
    }

    /**
     * Wires the view, then subscribes to the view model. Every observer is tied to
     * viewLifecycleOwner, so its subscription ends when this view is destroyed and is made again
     * when the view is rebuilt.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter for each view. The card list itself arrives later, through the cards
        // observer below.
        listAdapter = LevelUpAdapter(this)

        // The home menu is inflated before the lookup. If the menu has no notificationsToolbar
        // item, findItem returns null and no click handler is set.
        binding.toolbar.inflateMenu(R.menu.home)
        // The "Notifications" item opens the notification center, as the header does.
        binding.toolbar.menu.findItem(R.id.notificationsToolbar)?.setOnMenuItemClickListener { listener?.showNotifications(); true }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Vertical list with smooth scrollbar sizing. It is built from the fragment's context,
        // which is present while the view exists.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
                isSmoothScrollbarEnabled = true
            }

        binding.recyclerView.adapter = listAdapter
        // Each onScrolled call hides an open tooltip, whatever its dx and dy values, so the
        // tooltip never stays over a list that has moved.
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    hideTooltip()
                }
            },
        )
        // Reports the rows at least half on screen, so the view model can track the visible cards.
        binding.recyclerView.addOnScrollListener(VisibleCardsScrollListener(this))

        // Any touch on the overlay hides the tooltip. Returning false tells the view this listener
        // did not consume the touch, so normal touch handling continues.
        binding.touchOverlay.setOnTouchListener { _, _ ->
            hideTooltip()
            false
        }

        binding.header.setListener { listener?.showNotifications() }

        val name = FragmentAction.Home::class.java.name
        // The request key joins the nested class's binary name with the parent manager's hashCode,
        // for example "com.ralvorio.routing.FragmentAction$Home12345", as the home screen sends it. A result is only delivered if
        // the sender builds the same key on the same manager instance. HomeResultListener restores
        // the home (and refreshes its cards) or stores the explore list's back button position.
        parentFragmentManager.setFragmentResultListener(
            "$name${parentFragmentManager.hashCode()}",
            viewLifecycleOwner,
            HomeResultListener(this),
        )

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary_default)
        // Pull-to-refresh calls refreshAll(true), while the one-time setup below calls
        // refreshAll(false).
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshAll(true) }

        // Null refreshing values are dropped, so the host only ever receives true or false.
        viewModel.refreshing.observeNonNull(viewLifecycleOwner) {
            listener?.setRefreshing(it)
        }

        // Each new card list replaces the adapter's list. onEvent later reads the same cards.value
        // to inspect the current referral and hero models.
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            listAdapter.submitList(cards)
        }
        // The cards' events (levelUpEvents) become screen changes and calls to the host.
        viewModel.levelUpEventsView.observeOnOwner(viewLifecycleOwner) { handleNavigationEvent(it) }
        // The header is shown for every toolbar status except HIDDEN.
        viewModel.locationToolbarStatus.observe(viewLifecycleOwner) { status ->
            binding.header.isVisible = status != LocationPermissionToolbarStatus.HIDDEN
        }
        // Presenting a floating bottom sheet closes any open tooltip. A false value leaves the
        // tooltip as it is.
        viewModel.floatingBottomSheetPresented.observe(viewLifecycleOwner) { presented ->
            if (presented) {
                hideTooltip()
            }
        }

        listBottomPadding = resources.getDimension(R.dimen.spacing_20).toInt()

        // One-time setup of the shared view model
        val model = viewModel
        // Copied before the guard, so the duration below is measured from this fragment's own
        // onCreate.
        val startTime = startTimeMillis
        // getAndSet(true) swaps the flag in one atomic step and returns its old value. The first
        // view built on this model sees false and continues. Every later view, such as one rebuilt
        // after rotation, sees true and returns. So the initial refresh, tracker subscription and
        // load trace stop below run once per view model.
        if (model.initialized.getAndSet(true)) {
            return
        }
        // Starts the first load, and the card view tracker is launched right after it.
        model.refreshAll(false)
        model.launchCardViewTracker()
        // One card flow per provider, in the providers' order. They are passed with
        // viewModelScope, so any collection the tracker starts is bound to the view model's
        // lifetime rather than this view's.
        val cardFlows = model.providers.map { it.cardFlow }
        val tracker = model.cardPerformanceTracker
        tracker.subscribe(cardFlows, model.viewModelScope)
        // Logs only when the string variable equals "default" and the array variable holds exactly
        // one element while containing every entry of LevelUpViewModel.defaultStringArray.
        if (model.firebaseSmokeTestVariable == "default") {
            if (model.firebaseSmokeTestArrayVariable.size == 1 &&
                model.firebaseSmokeTestArrayVariable.containsAll(LevelUpViewModel.defaultStringArray)
            ) {
                model.logger.info(
                    "[FIREBASE_SMOKE_TEST]",
                    mapOf(
                        "mob_smokeTest_stringArrayVar" to model.firebaseSmokeTestArrayVariable,
                        "mob_smokeTest_stringVar" to model.firebaseSmokeTestVariable,
                    ),
                )
            }
        }
        // Milliseconds from onCreate to this point. For example, onCreate at 10000 and a reading
        // here of 10420 give 420.
        val duration = model.clockProvider.now().millis() - startTime
        val trackerContext = tracker.context
        // "power" is the value of Context.POWER_SERVICE. If the service is missing or the cast
        // fails, powerManager is null and isPowerSaveMode falls back to false.
        val powerManager = trackerContext.getSystemService("power") as? PowerManager
        val isPowerSaveMode = powerManager?.isPowerSaveMode ?: false
        val batteryStatus = BatteryUtils.getBatteryStatus(trackerContext)
        // Bundles the power-save flag and battery status with the other load attributes.
        val attributes = HomeLoadAttributes(null, true, isPowerSaveMode, batteryStatus)
        val homeLoadRumTracker = tracker.rumTracker
        // Reported as an initialization action. Its parameters are the load attributes plus
        // duration_ms; with Map plus, the right-hand map wins, so duration_ms replaces any key of
        // the same name.
        homeLoadRumTracker.rumActionManager.recordAction(
            "initialization",
            attributes.toAnalyticsParams() + mapOf("duration_ms" to duration),
        )
        // The home load trace is stopped here only, behind the initialized guard, so a rebuilt
        // view cannot stop it a second time.
        homeLoadRumTracker.loadTrace.stop()
        // Opens a card-loading refresh cycle identified by a new random UUID.
        tracker.cardLoadingTracker.startRefreshCycle(UUID.randomUUID())
    }

    /**
     * Dispatches a card event by its type. Events no branch matches fall into else and are only
     * tracked. After the when, every remaining event is reported with its properties. The tooltip
     * branch, the collapse and expand branches and the non-track-only secondary cash-out branch
     * return first and skip that report.
     */
    override fun onEvent(event: LevelUpCardEvent) {
        // Events sent on this stream come back through levelUpEventsView, which was observed in
        // onViewCreated.
        val action = viewModel.levelUpEvents

        when (event) {
            is ShowToolTipEvent -> {
                // Passes the tooltip's id, title, position and size on unchanged.
                action.sendEvent(
                    LevelUpEvent.ShowTooltip(
                        event.id,
                        event.title,
                        event.position,
                        event.width,
                        event.height,
                    ),
                )
                // Returns before the tracking call at the end, so tooltip requests are never
                // reported as card button presses.
                return
            }
            is PromoCardEvent.PromoCardClosed -> {
                // Records the dismissal analytics first, then lets the view model close the card.
                // Both use the event's cardType.
                viewModel.legacyPromoCardAnalyticsTracker.trackPromoCardEvent(
                    LegacyPromoCardAnalyticsTracker.EventType.PROMO_CARD_DISMISSED,
                    event.cardType,
                    event.additionalAnalyticsParams,
                )
                viewModel.promoCardClosed(event.cardType)
            }
            is PromoCardEvent.PromoCardClicked -> {
                // Same order as the close branch: the click is recorded, then the view model
                // handles the card's click.
                viewModel.legacyPromoCardAnalyticsTracker.trackPromoCardEvent(
                    LegacyPromoCardAnalyticsTracker.EventType.PROMO_CARD_CLICKED,
                    event.cardType,
                    event.additionalAnalyticsParams,
                )
                viewModel.onPromoCardClicked(event.cardType)
            }
            is CashOutCardEvent.MainButtonClicked -> {
                // Main button clicks carry the button's location. Secondary clicks below send null
                // instead.
                action.sendEvent(
                    LevelUpEvent.HandleCashoutCardButtonClick(
                        event.action,
                        event.cashoutCardButtonLocation,
                    ),
                )
            }
            is CashOutCardEvent.SecondaryButtonClicked -> {
                // The track-only copy is only reported below. The other copy performs the action
                // and returns before the tracking, so one tap is reported once.
                if (!event.trackOnly) {
                    action.sendEvent(LevelUpEvent.HandleCashoutCardButtonClick(event.action, null))
                    return
                }
            }
            is BankCardEvent.ManageBankButtonClicked -> {
                action.sendEvent(LevelUpEvent.ShowManageBank)
            }
            is BankCardEvent.ManageBalanceShieldClicked,
            is CashOutCardEvent.BalanceShieldClicked,
            -> {
                // Balance shield requests from the bank card and from the cash-out card lead to
                // the same event.
                action.sendEvent(LevelUpEvent.ShowBalanceShield)
            }
            is CardCardEvent.PayNowCtaClick -> {
                // Only tracked
            }
            is CardCardEvent.ContactSupportClick -> {
                action.sendEvent(LevelUpEvent.ShowCardSupportBottomSheet)
            }
            is CardCardEvent.SettingsCtaClick -> {
                action.sendEvent(LevelUpEvent.CardGoToSettings(event.cardToken))
            }
            is AdCardEvent.AdCardDismissed -> {
                // Dismisses the first registered provider of the matching type. If none is
                // registered, firstOrNull returns null and nothing happens. The other dismiss
                // branches below use the same lookup.
                viewModel.providers
                    .firstOrNull {
                        it is AdCardProvider
                    }?.dismiss()
            }
            is TipYourselfCardEvent.SeeMoreClicked -> {
                action.sendEvent(LevelUpEvent.SavingsCardShowSavings)
            }
            is RecentTransactionsCardEvent.SeeAllClicked -> {
                action.sendEvent(LevelUpEvent.RecentTransactionsSeeAllClicked())
            }
            is AlertCardEvent.AlertCardButtonClicked -> {
                action.sendEvent(LevelUpEvent.HandleLevelUpAction(event.action))
            }
            is AlertCardEvent.AlertCardDismissed -> {
                viewModel.alertCardClosed(event.type)
            }
            is UpcomingRepaymentCardEvent.SeeAllButtonClicked -> {
                // Reuses the recent transactions event with its default filter, the same as the
                // recent transactions card's see-all.
                action.sendEvent(LevelUpEvent.RecentTransactionsSeeAllClicked())
            }
            is UpcomingRepaymentCardEvent.ViewAndPayButtonClicked -> {
                // The view-and-pay button leads to the restore and recoveries event rather than a
                // payment screen.
                action.sendEvent(LevelUpEvent.RestoreAndRecoveries)
            }
            is RalvoRioCardRepaymentCardEvent.ReminderDismissed -> {
                (viewModel.providers.firstOrNull { it is RalvoRioCardRepaymentCardProvider })?.dismiss()
            }
            is RalvoRioCardRepaymentCardEvent.NavigateToMakeAPayment -> {
                // NavigateToMakeAPayment and MakePayment send the same event, each carrying
                // whether the card account is closed.
                action.sendEvent(LevelUpEvent.ShowManualPayment(event.isClosedCardAccount))
            }
            is RalvoRioPayrollCardEvent.OnCardClicked -> {
                // The payroll entrypoint is tracked before the payroll screen is requested with
                // the card's home work URL.
                viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.RalvorioPayroll)
                action.sendEvent(LevelUpEvent.ShowRalvoRioPayroll(event.homeWorkUrl))
            }
            is RalvoRioCardRepaymentCardEvent.MakePayment -> {
                action.sendEvent(LevelUpEvent.ShowManualPayment(event.isClosedCardAccount))
            }
            is RalvoRioCardRepaymentCardEvent.NavigateToAutoPayUpsell -> {
                // Uses the statement-due alert card source and the variant of the autopay upsell
                // event that includes a refresh.
                action.sendEvent(
                    LevelUpEvent.GoToAutopayUpsellWithRefresh(IntentKey.AutopayUpsell.Source.StatementDueAlertCard),
                )
            }
            is RalvoRioCardRepaymentCardEvent.MakeOneTapPayment -> {
                // Forwards the amount and the closed-account flag from the card unchanged.
                action.sendEvent(LevelUpEvent.MakeOneTapPayment(event.paymentAmount, event.isClosedCardAccount))
            }
            is HeroCardEvent.ViewActivityClicked -> {
                // Keeps the hero card's filter type. The deposit account hero card below passes a
                // fixed filter instead.
                action.sendEvent(LevelUpEvent.RecentTransactionsSeeAllClicked(event.filterType))
            }
            is CreditScoreCardEvent.ShowCreditScoreTOS -> {
                action.sendEvent(LevelUpEvent.ShowCreditMonitoringTos)
            }
            is CreditScoreCardEvent.ShowCreditScoreScreen -> {
                action.sendEvent(LevelUpEvent.ShowCreditMonitoringDetailScreen)
            }
            is CreditScoreCardEvent.ShowShareSheet -> {
                action.sendEvent(LevelUpEvent.ShowShareSheet)
            }
            is PaycheckRouterSpendAlertCardEvent.PaycheckRouterSpendAlertCardDismissed -> {
                (viewModel.providers.firstOrNull { it is PaycheckRouterSpendAlertCardProvider })
                    ?.dismiss()
            }
            is MaxBoostAlertCardEvent.MaxBoostAlertCardDismissed -> {
                (viewModel.providers.firstOrNull { it is MaxBoostAlertCardProvider })?.dismiss()
            }
            is MaxBoostAlertCardEvent.GoToMaxBoostGrantScreen -> {
                action.sendEvent(LevelUpEvent.GoToMaxBoostGrantScreen)
            }
            is PendingTransferOutCardEvent.OnUpgradeClick -> {
                action.sendEvent(
                    LevelUpEvent.GotoLsUpgradeFlow(event.guid, event.transactionDetailsDto),
                )
            }
            is PendingTransferOutCardEvent.OnSeeTransfersClick -> {
                // Records a named element interaction with the card's properties, on top of the
                // generic report at the end of onEvent.
                viewModel.trackingManager.trackElementInteractionWithDefaults(
                    "See all transfers button",
                    properties = event.properties,
                )
                // A null argument asks for the history without a specific selection.
                action.sendEvent(LevelUpEvent.ShowHistory(null))
            }
            is PendingTransferOutCardEvent.OnViewDetails -> {
                action.sendEvent(LevelUpEvent.ShowTransactionDetails(event.dto))
            }
            is DirectDepositUpgradeCardEvent.Reentry -> {
                // Tracks the alert-card entrypoint, then opens the upgrade flow with argument
                // true. The promo carousel also passes true, and the paycheck tile passes false.
                viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.EarlyPayAlertCard)
                viewModel.openDDUpgradeFlow(true)
            }
            is DirectDepositUpgradeCardEvent.DirectDepositInfo -> {
                viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.EarlyPayAlertCard)
                // showAtomicFlow chooses the target. true shows the direct deposit details; false
                // starts DD setup with the home alert card source.
                val level1 =
                    if (event.showAtomicFlow) {
                        LevelUpEvent.ShowDirectDepositDetails
                    } else {
                        LevelUpEvent.GoToDDSetupFlow(IntentKey.DDSetup.Source.ActHomeAlertCard)
                    }
                action.sendEvent(level1)
            }
            is DirectDepositUpgradeCardEvent.Dismiss -> {
                (viewModel.providers.firstOrNull { it is DirectDepositUpgradePendingAlertCardProvider })
                    ?.dismiss()
            }
            is NeobankDDUpgradeCardEvent.HowItWorks -> {
                action.sendEvent(LevelUpEvent.GoToNeobankDDHowItWorks)
            }
            is NeobankDDUpgradeCardEvent.Dismiss -> {
                (viewModel.providers.firstOrNull { it is NeobankDDUpgradeAlertCardProvider })
                    ?.dismiss()
            }
            is NeobankDDUpgradeCardEvent.UpdateDirectDeposit -> {
                viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.Homescreen)
                // Tracked as a home screen entrypoint. DD setup starts with the event's default
                // source.
                action.sendEvent(LevelUpEvent.GoToDDSetupFlow())
            }
            is NeobankDDUpgradeCardEvent.ResumeCashOutSetup -> {
                action.sendEvent(LevelUpEvent.GoToCashoutOnboarding)
            }
            is NMLSCardEvent.OnClickLink -> {
                action.sendEvent(LevelUpEvent.ShowProductWebUrl(event.url))
            }
            is CardUpgradeCardEvent.Dismiss -> {
                (viewModel.providers.firstOrNull { it is CardAlertCardProvider })?.dismiss()
            }
            is RalvoRioCardActivationTileEvent.Dismiss -> {
                (
                    viewModel.providers.firstOrNull { it is RalvoRioCardActivationTileProvider }
                )?.dismiss()
            }
            is RalvoRioCardActivationTileEvent.ActivateRalvoRioCard -> {
                // Activation and ResumeActivation send the same event for the event's card. Only
                // the scenario differs, Activation here and PostActivation below.
                action.sendEvent(
                    LevelUpEvent.GoToRalvoRioCardActivationFlow(
                        IntentKey.RalvoRioCardActivation.Scenario.Activation,
                        event.cardDetails,
                    ),
                )
            }
            is RalvoRioCardActivationTileEvent.ResumeActivation -> {
                action.sendEvent(
                    LevelUpEvent.GoToRalvoRioCardActivationFlow(
                        IntentKey.RalvoRioCardActivation.Scenario.PostActivation,
                        event.cardDetails,
                    ),
                )
            }
            is RalvoRioCardActivationTileEvent.ContactSupport -> {
                action.sendEvent(LevelUpEvent.ContactSupport)
            }
            is RalvoRioCardActivationTileEvent.Refresh -> {
                // Refreshes directly through the view model, as the live pay waitlist card does.
                // The other refresh buttons send RefreshHomeScreen instead.
                viewModel.refreshAll(true)
            }
            is CardUpgradeCardEvent.Support -> {
                action.sendEvent(LevelUpEvent.ContactSupport)
            }
            // Matched by equality rather than a type check, because these values are compared as
            // single instances.
            CardUpgradeCardEvent.IneligibleDueToLowDepositAmount -> {
                action.sendEvent(LevelUpEvent.GoToDDSetupFlow())
            }
            CardUpgradeCardEvent.NavigateToDepositSetupForRalvoRioCard -> {
                action.sendEvent(
                    LevelUpEvent.GoToDDSetupFlow(
                        IntentKey.DDSetup.Source.RalvoRioCardOnboarding,
                    ),
                )
            }
            is ProductDiscoveryCardEvent.OnProductViewed -> {
                // Reports a view only the first time each product id is seen. The id is added to
                // trackedProductIds after tracking, so later views of the same product send
                // nothing. Without a product discovery provider, the event is ignored.
                viewModel.findProductDiscoveryCardProvider()?.let { provider ->
                    val productId = event.productId
                    if (!provider.trackedProductIds.contains(productId)) {
                        provider.trackPromotionEvent(
                            productId,
                            ProductDiscoveryCardProvider.EventType.View,
                        )

                        provider.trackedProductIds.add(productId)
                    }
                }
            }
            is ProductDiscoveryCardEvent.OnProductClick -> {
                // The click is tracked on the provider when one exists, then entrypoint analytics
                // are chosen by the target intent key.
                viewModel.findProductDiscoveryCardProvider()?.trackPromotionEvent(
                    event.productId,
                    ProductDiscoveryCardProvider.EventType.Click,
                )

                val intentKey = event.intentKey
                val productId = event.productId
                // An upgrade-flow target records both the early pay tile click, with the product
                // id and the tile's position, and the entrypoint. A value-prop, DD setup or
                // full-onboarding target records only the entrypoint, and only when the product is
                // DirectDeposit.
                if (intentKey is IntentKey.DDUpgradeFlow) {
                    viewModel.productDiscoveryAnalytics.trackEarlyPayTileClicked(productId.value, event.position)
                    viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.DiscoverTilesEarlyPay)
                } else if (
                    (
                        intentKey is IntentKey.DDValueProp ||
                            intentKey is IntentKey.DDSetup ||
                            intentKey is IntentKey.FullOnboardingFlow
                    ) &&
                    productId == ProductId.DirectDeposit
                ) {
                    viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.DiscoverTilesEarlyPay)
                }
                // An external web URL wins. For example, a tile with both a URL and a deep link
                // path opens the URL. Only when the URL is null does the deep link path, with the
                // intent key, lead to GoToProduct.
                val clickAction = event.externalWebUrl
                action.sendEvent(
                    if (clickAction != null) {
                        LevelUpEvent.ShowProductWebUrl(clickAction)
                    } else {
                        LevelUpEvent.GoToProduct(event.deepLinkPath, intentKey)
                    },
                )
            }
            is ProductDiscoveryCardEvent.OnSeeMore -> {
                // Sets the provider's expand status to COLLAPSED. The collapse handling that
                // follows arrives as a separate OnCollapsed event.
                viewModel.findProductDiscoveryCardProvider()?.let { provider ->
                    provider.expandStatus.update { ProductDiscoveryCardProvider.ExpandStatus.COLLAPSED }
                }
            }
            is ProductDiscoveryCardEvent.OnCollapsed -> {
                // Opens the explore list only when both the product discovery position and the
                // explore list position are known. If either is null, nothing is sent. The branch
                // returns either way, so the collapse is never tracked.
                val bounds = viewModel.productDiscoveryPosition
                val exploreListBounds = viewModel.productExploreListPosition.value
                if (bounds != null && exploreListBounds != null) {
                    // Set before sending the event. From here on, onPositionChanged stops
                    // overwriting productDiscoveryPosition, so the stored bounds stay as they were
                    // when the list opened.
                    viewModel.isProductExploreListOpened = true
                    action.sendEvent(
                        LevelUpEvent.GoToProductExploreList(
                            bounds,
                            exploreListBounds,
                            null,
                        ),
                    )
                }
                return
            }
            is ProductDiscoveryCardEvent.OnExpanded -> {
                // Expansion only returns, so it is neither handled nor tracked.
                return
            }
            is AutoPayScheduledPaymentCardEvent.ManageAutoPayClicked -> {
                action.sendEvent(LevelUpEvent.GoToManageAutopay)
            }
            is DepositAccountHeroCardEvent.ViewActivityClicked -> {
                action.sendEvent(
                    LevelUpEvent.RecentTransactionsSeeAllClicked(DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW),
                )
            }
            is DepositAccountHeroCardEvent.TransferOutCTAClicked -> {
                action.sendEvent(LevelUpEvent.GoToTransferToLbaAccountFlow)
            }
            is HeroCardEvent.UpdateLockCardSettings -> {
                // Tracking and the lock toggle run in two separate coroutines on viewModelScope.
                // Neither waits for the other, and both keep running if this view is destroyed.
                viewModel.viewModelScope.launch {
                    viewModel.trackLockCardSettingsUpdate(event)
                }
                viewModel.viewModelScope.launch {
                    viewModel.toggleCardLockSettings(event.isCardLocked, event.token)
                }
            }
            is EarlyPayHeroCardEvent.OnUpdateTransferSpeedClicked -> {
                action.sendEvent(LevelUpEvent.GoToTransferSpeedSelection)
            }
            is EarlyPayHeroCardEvent.ContactSupportClicked -> {
                action.sendEvent(LevelUpEvent.ShowHelpCenter)
            }
            is EarlyPayHeroCardEvent.OnCardClicked -> {
                viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.EarlyPayHeroCard)
                action.sendEvent(LevelUpEvent.GoToManageDDScreen)
            }
            is EarlyPayHeroCardEvent.OnModifyDdSetupClicked -> {
                viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.EarlyPayHeroCard)
                action.sendEvent(LevelUpEvent.GoToDDSetupFlow())
            }
            is EarlyPayHeroCardEvent.OnRefreshClicked -> {
                action.sendEvent(LevelUpEvent.RefreshHomeScreen)
            }
            is LivePayWaitlistCardEvent.OnRefreshPressed -> {
                viewModel.refreshAll(true)
            }
            is ReferralRewardPendingCardEvent.OnClick -> {
                // true only when the first ReferralRewardPendingCardModel.Content in the current
                // cards asks for it. A null list or no such card gives false.
                val referrerModalEnabled =
                    viewModel.cards.value
                        ?.filterIsInstance<ReferralRewardPendingCardModel.Content>()
                        ?.firstOrNull()
                        ?.shouldNavigateToTysInfo == true
                if (referrerModalEnabled) {
                    action.sendEvent(LevelUpEvent.ShowReferreeRewardPendingModal)
                } else {
                    // Checks the first hero card. If its experience is CashOut, the primary
                    // button's enabled flag is used, or false when the button details are null. A
                    // non-cash-out hero card gives null, and so does a list without a hero card.
                    // The elvis turns that null into false.
                    val hasPendingCashout =
                        viewModel.cards.value?.filterIsInstance<HeroCardModel.Content>()?.firstOrNull()?.let {
                            val cashOut = it.experience as? HeroCardExperience.CashOut
                            val btn = cashOut?.primaryButtonDetails
                            if (cashOut != null) {
                                btn?.isButtonEnabled ?: false
                            } else {
                                null
                            }
                        } ?: false
                    action.sendEvent(LevelUpEvent.GoToReferralRewardPendingModal(hasPendingCashout))
                }
            }
            is ReferralRewardPendingCardEvent.OnClickReferrerCard -> {
                action.sendEvent(LevelUpEvent.ShowReferrerRewardPendingModal)
            }
            is ReferralFooterCardEvent.OnClick -> {
                action.sendEvent(LevelUpEvent.ReferralsFooterCardClicked)
            }
            is AppRatingCardEvent.CardDismissed -> {
                // Reports a manual close, passing autoDismiss as the second value, and then
                // dismisses the rating provider.
                action.sendEvent(
                    LevelUpEvent.AppRatingBannerDismissed(
                        AppRatingBannerDismissType.MANUAL_CLOSE,
                        event.autoDismiss,
                    ),
                )
                (viewModel.providers.firstOrNull { it is AppRatingCardProvider })?.dismiss()
            }
            is AppRatingCardEvent.RatingClicked -> {
                // The rating is stored on every click. The rating sheet event is sent only when
                // the card asks for the sheet.
                viewModel.appRatingManager.setLastRatingValue(event.rating)
                if (event.shouldShowAppRatingSheet) {
                    action.sendEvent(LevelUpEvent.AppRatingRatingClicked(event.rating))
                }
            }
            is AppRatingCardEvent.RateApp -> {
                action.sendEvent(LevelUpEvent.AppRatingRateApp(event.rating, event.routingType))
            }
            is CashOutUpsellCardEvent.OnCardClicked -> {
                action.sendEvent(LevelUpEvent.GoToActE06Onboarding(EnrollmentProduct.CashOut))
            }
            is EarlyPayUpsellCardEvent.OnCardClicked -> {
                viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.PostCashoutUpsell)
                action.sendEvent(LevelUpEvent.GoToActE06Onboarding(EnrollmentProduct.EarlyPay))
            }
            is PrivonorSideHustleCardEvent -> {
                // Icon and play clicks both open the catalog in the side-hustle card context.
                // Rewards clicks go to Privonor with the rewards source.
                when (val privonorEvent: PrivonorSideHustleCardEvent = event) {
                    is PrivonorSideHustleCardEvent.PrivonorSideHustleCardIconClicked,
                    is PrivonorSideHustleCardEvent.PrivonorSideHustleCardPlayClicked,
                    -> {
                        action.sendEvent(
                            LevelUpEvent.LaunchPrivonorCatalog(
                                IntentKey.PrivonorCatalog.PrivonorCatalogLaunchContext.SideHustleCard,
                            ),
                        )
                    }
                    is PrivonorSideHustleCardEvent.PrivonorSideHustleCardRewardsClicked -> {
                        action.sendEvent(
                            LevelUpEvent.GoToPrivonor(IntentKey.Privonor.PrivonorSource.PrivonorSideHustleCardRewards),
                        )
                    }
                }
            }
            is EntitlementsCardEvent.PrivonorEntitlementsRowClicked -> {
                action.sendEvent(LevelUpEvent.GoToPrivonor(IntentKey.Privonor.PrivonorSource.EarningsCard))
            }
            is EntitlementsCardEvent.CashbackRewardsEntitlementsRowClicked -> {
                // A positive earnings amount opens the earnings flow. Zero or less opens the
                // catalog page. For example, ZERO goes to CatalogPage.
                val source =
                    if (event.earningsAmount > Cents.ZERO) {
                        IntentKey.CashbackOffer.CashbackOfferFlow.Earnings
                    } else {
                        IntentKey.CashbackOffer.CashbackOfferFlow.CatalogPage
                    }
                action.sendEvent(
                    LevelUpEvent.GoToCashbackRewards(
                        IntentKey.CashbackOffer(
                            IntentKey.CashbackOffer.CashbackOfferSource.EntitlementsCard,
                            source,
                        ),
                    ),
                )
            }
            is CashbackRewardsOffersCardEvent.OfferClicked,
            is CashbackRewardsOffersCardEvent.ClaimButtonClicked,
            is CashbackRewardsOffersCardEvent.ClaimedButtonClicked,
            -> {
                // Every cashback tile interaction records an engagement with the expiry tracker
                // before navigating.
                viewModel.enrolledTileExpiryTracker.recordEngagement()
                // Only a claim button click sets isClaim to true. The else arm can't be reached,
                // because the outer branch admits only these three types; if it were reached,
                // error would throw IllegalStateException.
                val (offer, isClaim) =
                    when (event) {
                        is CashbackRewardsOffersCardEvent.OfferClicked -> event.offer to false
                        is CashbackRewardsOffersCardEvent.ClaimButtonClicked -> event.offer to true
                        is CashbackRewardsOffersCardEvent.ClaimedButtonClicked -> event.offer to false
                        else -> error("Unexpected event type: ${event::class.simpleName}")
                    }
                action.sendEvent(
                    LevelUpEvent.GoToCashbackRewards(
                        IntentKey.CashbackOffer(
                            IntentKey.CashbackOffer.CashbackOfferSource.SideHustleCard,
                            IntentKey.CashbackOffer.CashbackOfferFlow.CashbackOfferDetails(offer, isClaim),
                        ),
                    ),
                )
            }
            is CashbackRewardsOffersCardEvent.EarningsSectionClicked -> {
                viewModel.enrolledTileExpiryTracker.recordEngagement()
                action.sendEvent(
                    LevelUpEvent.GoToCashbackRewards(
                        IntentKey.CashbackOffer(
                            IntentKey.CashbackOffer.CashbackOfferSource.SideHustleCard,
                            IntentKey.CashbackOffer.CashbackOfferFlow.Earnings,
                        ),
                    ),
                )
            }
            is CashbackRewardsOffersCardEvent.EmptyStateClicked,
            is CashbackRewardsOffersCardEvent.TitleClicked,
            -> {
                viewModel.enrolledTileExpiryTracker.recordEngagement()
                action.sendEvent(
                    LevelUpEvent.GoToCashbackRewards(
                        IntentKey.CashbackOffer(
                            IntentKey.CashbackOffer.CashbackOfferSource.SideHustleCard,
                            IntentKey.CashbackOffer.CashbackOfferFlow.CatalogPage,
                        ),
                    ),
                )
            }
            is SavingsV2CardEvent.DepositClicked -> {
                // A deposit opens the savings tab on the event's jar. Create-jar and see-all below
                // rely on the event's default arguments.
                action.sendEvent(
                    LevelUpEvent.GoToSavingsV2Tab(
                        depositJarId = event.jarId,
                    ),
                )
            }
            is SavingsV2CardEvent.CreateJarClicked -> {
                action.sendEvent(
                    LevelUpEvent.GoToSavingsV2Tab(
                        createJar = true,
                    ),
                )
            }
            is SavingsV2CardEvent.SeeAllClicked -> {
                action.sendEvent(LevelUpEvent.GoToSavingsV2Tab())
            }
            is EnrolledOffersEvent.EnrolledOfferClicked -> {
                // Only the ExternalURL navigation action is handled, by opening its URL in a web
                // view.
                when (val navigationAction = event.enrolledOffer.navigationAction) {
                    is EnrolledOffersCardModel.NavigationAction.ExternalURL -> {
                        action.sendEvent(
                            LevelUpEvent.ShowEnrolledOfferWebView(navigationAction.url),
                        )
                    }
                }
            }
            is DdIncentivePostDdEvent.OnCardClicked -> {
                // The incentive card is dismissed before navigating. The not-enrolled-in-savings
                // click navigates without dismissing it.
                viewModel.dismissDdAccountIncentiveCard()
                action.sendEvent(LevelUpEvent.DdIncentivesAlertCardClicked)
            }
            is DdIncentivePostDdEvent.OnCardClickedNotEnrolledInSavings -> {
                action.sendEvent(LevelUpEvent.DdIncentivesAlertCardClickedNotEnrolledInSavings)
            }
            is DdIncentivePostDdEvent.OnCardDismissed -> {
                viewModel.dismissDdAccountIncentiveCard()
            }
            is EarlyPaySpeedSelectionCardEvent.OnDismissClicked -> {
                viewModel.providers
                    .firstOrNull {
                        it is EarlyPaySpeedSelectionCardProvider
                    }?.dismiss()
            }
            is EarlyPaySpeedSelectionCardEvent.OnButtonPressed -> {
                action.sendEvent(LevelUpEvent.GoToTransferSpeedSelection)
            }
            is PayPeriodMaxAlertCardEvent.PayPeriodMaxClicked -> {
                action.sendEvent(LevelUpEvent.GoToPayPeriodMax)
            }
            is PayPeriodMaxAlertCardEvent.PayPeriodMaxCashOutLinkClicked -> {
                action.sendEvent(LevelUpEvent.GoToPayPeriodMaxCashOutLink)
            }
            is PayPeriodMaxAlertCardEvent.HowMaxWorksClicked -> {
                action.sendEvent(LevelUpEvent.GoToPayPeriodMaxExplanation)
            }
            is PromotionCarouselCardEvent -> {
                // Every carousel UI event is tracked, but only clicks act. A click with a WebView
                // action opens its URL, and any other action type is ignored.
                val promotionUIEvent = event.promotionUIEvent
                viewModel.trackPromotionUiEventUseCase.trackEvent(promotionUIEvent)
                if (promotionUIEvent.type == PromotionUIEvent.Type.Click) {
                    when (val promoAction = promotionUIEvent.action) {
                        is PromoAction.AppNavigation -> {
                            when (promoAction.action) {
                                // EARLY_PAY, QUICK_CASH and AUTO_REFINANCE each have their own
                                // handling. Any other navigation action is mapped to a promo card
                                // type and handled as a promo card click; a null mapping does
                                // nothing.
                                AppNavigationAction.EARLY_PAY -> {
                                    viewModel.trackEntrypointClicked(
                                        EarlyPayFunnelAnalytics.Entrypoint.HomeScreenPromoCarousel,
                                    )
                                    viewModel.openDDUpgradeFlow(true)
                                }
                                AppNavigationAction.QUICK_CASH -> {
                                    action.sendEvent(
                                        LevelUpEvent.GoToQuickCashBottomSheet(
                                            FragmentKey.QuickCash.QuickCashSource.PromoCard,
                                        ),
                                    )
                                }
                                AppNavigationAction.AUTO_REFINANCE -> {
                                    action.sendEvent(
                                        LevelUpEvent.GoToAutoRefinanceAssistance(
                                            IntentKey.AutoRefinance.AutoRefinanceSource.PromoCard,
                                        ),
                                    )
                                }
                                else -> {
                                    PromoCarouselActionMapper.mapNavigationActionToCardType(promoAction.action)?.let { cardType ->
                                        viewModel.onPromoCardClicked(cardType)
                                    }
                                }
                            }
                        }
                        is PromoAction.WebView -> {
                            action.sendEvent(LevelUpEvent.ShowPromotionCarouselWebView(promoAction.url))
                        }
                        else -> Unit
                    }
                }
            }
            is EarlyPayPaycheckTileEvent.TopCtaButtonClick -> {
                // The button behavior chooses the handling. Onboarding and DD setup track the
                // paycheck tile entrypoint first, speed selection goes through the paycheck router
                // action, and any other behavior does nothing.
                when (event.buttonBehavior) {
                    PaycheckTileCtaButtonBehavior.EARLYPAY_ONBOARDING -> {
                        viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.EarlyPayPaycheckTile)
                        viewModel.openDDUpgradeFlow(false)
                    }
                    PaycheckTileCtaButtonBehavior.DD_SETUP -> {
                        viewModel.trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.EarlyPayPaycheckTile)
                        action.sendEvent(LevelUpEvent.GoToDDSetupFlow())
                    }
                    PaycheckTileCtaButtonBehavior.SPEED_SELECTION -> {
                        action.sendEvent(LevelUpEvent.HandleLevelUpAction(LevelUpAction.ShowPaycheckRouter(true)))
                    }
                    else -> Unit
                }
            }
            is EarlyPayPaycheckTileEvent.BottomCtaButtonClick -> {
                // Only the awaiting-paycheck FAQ behavior has an effect. Every other bottom button
                // behavior is only tracked.
                if (event.buttonBehavior == PaycheckTileCtaButtonBehavior.AWAITING_PAYCHECK_FAQ) {
                    action.sendEvent(LevelUpEvent.ShowAwaitingPaycheckFaq)
                }
            }
            is EarlyPayPaycheckTileEvent.OnCardClicked -> {
                action.sendEvent(LevelUpEvent.GoToManageDDScreen)
            }
            is RalvoRioProgressCardEvent.OnGetItNowClicked -> {
                // Only Get It Now records this analytics call. Finish Setup below sends the same
                // onboarding event without it.
                viewModel.ralvoRioCardAnalytics.trackGetItNowClicked()
                action.sendEvent(
                    LevelUpEvent.GoToRalvoRioCardOnboarding(
                        IntentKey.RalvoRioCardOnboarding(source = IntentKey.RalvoRioCardOnboarding.Source.RalvoRioCardTile),
                    ),
                )
            }
            is RalvoRioProgressCardEvent.OnFinishSetupClicked -> {
                action.sendEvent(
                    LevelUpEvent.GoToRalvoRioCardOnboarding(
                        IntentKey.RalvoRioCardOnboarding(source = IntentKey.RalvoRioCardOnboarding.Source.RalvoRioCardTile),
                    ),
                )
            }
            is RalvoRioProgressCardEvent.OnRefreshClicked -> {
                action.sendEvent(LevelUpEvent.RefreshHomeScreen)
            }
            is RalvoRioProgressCardEvent.OnDismissClicked -> {
                (
                    viewModel.providers.firstOrNull { it is RalvoRioCardOnboardingCardProvider }
                )?.dismiss()
            }
            else -> Unit
        }

        // Reached by every event that no branch returned from, including unmatched ones. The
        // properties are cast without checking their key and value types, so a value of another
        // type throws ClassCastException at this line.
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.UserPressedHomeScreenCardButton.value,
            @Suppress("UNCHECKED_CAST")
            (event.properties as Map<String, Any?>),
        )
    }

    /**
     * Only newRect is used. While the explore list is open, updates are ignored, so the position
     * used to open it stays fixed.
     */
    override fun onPositionChanged(
        oldRect: Offset?,
        newRect: Offset?,
    ) {
        val model = viewModel
        if (model.isProductExploreListOpened) {
            return
        }
        // The new rect is stored, and it may be null.
        model.productDiscoveryPosition = newRect
    }

    /**
     * Only ProductDiscovery deep links have an effect. The campaign name is compared with the
     * email and push notification source values. Any other name, null included, counts as a plain
     * deep link, and the chosen source's value is passed to the view model.
     */
    fun handleDeepLink(deeplink: DeepLink) {
        val model = viewModel
        if (deeplink is DeepLink.ProductDiscovery) {
            val source =
                when (deeplink.campaignName) {
                    ProductDiscoveryUseCase.DeeplinkSource.Email.value ->
                        ProductDiscoveryUseCase.DeeplinkSource.Email
                    ProductDiscoveryUseCase.DeeplinkSource.PushNotification.value ->
                        ProductDiscoveryUseCase.DeeplinkSource.PushNotification
                    else ->
                        ProductDiscoveryUseCase.DeeplinkSource.DeepLink
                }
            model.handleProductDiscoveryDeepLink(source.value)
        }
    }

    /**
     * Acts only while the tooltip container is visible. It removes the tooltip's views and hides
     * the container with GONE. It is called on scroll, on overlay touch and when a floating bottom
     * sheet is presented.
     */
    fun hideTooltip() {
        if (binding.tooltipMain.isVisible) {
            binding.tooltipMain.removeAllViews()
            binding.tooltipMain.visibility = View.GONE
        }
    }
}
