/*
 * Supplies the home-domain objects that need explicit construction: the account data source and
 * its two mappers, the first-transfer-out data source, the alert-card override use cases, the
 * funnel cash-out resolver, the referral saver, a clock and a shared coroutine scope. Most
 * providers carry @DomainHomeScope, so Dagger creates one instance per DomainHomeComponent and
 * hands it to every consumer. This is how the account data source and the referral use case end up
 * on the same CoroutineScope. The clock and referral providers are unscoped and run on every
 * request. Where arguments are passed positionally, they must stay in the target constructor's
 * parameter order.
 */
package com.ralvorio.domain.home.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars
import com.ralvorio.configvars.cashout.UnionPlusConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.jobchange.JobChangeConfigVars
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClockProvider
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeApiRalvorioAccountDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.OnboardingDataSource
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.referrals.repo.ReferralGrantRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.FirstTransferOutDataSource
import com.ralvorio.domain.home.FirstTransferOutDataSourceImpl
import com.ralvorio.domain.home.alert.AlertCardOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeAlertCardOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeAlertCardOverrideUseCaseImpl
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCaseImpl
import com.ralvorio.domain.home.alert.winback.CheckWelcomeBackFunnelCashoutEligibilityUseCase
import com.ralvorio.domain.home.alert.winback.CheckWinBackEligibilityUseCase
import com.ralvorio.domain.home.alert.winback.GetWinBackAlertCardOverrideUseCase
import com.ralvorio.domain.home.alert.winback.GetWinBackAlertCardOverrideUseCaseImpl
import com.ralvorio.domain.home.cashout.ResolveFunnelCashoutStateResolver
import com.ralvorio.domain.home.cashout.ResolveFunnelCashoutStateUseCase
import com.ralvorio.data.home.mappers.RalvorioAccountMapper
import com.ralvorio.data.home.mappers.FirstTransferOutMapper
import com.ralvorio.domain.home.referral.SaveReferralDataUseCase
import com.ralvorio.domain.home.referral.SaveReferralDataUseCaseImpl
import com.ralvorio.domain.home.strings.GetHomeStringsMapUseCase
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal object DomainHomeModule {

    /**
     * Builds the resolver behind ResolveFunnelCashoutStateUseCase from app events, the home and
     * onboarding repositories, and its config vars. It is scoped, so there is one resolver per
     * component.
     */
    @DomainHomeScope
    @Provides
    fun provideResolveFunnelCashoutStateUseCase(
        appEventRepository: AppEventRepository,
        homeRepository: HomeRepository,
        onboardRepository: OnboardRepository,
        configVars: FunnelCashoutStateResolutionConfigVars,
    ): ResolveFunnelCashoutStateUseCase = ResolveFunnelCashoutStateResolver(
        appEventRepository = appEventRepository,
        homeRepository = homeRepository,
        onboardRepository = onboardRepository,
        configVars = configVars,
    )

    /**
     * Arguments are positional and must follow RalvorioAccountMapper's constructor order.
     * alertCardOverrideUseCase brings in the whole override graph that
     * provideAlertCardOverrideUseCase builds.
     */
    @DomainHomeScope
    @Provides
    fun provideRalvorioAccountMapper(
        loggerManager: LoggerManager,
        alertCardOverrideUseCase: AlertCardOverrideUseCase,
        homeStringConfigVars: HomeStringConfigVars,
        homeStateSharedPrefs: HomeStateSharedPrefs,
        unionPlusConfigVars: UnionPlusConfigVars,
        isBashHeroTileEnabledUseCase: IsBashHeroTileEnabledUseCase,
        clockProvider: ClockProvider,
        onboardingSharedPrefs: OnboardingSharedPrefs,
    ): RalvorioAccountMapper = RalvorioAccountMapper(
        loggerManager,
        alertCardOverrideUseCase,
        homeStringConfigVars,
        homeStateSharedPrefs,
        unionPlusConfigVars,
        isBashHeroTileEnabledUseCase
    )

    /**
     * Unscoped, but it returns defaultClockProvider rather than constructing a provider. Changing
     * this binding changes the clock for every consumer in this component, such as
     * FirstTransferOutMapper and SaveReferralDataUseCaseImpl.
     */
    @Provides
    fun provideClockProvider(): ClockProvider = defaultClockProvider

    /**
     * Scoped to a single account data source per component. It receives the scoped CoroutineScope
     * and the scoped FirstTransferOutDataSource, so it shares both with every other consumer in
     * this component.
     */
    @DomainHomeScope
    @Provides
    fun provideRalvorioAccountDataSource(
        ralvorioAccountMapper: RalvorioAccountMapper,
        firstTransferOutMapper: FirstTransferOutMapper,
        homeRepository: HomeRepository,
        getHomeStringsMapUseCase: GetHomeStringsMapUseCase,
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        firstTransferOutDataSource: FirstTransferOutDataSource,
        scope: CoroutineScope,
        ralvorioAccountApi: RalvorioAccountApi,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    ): RalvorioAccountDataSource = HomeApiRalvorioAccountDataSource(
        ralvorioAccountMapper = ralvorioAccountMapper,
        firstTransferOutMapper = firstTransferOutMapper,
        homeRepository = homeRepository,
        getHomeStringsMapUseCase = getHomeStringsMapUseCase,
        ralvorioAccountApiDataSource = ralvorioAccountApiDataSource,
        firstTransferOutDataSource = firstTransferOutDataSource,
        coroutineScope = scope,
        ralvorioAccountApi = ralvorioAccountApi,
        isActiveRalvoRioPayrollUseCase = isActiveRalvoRioPayrollUseCase
    )

    @DomainHomeScope
    @Provides
    @JvmName("provideFirstTransferOutMapper\$domain_home_state_release")
    internal fun provideFirstTransferOutMapper(
        firstCashOutConfigVars: FirstCashoutConfigVars,
        locationHelper: LocationHelper,
        clockProvider: ClockProvider,
        payrollConfig: CashOutPayrollConfig,
        cashOutLinkConfigVars: CashOutLinkConfigVars,
    ): FirstTransferOutMapper = FirstTransferOutMapper(
        firstCashoutConfigVars = firstCashOutConfigVars,
        locationHelper = locationHelper,
        clockProvider = clockProvider,
        payrollConfig = payrollConfig,
    )

    /**
     * Creates one CoroutineScope per component from Dispatchers.Default through
     * ComposeHelpers.createCoroutineScope. The account data source and every
     * SaveReferralDataUseCaseImpl receive this same scope.
     */
    @DomainHomeScope
    @Provides
    fun provideHomeCoroutineScope(): CoroutineScope =
        ComposeHelpers.createCoroutineScope(Dispatchers.Default)

    /**
     * Unscoped, so each injection creates a fresh SaveReferralDataUseCaseImpl, while its
     * CoroutineScope and clock come from the providers above.
     */
    @Provides
    fun provideSaveReferralDataUseCase(
        referralGrantRepository: ReferralGrantRepository,
        referralSharedPrefs: ReferralSharedPrefs,
        clockProvider: ClockProvider,
        referralConfigVars: ReferralConfigVars,
        productRepository: ProductRepository,
        homeRepository: HomeRepository,
        coroutineScope: CoroutineScope
    ): SaveReferralDataUseCase = SaveReferralDataUseCaseImpl(
        referralGrantRepository = referralGrantRepository,
        referralSharedPrefs = referralSharedPrefs,
        clockProvider = clockProvider,
        referralConfigVars = referralConfigVars,
        productRepository = productRepository,
        homeRepository = homeRepository,
        coroutineScope = coroutineScope,
    )

    /**
     * Scoped, so the FirstTransferOutDataSource given to HomeApiRalvorioAccountDataSource is the
     * same one every other consumer in this component receives.
     */
    @DomainHomeScope
    @Provides
    fun provideFirstTransferOutDataSource(
        ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
        onboardingDataSource: OnboardingDataSource,
        homeRepository: HomeRepository,
        onboardRepository: OnboardRepository,
    ): FirstTransferOutDataSource = FirstTransferOutDataSourceImpl(
        ralvorioAccountApiDataSource = ralvorioAccountApiDataSource,
        onboardingDataSource = onboardingDataSource,
        homeRepository = homeRepository,
        onboardRepository = onboardRepository,
    )

    /**
     * Scoped provider for the job-change variant check. Its function name says ExperimentTrigger,
     * but the type it returns is CheckJobChangeFeatureVariantUseCase.
     */
    @DomainHomeScope
    @Provides
    fun provideCheckJobChangeExperimentTriggerUseCase(): CheckJobChangeFeatureVariantUseCase =
        CheckJobChangeFeatureVariantUseCase()

    /**
     * Arguments are positional and must follow AlertCardOverrideUseCase's constructor order. The
     * sixth argument comes from a direct call to provideCheckJobChangeExperimentTriggerUseCase(),
     * which bypasses Dagger, so this object gets its own CheckJobChangeFeatureVariantUseCase
     * rather than the scoped one the component exposes.
     */
    @DomainHomeScope
    @Provides
    fun provideAlertCardOverrideUseCase(
        locationHelper: LocationHelper,
        homeStringConfigVars: HomeStringConfigVars,
        getJobChangeAlertCardOverrideUseCase: GetJobChangeAlertCardOverrideUseCase,
        maxBoostConfigVars: MaxBoostConfigVars,
        getJobChangeHomeStateOverrideUseCase: GetJobChangeHomeStateOverrideUseCase,
        cashOutLinkConfigVars: CashOutLinkConfigVars,
        getWinBackAlertCardOverrideUseCase: GetWinBackAlertCardOverrideUseCase,
        checkWinBackEligibilityUseCase: CheckWinBackEligibilityUseCase,
        checkWelcomeBackFunnelCashoutEligibilityUseCase: CheckWelcomeBackFunnelCashoutEligibilityUseCase,
        welcomeBackConfigVars: WelcomeBackConfigVars,
        firstCashoutConfigVars: FirstCashoutConfigVars,
    ): AlertCardOverrideUseCase = AlertCardOverrideUseCase(
        locationHelper,
        homeStringConfigVars,
        getJobChangeAlertCardOverrideUseCase,
        maxBoostConfigVars,
        getJobChangeHomeStateOverrideUseCase,
        provideCheckJobChangeExperimentTriggerUseCase(),
        cashOutLinkConfigVars,
        getWinBackAlertCardOverrideUseCase,
        checkWinBackEligibilityUseCase,
        checkWelcomeBackFunnelCashoutEligibilityUseCase,
        welcomeBackConfigVars,
        firstCashoutConfigVars,
    )

    /**
     * Scoped job-change alert override built from JobChangeSharedPrefs and JobChangeConfigVars; in
     * this module its consumer is AlertCardOverrideUseCase.
     */
    @DomainHomeScope
    @Provides
    fun provideGetJobChangeAlertCardOverrideUseCase(
        jobChangeSharedPrefs: JobChangeSharedPrefs,
        jobChangeConfigVars: JobChangeConfigVars,
    ): GetJobChangeAlertCardOverrideUseCase = GetJobChangeAlertCardOverrideUseCaseImpl(
        jobChangeSharedPrefs = jobChangeSharedPrefs,
        jobChangeConfigVars = jobChangeConfigVars,
    )

    /**
     * Scoped job-change home-state override whose only dependency is JobChangeConfigVars.
     */
    @DomainHomeScope
    @Provides
    fun provideGetJobChangeHomeStateOverrideUseCase(
        jobChangeConfigVars: JobChangeConfigVars,
    ): GetJobChangeHomeStateOverrideUseCase =
        GetJobChangeHomeStateOverrideUseCaseImpl(
            jobChangeConfigVars = jobChangeConfigVars,
        )

    /**
     * Scoped win-back alert override. The same WelcomeBackConfigVars binding is also passed
     * directly into AlertCardOverrideUseCase.
     */
    @DomainHomeScope
    @Provides
    fun provideGetWinBackAlertCardOverrideUseCase(welcomeBackConfigVars: WelcomeBackConfigVars): GetWinBackAlertCardOverrideUseCase =
        GetWinBackAlertCardOverrideUseCaseImpl(welcomeBackConfigVars)
}
