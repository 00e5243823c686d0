/*
 * Dagger bindings for the credit monitoring data layer. The module builds API-backed data sources
 * and the repositories and use cases on top of them, plus analytics, a shared-preferences wrapper,
 * and a coroutine scope and dispatcher. Each data source is bound as CachedFlowDataSource<Nothing,
 * Response>, and its repository or use case provider requests that same generic type, so Dagger
 * pairs them by the response type argument. No provider here is scoped, so every injection builds
 * a fresh object, including a fresh CoroutineScope for each data source.
 */
package com.ralvorio.creditmonitoring.di

import com.landemex.ui.compose.createCoroutineScope
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.defaultClock
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.credituse.data.CreditUseDataSource
import com.ralvorio.creditmonitoring.credituse.data.CreditUseRepository
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardUseCase
import com.ralvorio.creditmonitoring.data.CreditMonitoringHardInquiriesDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringHardInquiriesRepository
import com.ralvorio.creditmonitoring.data.CreditMonitoringKycInfoDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringKycRepository
import com.ralvorio.creditmonitoring.data.CreditMonitoringPaymentHistoryDataSource
import com.ralvorio.creditmonitoring.data.CreditMonitoringPaymentHistoryRepository
import com.ralvorio.creditmonitoring.data.CreditMonitoringSaveKycRepository
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.creditmonitoring.onboarding.loading.CreditMonitoringEnrollUserUseCase
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationQuestionDataSource
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationQuestionsRepository
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationSubmitAnswersRepository
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.VerificationSubmitAnswersUseCase
import com.ralvorio.creditmonitoring.totalaccounts.data.CreditMonitoringTotalAccountsUseCase
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSource
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal object CreditMonitoringModule {
    /**
     * Wraps the injected TrackingManager in a new CreditMonitoringAnalytics on each request.
     */
    @Provides
    fun providesCreditMonitoringAnalytics(trackingManager: TrackingManager): CreditMonitoringAnalytics =
        CreditMonitoringAnalytics(trackingManager)

    /**
     * Bound under the generic data source type rather than its own class, so consumers must
     * request CachedFlowDataSource<Nothing, GetDashboardResponse>. defaultClock is passed directly
     * instead of being injected, so tests cannot swap it through Dagger.
     */
    @Provides
    fun providesDashboardDataSource(
        creditMonitoringApi: CreditMonitoringApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): CachedFlowDataSource<Nothing, GetDashboardResponse> =
        CreditMonitoringDashboardDataSource(
            creditMonitoringApi,
            scope,
            dispatcher,
            defaultClock,
        )

    /**
     * Dagger matches on the return type, so this binds CreditMonitoringDashboardUseCase whatever
     * the function is named.
     */
    @Provides
    fun providesCreditMonitoringDashboardRepository(
        dashboardDataSource: CachedFlowDataSource<Nothing, GetDashboardResponse>,
        configVars: CreditMonitoringConfigVars,
    ): CreditMonitoringDashboardUseCase = CreditMonitoringDashboardUseCase(dashboardDataSource, configVars)

    /**
     * The KYC user-information source follows the same pattern: a new scope per request, the
     * default-qualified dispatcher, and defaultClock.
     */
    @Provides
    fun providesKycDataSource(
        creditMonitoringApi: CreditMonitoringApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): CachedFlowDataSource<Nothing, GetKycUserInformationResponse> =
        CreditMonitoringKycInfoDataSource(creditMonitoringApi, scope, dispatcher, defaultClock)

    /**
     * Consumes the data source bound just above through its GetKycUserInformationResponse type
     * argument.
     */
    @Provides
    fun providesCreditMonitoringGetKycRepository(
        kycDataSource: CachedFlowDataSource<Nothing, GetKycUserInformationResponse>,
        configVars: CreditMonitoringConfigVars,
    ): CreditMonitoringKycRepository = CreditMonitoringKycRepository(kycDataSource, configVars)

    /**
     * Keyed by GenerateIdVerificationChallengeResponse. The questions repository provider below
     * receives it as statusDataSource.
     */
    @Provides
    fun providesVerificationQuestionsDataSource(
        creditMonitoringApi: CreditMonitoringApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): CachedFlowDataSource<Nothing, GenerateIdVerificationChallengeResponse> =
        VerificationQuestionDataSource(
            creditMonitoringApi,
            scope,
            dispatcher,
            defaultClock,
        )

    /**
     * Paired with the hard inquiries repository provider through GetHardInquiriesResponse.
     */
    @Provides
    fun providesHardInquiriesDataSource(
        creditMonitoringApi: CreditMonitoringApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): CachedFlowDataSource<Nothing, GetHardInquiriesResponse> =
        CreditMonitoringHardInquiriesDataSource(creditMonitoringApi, scope, dispatcher, defaultClock)

    /**
     * Paired with providesCreditMonitoringCreditUseRepository through
     * GetCreditUtilizationResponse.
     */
    @Provides
    fun providesCreditUseDataSource(
        creditMonitoringApi: CreditMonitoringApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): CachedFlowDataSource<Nothing, GetCreditUtilizationResponse> =
        CreditUseDataSource(creditMonitoringApi, scope, dispatcher, defaultClock)

    /**
     * Paired with providesCreditMonitoringPaymentHistoryRepository through
     * GetPaymentHistoryResponse.
     */
    @Provides
    fun providesCreditMonitoringPaymentHistoryDataSource(
        creditMonitoringApi: CreditMonitoringApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): CachedFlowDataSource<Nothing, GetPaymentHistoryResponse> =
        CreditMonitoringPaymentHistoryDataSource(
            creditMonitoringApi,
            scope,
            dispatcher,
            defaultClock,
        )

    /**
     * Needs the verification challenge data source, VerificationConfigVars from
     * providesVerificationConfigVars, and the shared-preferences wrapper from
     * providesCreditMonitoringSharedPref.
     */
    @Provides
    fun providesCreditMonitoringVerificationQuestionsRepository(
        statusDataSource: CachedFlowDataSource<Nothing, GenerateIdVerificationChallengeResponse>,
        configVars: VerificationConfigVars,
        sharedPrefs: CreditMonitoringSharedPrefs,
    ): VerificationQuestionsRepository =
        VerificationQuestionsRepository(
            statusDataSource,
            configVars,
            sharedPrefs,
        )

    @Provides
    fun providesCreditMonitoringPaymentHistoryRepository(
        dataSource: CachedFlowDataSource<Nothing, GetPaymentHistoryResponse>,
    ): CreditMonitoringPaymentHistoryRepository = CreditMonitoringPaymentHistoryRepository(dataSource)

    @Provides
    fun providesCreditMonitoringHardInquiriesRepository(
        dataSource: CachedFlowDataSource<Nothing, GetHardInquiriesResponse>,
    ): CreditMonitoringHardInquiriesRepository = CreditMonitoringHardInquiriesRepository(dataSource)

    /**
     * Depends on the repository bound by the next provider. Dagger resolves this by type, so the
     * order of methods in this module does not matter.
     */
    @Provides
    fun providesVerificationSubmitAnswersUseCase(
        repo: VerificationSubmitAnswersRepository,
    ): VerificationSubmitAnswersUseCase = VerificationSubmitAnswersUseCase(repo)

    /**
     * Calls the API directly instead of going through a cached data source, and is given both
     * config vars and the shared-preferences wrapper.
     */
    @Provides
    fun providesVerificationSubmitAnswersRepository(
        creditMonitoringApi: CreditMonitoringApi,
        creditMonitoringConfigVars: CreditMonitoringConfigVars,
        creditMonitoringSharedPrefs: CreditMonitoringSharedPrefs,
    ): VerificationSubmitAnswersRepository =
        VerificationSubmitAnswersRepository(
            creditMonitoringApi,
            creditMonitoringConfigVars,
            creditMonitoringSharedPrefs,
        )

    /**
     * Builds a new VerificationConfigVars with its default constructor on every injection.
     */
    @Provides
    fun providesVerificationConfigVars(): VerificationConfigVars = VerificationConfigVars()

    /**
     * The enroll use case is built on the save-KYC repository bound below, which needs only the
     * API.
     */
    @Provides
    fun providesEnrollUseCase(repo: CreditMonitoringSaveKycRepository): CreditMonitoringEnrollUserUseCase =
        CreditMonitoringEnrollUserUseCase(repo)

    @Provides
    fun providesCreditMonitoringSaveKycRepository(api: CreditMonitoringApi): CreditMonitoringSaveKycRepository =
        CreditMonitoringSaveKycRepository(api)

    /**
     * Each consumer gets its own CreditMonitoringSharedPrefs instance wrapping the injected
     * SharedPrefsRepository.
     */
    @Provides
    fun providesCreditMonitoringSharedPref(sharedPrefs: SharedPrefsRepository): CreditMonitoringSharedPrefs =
        CreditMonitoringSharedPrefs(sharedPrefs)

    /**
     * Takes the status data source by its own class rather than through CachedFlowDataSource, and
     * combines it with account data, config vars and both preference stores.
     */
    @Provides
    fun providesCreditMonitoringStatusRepository(
        dataSource: CreditMonitoringStatusDataSource,
        ralvorioAccountDataSource: RalvorioAccountDataSource,
        configVars: CreditMonitoringConfigVars,
        creditMonitoringSharedPrefs: CreditMonitoringSharedPrefs,
        onboardingSharedPrefs: OnboardingSharedPrefs,
    ): CreditMonitoringStatusUseCase =
        CreditMonitoringStatusUseCase(
            dataSource,
            ralvorioAccountDataSource,
            configVars,
            creditMonitoringSharedPrefs,
            onboardingSharedPrefs,
        )

    /**
     * Like the status use case, this requests its data source by concrete type instead of the
     * generic cached type.
     */
    @Provides
    fun providesCreditMonitoringTotalAccountsUseCase(
        creditMonitoringTotalAccountsDataSource: CreditMonitoringTotalAccountDataSource,
    ): CreditMonitoringTotalAccountsUseCase =
        CreditMonitoringTotalAccountsUseCase(
            creditMonitoringTotalAccountsDataSource,
        )

    @Provides
    fun providesCreditMonitoringCreditUseRepository(
        creditUseDataSource: CachedFlowDataSource<Nothing, GetCreditUtilizationResponse>,
    ): CreditUseRepository = CreditUseRepository(creditUseDataSource)

    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * createCoroutineScope runs on every request, so each data source provider above receives its
     * own scope running on Dispatchers.Default.
     */
    @Provides
    fun provideCreditMonitoringCoroutineScope(): CoroutineScope =
        createCoroutineScope(Dispatchers.Default)
}
