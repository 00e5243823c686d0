/*
 * Builds the onboarding repositories and data sources whose constructors take explicit arguments.
 * It wires in network APIs, shared preferences, a clock, a serializer and config values drawn from
 * the wider graph. Providers marked OnboardingDataScope run once per component, and the others run
 * again on every request. OnboardRepository ties several of these together: it receives the scoped
 * ProductEnrollmentDataSource, which in turn receives a coroutine scope built on the default
 * dispatcher.
 */
package com.ralvorio.data.onboarding.di

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.data.onboarding.AccountVerificationRepositoryImpl
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.data.onboarding.OnboardConfigVars
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.OnboardRepositoryImpl
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource
import com.ralvorio.data.onboarding.ProductEnrollmentDataSourceImpl
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepositoryImpl
import com.ralvorio.data.onboarding.enrollment.mappers.DomainMappers
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userregistration.api.UserRegistrationApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Because this is a Kotlin object, Dagger can call its provider functions without creating a
 * module instance.
 */
@Module
internal object OnboardingDataModule {

    /**
     * Unscoped, so each request wraps the API in a new repository object.
     */
    @Provides
    fun provideUserRegistrationRepository(api: UserRegistrationApi): UserRegistrationRepository = UserRegistrationRepositoryImpl(api)

    /**
     * Scoped, so one repository instance holds these shared prefs and the API for the life of the
     * component.
     */
    @OnboardingDataScope
    @Provides
    fun provideAccountVerificationRepository(
        onboardingSharedPrefs: OnboardingSharedPrefs,
        api: NativeApi
    ): AccountVerificationRepository =
        AccountVerificationRepositoryImpl(onboardingSharedPrefs, api)

    /**
     * Returns DomainMappers itself on each request. OnboardRepository receives it as a constructor
     * argument.
     */
    @Provides
    fun provideDomainMappers() = DomainMappers

    /**
     * Supplies OnboardConfigVars itself, which the component exports as onboardConfigVars.
     */
    @Provides
    fun provideExperimentsDataModel() = OnboardConfigVars

    @Provides
    fun provideNeobanksExperimentsConfigVars() = NeobanksExperimentsConfigVars

    /**
     * Unscoped, so each request gets a new FirstCashoutConfigVars. OnboardRepository and the
     * exported property therefore hold different instances.
     */
    @Provides
    fun provideFirstCashoutConfigVars() = FirstCashoutConfigVars()

    /**
     * Provider parameter names differ from the constructor names in two places: api becomes
     * nativeApi and jsonSerializer becomes serializer. The named arguments keep each value on its
     * intended constructor parameter regardless of order. Scoping means this function runs only
     * once per component.
     */
    @OnboardingDataScope
    @Provides
    fun provideOnboardRepository(
        api: NativeApi,
        userExternalApi: UserExternalApi,
        onboardingExternalApi: OnboardingExternalApi,
        configVars: FirstCashoutConfigVars,
        onboardingSharedPrefs: OnboardingSharedPrefs,
        jsonSerializer: JsonSerializer,
        multiProductConfigVars: MultiProductConfigVars,
        productEnrollmentDataSource: ProductEnrollmentDataSource,
        domainMappers: DomainMappers,
        estClockProvider: ClockProvider,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    ): OnboardRepository = OnboardRepositoryImpl(
        nativeApi = api,
        userExternalApi = userExternalApi,
        onboardingExternalApi = onboardingExternalApi,
        onboardingSharedPrefs = onboardingSharedPrefs,
        configVars = configVars,
        serializer = jsonSerializer,
        multiProductConfigVars = multiProductConfigVars,
        productEnrollmentDataSource = productEnrollmentDataSource,
        domainMappers = domainMappers,
        estClockProvider = estClockProvider,
        isActiveRalvoRioPayrollUseCase = isActiveRalvoRioPayrollUseCase,
    )

    /**
     * Unscoped, so each request builds a fresh scope with its own SupervisorJob. A failing child
     * coroutine then cancels neither its siblings nor the scope.
     */
    @Provides
    fun providesCoroutineScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Scoped, so the coroutine scope requested here is built once and held by the single data
     * source instance. The dispatcher is passed both inside that scope and as a separate argument.
     */
    @OnboardingDataScope
    @Provides
    fun provideProductEnrollmentDataSource(
        onboardingExternalApi: OnboardingExternalApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
        clockProvider: ClockProvider,
        deepLinkDataSource: DeepLinkDataSource
    ): ProductEnrollmentDataSource =
        ProductEnrollmentDataSourceImpl(onboardingExternalApi, scope, dispatcher, clockProvider, deepLinkDataSource)
}
