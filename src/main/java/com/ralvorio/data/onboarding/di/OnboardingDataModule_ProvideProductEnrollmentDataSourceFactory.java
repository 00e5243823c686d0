/*
 * Builds the ProductEnrollmentDataSource from the onboarding external API, a coroutine scope and
 * dispatcher, a clock and the deep-link data source. Each get() resolves the five providers and
 * hands the values to the static provide method, which delegates to the OnboardingDataModule
 * singleton and rejects a null result.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource;
import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingDataModule_ProvideProductEnrollmentDataSourceFactory implements Factory<ProductEnrollmentDataSource> {
  private final Provider<OnboardingExternalApi> onboardingExternalApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ClockProvider> clockProvider;

  private final Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  /**
   * Only stores the providers; none is queried until get(), so a null provider fails on the first
   * get() rather than at construction.
   */
  public OnboardingDataModule_ProvideProductEnrollmentDataSourceFactory(
      Provider<OnboardingExternalApi> onboardingExternalApiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClockProvider> clockProvider, Provider<DeepLinkDataSource> deepLinkDataSourceProvider) {
    this.onboardingExternalApiProvider = onboardingExternalApiProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.deepLinkDataSourceProvider = deepLinkDataSourceProvider;
  }

  @Override
  public ProductEnrollmentDataSource get() {
    // Arguments resolve left to right, one get() per provider per call; with no caching here, each
    // call invokes the module again and may return a new data source.
    return provideProductEnrollmentDataSource(onboardingExternalApiProvider.get(), scopeProvider.get(), dispatcherProvider.get(), clockProvider.get(), deepLinkDataSourceProvider.get());
  }

  public static OnboardingDataModule_ProvideProductEnrollmentDataSourceFactory create(
      Provider<OnboardingExternalApi> onboardingExternalApiProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClockProvider> clockProvider, Provider<DeepLinkDataSource> deepLinkDataSourceProvider) {
    return new OnboardingDataModule_ProvideProductEnrollmentDataSourceFactory(onboardingExternalApiProvider, scopeProvider, dispatcherProvider, clockProvider, deepLinkDataSourceProvider);
  }

  /**
   * Static path for callers that already hold the collaborators; the parameter order must match
   * the module method exactly.
   */
  public static ProductEnrollmentDataSource provideProductEnrollmentDataSource(
      OnboardingExternalApi onboardingExternalApi, CoroutineScope scope, CoroutineDispatcher dispatcher,
      ClockProvider clock, DeepLinkDataSource deepLinkDataSource) {
    ProductEnrollmentDataSource dataSource = OnboardingDataModule.INSTANCE.provideProductEnrollmentDataSource(onboardingExternalApi, scope, dispatcher, clock, deepLinkDataSource);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
