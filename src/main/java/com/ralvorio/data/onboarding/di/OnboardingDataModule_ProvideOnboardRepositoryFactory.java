/*
 * Builds an OnboardRepository from eleven collaborators: three network APIs, the first-cashout and
 * multi-product config vars, onboarding shared preferences, a JSON serializer, the
 * product-enrollment data source, domain mappers, a clock and the payroll use case. The
 * constructor stores one Provider per collaborator. Each get() call resolves all of them and
 * passes the values to the static provideOnboardRepository, which delegates construction to the
 * OnboardingDataModule singleton and null-checks the result. Callers that already hold the
 * instances can call the static method directly and skip the providers.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource;
import com.ralvorio.data.onboarding.enrollment.mappers.DomainMappers;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi;
import com.ralvorio.network.userexternal.api.UserExternalApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingDataModule_ProvideOnboardRepositoryFactory implements Factory<OnboardRepository> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<NativeApi> apiProvider;

  private final Provider<UserExternalApi> userExternalApiProvider;

  private final Provider<OnboardingExternalApi> onboardingExternalApiProvider;

  private final Provider<FirstCashoutConfigVars> configVarsProvider;

  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  private final Provider<JsonSerializer> jsonSerializerProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  private final Provider<ProductEnrollmentDataSource> productEnrollmentDataSourceProvider;

  private final Provider<DomainMappers> domainMappersProvider;

  private final Provider<ClockProvider> estClockProvider;

  private final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  /**
   * Stores the providers in the same order the module method takes its arguments; get() relies on
   * that order, so adding a dependency means extending the fields, the constructor, create() and
   * the call in provideOnboardRepository together.
   */
  public OnboardingDataModule_ProvideOnboardRepositoryFactory(Provider<NativeApi> apiProvider,
      Provider<UserExternalApi> userExternalApiProvider, Provider<OnboardingExternalApi> onboardingExternalApiProvider,
      Provider<FirstCashoutConfigVars> configVarsProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider, Provider<JsonSerializer> jsonSerializerProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<ProductEnrollmentDataSource> productEnrollmentDataSourceProvider,
      Provider<DomainMappers> domainMappersProvider, Provider<ClockProvider> estClockProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.userExternalApiProvider = userExternalApiProvider;
    this.onboardingExternalApiProvider = onboardingExternalApiProvider;
    this.configVarsProvider = configVarsProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.productEnrollmentDataSourceProvider = productEnrollmentDataSourceProvider;
    this.domainMappersProvider = domainMappersProvider;
    this.estClockProvider = estClockProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
  }

  @Override
  public OnboardRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // each exactly once per call; nothing is cached in this factory, so two get() calls invoke the
    // module twice.
    return provideOnboardRepository(apiProvider.get(), userExternalApiProvider.get(), onboardingExternalApiProvider.get(), configVarsProvider.get(), onboardingSharedPrefsProvider.get(), jsonSerializerProvider.get(), multiProductConfigVarsProvider.get(), productEnrollmentDataSourceProvider.get(), domainMappersProvider.get(), estClockProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are not checked here, so a null provider fails
   * only when get() first runs.
   */
  public static OnboardingDataModule_ProvideOnboardRepositoryFactory create(
      Provider<NativeApi> apiProvider, Provider<UserExternalApi> userExternalApiProvider,
      Provider<OnboardingExternalApi> onboardingExternalApiProvider,
      Provider<FirstCashoutConfigVars> configVarsProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider, Provider<JsonSerializer> jsonSerializerProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<ProductEnrollmentDataSource> productEnrollmentDataSourceProvider,
      Provider<DomainMappers> domainMappersProvider, Provider<ClockProvider> estClockProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    return new OnboardingDataModule_ProvideOnboardRepositoryFactory(apiProvider, userExternalApiProvider, onboardingExternalApiProvider, configVarsProvider, onboardingSharedPrefsProvider, jsonSerializerProvider, multiProductConfigVarsProvider, productEnrollmentDataSourceProvider, domainMappersProvider, estClockProvider, isActiveRalvoRioPayrollUseCaseProvider);
  }

  /**
   * Usable without providers when the caller already holds every collaborator; the arguments are
   * forwarded unchanged to the module in the same order.
   */
  public static OnboardRepository provideOnboardRepository(NativeApi api, UserExternalApi userExternalApi,
      OnboardingExternalApi onboardingExternalApi, FirstCashoutConfigVars configVars,
      OnboardingSharedPrefs onboardingSharedPrefs, JsonSerializer jsonSerializer,
      MultiProductConfigVars multiProductConfigVars, ProductEnrollmentDataSource productEnrollmentDataSource,
      DomainMappers domainMappers, ClockProvider estClock,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase) {
    OnboardRepository repository = OnboardingDataModule.INSTANCE.provideOnboardRepository(api, userExternalApi, onboardingExternalApi, configVars, onboardingSharedPrefs, jsonSerializer, multiProductConfigVars, productEnrollmentDataSource, domainMappers, estClock, isActiveRalvoRioPayrollUseCase);
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null,
    // so a repository obtained through this factory is never null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
