package com.ralvorio.home.view.levelup

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.alerttoast.AlertToastEvent
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastSorterImpl
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.myearnings.EarningsAlertToastType
import com.ralvorio.home.data.toolbar.LevelUpToolbarRepository
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.getmultiproductcardviewedparams.GetMultiProductCardViewedParamsUseCase
import com.ralvorio.home.view.levelup.instrumentation.CardLoadingTracker
import com.ralvorio.home.view.levelup.instrumentation.CardNameNormalizer
import com.ralvorio.home.view.levelup.instrumentation.CardPerformanceTracker
import com.ralvorio.home.view.levelup.instrumentation.CardReadyTracker
import com.ralvorio.home.view.levelup.instrumentation.HomeLoadConfigVars
import com.ralvorio.home.view.levelup.instrumentation.HomeLoadRumTracker
import com.ralvorio.home.view.levelup.promocard.LegacyPromoCardAnalyticsTracker
import com.ralvorio.home.view.levelup.promocard.PromoCardOfferMapper
import com.ralvorio.configvars.cashout.PromoCardConfigVarsImpl
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.ContextRumActionManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as LevelUpViewModel_Factory_Impl builds it, with the app's toast sorter and performance tracker;
// the toast/card providers (fed by stores), tracking, RUM, session and the remaining repositories are outside fakes.
@RunWith(RobolectricTestRunner::class)
class LevelUpViewModelTest {

    private class ToastProvider(private val kind: Class<*>, first: AlertToastType?) : AlertToastProvider {
        val shown = mutableListOf<AlertToastType>()
        val dismissed = mutableListOf<AlertToastType>()
        override val state = MutableStateFlow<AlertToastState>(first?.let { Companion.show(it) } ?: AlertToastState.Hide)
        override fun supports(type: AlertToastType) = kind.isInstance(type)
        override fun show(type: AlertToastType) { shown += type }
        override fun dismiss(type: AlertToastType) { dismissed += type }
        override suspend fun awaitResult() = Unit

        companion object {
            fun show(type: AlertToastType) =
                AlertToastState.Show(AlertToastData(type, 0, StyleableText(0), 0, 0, closeable = true, showChevron = false))
        }
    }

    private data class Card(override val cardId: String) : LevelUpCardModel {
        override fun isSameCardAs(levelUpCardModel: LevelUpCardModel) = levelUpCardModel.cardId == cardId
    }

    private class CardProvider : LevelUpCardProvider<LevelUpCardModel> {
        val refreshes = mutableListOf<Boolean>()
        override val cardFlow = MutableSharedFlow<LevelUpCardModel>(replay = 1)
        override suspend fun refreshContent(forceRefresh: Boolean) { refreshes += forceRefresh }
        override fun dismiss() = Unit
    }

    private val tracked = mutableListOf<Pair<String, Any?>>()
    private val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, m, a ->
        if (m.name == "trackEvent") tracked += a[0] as String to a[1]
        null
    } as TrackingManager

    private val bank = ToastProvider(BankConnectionAlertToastType::class.java, BankConnectionAlertToastType.ConnectionDeleted)
    private val earnings = ToastProvider(EarningsAlertToastType::class.java, EarningsAlertToastType())
    private val bash = ToastProvider(BashAlertToastType::class.java, null)
    private val cards = CardProvider()
    private val secondCards = CardProvider()
    private val main = UnconfinedTestDispatcher()
    private val handle = SavedStateHandle()
    private lateinit var vm: LevelUpViewModel
    private val events = mutableListOf<LevelUpEvent>()

    @Before
    fun setUp() {
        Dispatchers.setMain(main)
        val clock = fakeOf<ClockProvider>()
        val logger = fakeOf<LoggerManager>()
        val rum = HomeLoadRumTracker(fakeOf<ContextRumActionManager.Factory>(), fakeOf(), CardNameNormalizer(), HomeLoadConfigVars())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val p = { v: Any -> Provider<Any> { v } }
        vm = LevelUpViewModel_Factory_Impl(
            LevelUpViewModel_Factory(
                p(setOf(cards, secondCards)), p(setOf(bank, earnings, bash)), p(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LevelUpCardSorter::class.java)) { _, m, a -> if (m.name == "sortCards") a[0] else Unit }), p(AlertToastSorterImpl()),
                p(fakeOf<LevelUpToolbarRepository>("observeToolbarModel" to emptyFlow<Any>())), p(tracking), p(fakeOf<com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock.CardSettingsUseCase>()),
                p(fakeOf<com.ralvorio.home.view.levelup.tooltip.TooltipRepository>()), p(main), p(logger),
                p(fakeOf<com.ralvorio.data.app.repos.AppEventRepository>()), p(fakeOf<com.ralvorio.data.home.HomeStateSharedPrefs>()),
                p(fakeOf<GetMultiProductCardViewedParamsUseCase>("invoke" to flowOf(emptyMap<String, String>()))),
                p(fakeOf<com.ralvorio.ratings.AppRatingManager>()),
                p(com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase(fakeOf())),
                p(fakeOf<com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo>()),
                p(LegacyPromoCardAnalyticsTracker(tracking, PromoCardOfferMapper(PromoCardConfigVarsImpl()), fakeOf())),
                p(fakeOf<com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase>()),
                p(fakeOf<com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars>()),
                p(CardPerformanceTracker(context, rum, CardLoadingTracker(rum, context, clock, logger), CardReadyTracker(clock), fakeOf())),
                p(clock), p(fakeOf<com.ralvorio.platform.services.configuration.ConfigurationSourceManager>()),
                p(fakeOf<com.ralvorio.data.card.sharedprefs.CardSharedPrefs>()),
                p(fakeOf<com.ralvorio.configvars.multiproduct.MultiProductConfigVars>()),
                p(fakeOf<com.ralvorio.domain.home.referral.SaveReferralDataUseCase>()),
                p(fakeOf<com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker>()),
                p(EarlyPayFunnelAnalytics(fakeOf())),
            ),
        ).create(handle)
        vm.levelUpEventsView.observeForever { events += it.content }
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theBankToastOutranksEarningsIsShownThroughItsProviderAndTrackedThenEarningsTakesOver() {
        val seen = mutableListOf<AlertToastState>()
        vm.alertToastStateFlow.observeForever { seen += it }

        assertEquals(ToastProvider.show(BankConnectionAlertToastType.ConnectionDeleted), seen.last())
        assertEquals(listOf<AlertToastType>(BankConnectionAlertToastType.ConnectionDeleted), bank.shown)
        assertEquals(emptyList<AlertToastType>(), earnings.shown)
        assertEquals(AnalyticsEvent.UserViewedAlertToast.value to BankConnectionAlertToastType.ConnectionDeleted.colorMap, tracked.last())

        bank.state.value = AlertToastState.Hide
        assertTrue((seen.last() as AlertToastState.Show).alertToastObject.type is EarningsAlertToastType)
        assertEquals(1, earnings.shown.size)
    }

    @Test
    fun clickingAToastOpensItsScreenDismissingWhereTheFlowSaysAndEveryEventIsTracked() {
        vm.handleAlertToastEvent(AlertToastEvent.ClickToast(BankConnectionAlertToastType.ConnectionDeleted))
        vm.handleAlertToastEvent(AlertToastEvent.ClickToast(BankConnectionAlertToastType.RequiresMfaReset))
        vm.handleAlertToastEvent(AlertToastEvent.ClickToast(LightningSpeedAlertToastType.Verified))
        val bashType = BashAlertToastType()
        vm.handleAlertToastEvent(AlertToastEvent.ClickToast(bashType))
        vm.handleAlertToastEvent(AlertToastEvent.DismissToast(BankConnectionAlertToastType.ConnectionDeleted))

        assertEquals(listOf(LevelUpEvent.ShowChangeBank, LevelUpEvent.ShowUpdateBank, LevelUpEvent.ShowStayEnrolledBalanceShield), events)
        assertEquals(listOf<AlertToastType>(bashType), bash.dismissed)
        assertEquals(listOf<AlertToastType>(BankConnectionAlertToastType.ConnectionDeleted), bank.dismissed)
        val interactions = tracked.filter { it.first == AnalyticsEvent.UserInteractedWithAlertToast.value }
        assertEquals(5, interactions.size)
        assertEquals("Dismiss", (interactions.last().second as Map<*, *>)["buttonName"])
    }

    @Test
    fun refreshAllReloadsEveryProviderAndMarksOnlyTheFirstLoad() {
        vm.visibleCardKeys += "stale"
        vm.refreshAll(fromRestart = true)
        assertEquals(true, handle.get<Boolean>("key_first_load"))
        assertTrue(vm.visibleCardKeys.isEmpty())
        vm.refreshAll(fromRestart = false)
        assertEquals(false, handle.get<Boolean>("key_first_load"))
        assertEquals(listOf(true, false), cards.refreshes)
    }

    // The rows VisibleCardsScrollListener reports (LevelUpFragment registers it on the card list) reach the view model,
    // and once the fragment has started the tracker and its delay has passed, the cards in that range count as seen.
    @Test
    fun theReportedScrollRangeMarksThoseCardsSeenAfterTheTrackingDelay() {
        vm.cards.observeForever { }
        cards.cardFlow.tryEmit(Card("A"))
        secondCards.cardFlow.tryEmit(Card("B"))
        vm.launchCardViewTracker()
        main.scheduler.advanceTimeBy(vm.visibilityDelayMillis + 1)

        vm.updateScrollPosition(1, 1)
        assertEquals(1..1, vm.visibleIndexRange.value)
        assertEquals(setOf<Any>(Card("B")), vm.visibleCardKeys.toSet())
        vm.updateScrollPosition(-1, -1)
        assertEquals(setOf<Any>(Card("B")), vm.visibleCardKeys.toSet())
    }
}
