/*
 * Defines how the cross-sell manager, its sorter and its providers are built. Each provider method
 * adds to a multibound Set<CrossSellProvider> through IntoSet, and Dagger passes that set to the
 * manager along with the sorter, config vars, analytics tracker and the qualified coroutine scope.
 * The scope runs on Dispatchers.Default and is created once per component, then shared by the
 * manager and the pull-forward provider. Only the manager, sorter, scope and debit-card provider
 * are scoped. Because the manager is scoped, the provider set is resolved once, when the manager
 * is first created.
 */
package com.ralvorio.data.cross.sell.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.cashout.RtpConfigVars
import com.ralvorio.configvars.crosssell.BashCrossSellConfigVars
import com.ralvorio.configvars.crosssell.CrossSellConfigVars
import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars
import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVars
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars
import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVars
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.cross.sell.analytics.EarlyPayAnalytics
import com.ralvorio.data.cross.sell.analytics.PullForwardAnalytics
import com.ralvorio.data.cross.sell.manager.CrossSellAnalyticsTracker
import com.ralvorio.data.cross.sell.manager.CrossSellManager
import com.ralvorio.data.cross.sell.manager.CrossSellManagerImpl
import com.ralvorio.data.cross.sell.provider.BashCrossSellProvider
import com.ralvorio.data.cross.sell.provider.BashCrossSellSharedPrefs
import com.ralvorio.data.cross.sell.provider.CrossSellProvider
import com.ralvorio.data.cross.sell.provider.DebitCardCrossSellProvider
import com.ralvorio.data.cross.sell.provider.EarlyPayCrossSellProvider
import com.ralvorio.data.cross.sell.provider.EarlyPayCrossSellSharedPrefs
import com.ralvorio.data.cross.sell.provider.PullForwardCrossSellProvider
import com.ralvorio.data.cross.sell.provider.ReferralCrossSellProvider
import com.ralvorio.data.cross.sell.provider.ReferralCrossSellSharedPrefs
import com.ralvorio.data.cross.sell.sorter.CrossSellSorter
import com.ralvorio.data.cross.sell.sorter.CrossSellSorterImpl
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
class CrossSellDataModule {


    /**
     * Binds ClockProvider to the imported clockProvider value, which the bash, early-pay and
     * referral providers receive.
     */
    @Provides
    fun provideClockProvider(): ClockProvider = clockProvider

    /**
     * Scoped, so each component instance gets one CoroutineScope on Dispatchers.Default, and the
     * qualifier keeps it apart from any other CoroutineScope binding.
     */
    @CrossSellDataScope
    @CrossSellCoroutineScope
    @Provides
    fun provideCoroutineScope(): CoroutineScope =
        ComposeHelpers.createCoroutineScope(Dispatchers.Default)

    /**
     * JvmSuppressWildcards makes the parameter type Set<CrossSellProvider> instead of Set<?
     * extends CrossSellProvider>, which is the key the IntoSet contributions are stored under;
     * without it Dagger reports a missing binding. To add a provider, write another IntoSet
     * method, and the manager receives it through this set.
     */
    @CrossSellDataScope
    @Provides
    fun providesCrossSellManager(
        sorter: CrossSellSorter,
        providers: Set<@JvmSuppressWildcards CrossSellProvider>,
        crossSellConfigVars: CrossSellConfigVars,
        crossSellAnalyticsTracker: CrossSellAnalyticsTracker,
        @CrossSellCoroutineScope coroutineScope: CoroutineScope
    ): CrossSellManager = CrossSellManagerImpl(sorter, providers, crossSellConfigVars, crossSellAnalyticsTracker, coroutineScope)

    /**
     * There is one sorter per component, and it reads the same CrossSellConfigVars binding that
     * the manager gets.
     */
    @CrossSellDataScope
    @Provides
    fun providesCrossSellSorter(
        crossSellConfigVars: CrossSellConfigVars
    ): CrossSellSorter =
        CrossSellSorterImpl(crossSellConfigVars)

    /**
     * This is the only provider marked with the component scope, so the same debit-card instance
     * is reused, while the other providers are built anew whenever a set is assembled.
     */
    @CrossSellDataScope
    @Provides
    @IntoSet
    fun providesDebitCardCrossSellProvider(
        crossSellUiConfigVars: CrossSellUiConfigVars,
        rtpConfigVars: RtpConfigVars,
        homeRepository: HomeRepository,
        cashOutSharedPrefs: CashOutSharedPrefs,
        trackingManager: TrackingManager
    ): CrossSellProvider =
        DebitCardCrossSellProvider(
            crossSellUiConfigVars,
            rtpConfigVars,
            homeRepository,
            cashOutSharedPrefs,
            trackingManager
        )

    /**
     * Unscoped, so each request wraps the TrackingManager in a new tracker, and the manager keeps
     * the one it got when it was created.
     */
    @Provides
    fun provideAnalyticsTracker(
        trackingManager: TrackingManager
    ): CrossSellAnalyticsTracker = CrossSellAnalyticsTracker(trackingManager)

    /**
     * Used by the bash provider below; each request builds a new wrapper over the injected
     * SharedPrefsRepository.
     */
    @Provides
    fun provideBashCrossSellSharedPrefs(
         prefs: SharedPrefsRepository
    ): BashCrossSellSharedPrefs = BashCrossSellSharedPrefs(prefs)

    /**
     * The constructor takes clockProvider before bashCrossSellSharedPrefs, the reverse of the
     * parameter list, so follow the constructor's order when editing.
     */
    @Provides
    @IntoSet
    fun providesBashCrossSellProvider(
        configVars: BashCrossSellConfigVars,
        cashOutLinkConfigVars: CashOutLinkConfigVars,
        productRepository: ProductRepository,
        bashCrossSellSharedPrefs: BashCrossSellSharedPrefs,
        clockProvider: ClockProvider,
        balanceShieldV4StatusRepository: BalanceShieldV4StatusRepository,
        homeRepository: HomeRepository
    ): CrossSellProvider = BashCrossSellProvider(
        configVars,
        cashOutLinkConfigVars,
        productRepository,
        clockProvider,
        bashCrossSellSharedPrefs,
        balanceShieldV4StatusRepository,
        homeRepository
    )

    /**
     * Arguments pass through in parameter order. EarlyPayCrossSellSharedPrefs and
     * EarlyPayAnalytics have no provider in this module, so Dagger must get them by constructor
     * injection or from a dependency component.
     */
    @Provides
    @IntoSet
    fun providesEarlyPayCrossSellProvider(
        configVars: EarlyPayCrossSellConfigVars,
        clockProvider: ClockProvider,
        earlyPayCrossSellSharedPrefs: EarlyPayCrossSellSharedPrefs,
        homeRepository: HomeRepository,
        productRepository: ProductRepository,
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        earlyPayAnalytics: EarlyPayAnalytics,
        isRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        ddUpgradeConfigVars: DDUpgradeConfigVars
    ): CrossSellProvider = EarlyPayCrossSellProvider(
        configVars,
        clockProvider,
        earlyPayCrossSellSharedPrefs,
        homeRepository,
        productRepository,
        ralvorioAccountApiDataSource,
        earlyPayAnalytics,
        isRalvoRioPayrollUseCase,
        ddUpgradeConfigVars
    )

    /**
     * The constructor takes clockProvider and referralCrossSellSharedPrefs in the reverse of the
     * order they are declared here.
     */
    @Provides
    @IntoSet
    fun providesReferralCrossSellProvider(
        configVars: ReferralCrossSellConfigVars,
        referralCrossSellSharedPrefs: ReferralCrossSellSharedPrefs,
        clockProvider: ClockProvider,
        homeRepository: HomeRepository
    ): CrossSellProvider = ReferralCrossSellProvider(
        configVars,
        clockProvider,
        referralCrossSellSharedPrefs,
        homeRepository
    )

    /**
     * This provider gets the same qualified scope instance as the manager. Its constructor takes
     * higherDailyMaxConfigVars after productRepository rather than in parameter order.
     */
    @Provides
    @IntoSet
    fun providesPullForwardCrossSellProvider(
        configVars: PullForwardCashoutConfigVars,
        higherDailyMaxConfigVars: HigherDailyMaxConfigVars,
        cashOutLinkConfigVars: CashOutLinkConfigVars,
        productRepository: ProductRepository,
        minimumCashOutWheelAmountConfigVars: MinimumCashOutWheelAmountConfigVars,
        pullForwardCachedDataSource: PullForwardCachedDataSource,
        pullForwardAnalytics: PullForwardAnalytics,
        homeRepository: HomeRepository,
        @CrossSellCoroutineScope coroutineScope: CoroutineScope
    ): CrossSellProvider = PullForwardCrossSellProvider(
        configVars,
        cashOutLinkConfigVars,
        productRepository,
        higherDailyMaxConfigVars,
        minimumCashOutWheelAmountConfigVars,
        pullForwardCachedDataSource,
        pullForwardAnalytics,
        homeRepository,
        coroutineScope
    )
}
