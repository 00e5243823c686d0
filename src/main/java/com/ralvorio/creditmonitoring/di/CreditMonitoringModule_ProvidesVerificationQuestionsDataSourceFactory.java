/*
 * Supplies the cached flow data source of identity-verification challenge responses, built by the
 * module from the credit monitoring API client, a coroutine scope and a coroutine dispatcher. Its
 * output type is the same one the verification questions repository factory takes as its status
 * data source, so this factory's result can feed that one. get() resolves the three providers, the
 * static method delegates to the module, and a null result is rejected.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class
    CreditMonitoringModule_ProvidesVerificationQuestionsDataSourceFactory
        implements Factory<CachedFlowDataSource<Void, GenerateIdVerificationChallengeResponse>> {
  /**
   * All three providers are held unresolved until get(); constructing the factory triggers no
   * work.
   */
  private final Provider<CreditMonitoringApi> creditMonitoringApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public
      CreditMonitoringModule_ProvidesVerificationQuestionsDataSourceFactory(
          Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider,
          Provider<CoroutineDispatcher> dispatcherProvider) {
    this.creditMonitoringApiProvider = creditMonitoringApiProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CachedFlowDataSource<Void, GenerateIdVerificationChallengeResponse> get() {
    // Each call repeats the provider resolution and the module call.
    return providesVerificationQuestionsDataSource(creditMonitoringApiProvider.get(),
        scopeProvider.get(), dispatcherProvider.get());
  }

  public static
      CreditMonitoringModule_ProvidesVerificationQuestionsDataSourceFactory
          create(
              Provider<CreditMonitoringApi> creditMonitoringApiProvider,
              Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreditMonitoringModule_ProvidesVerificationQuestionsDataSourceFactory(creditMonitoringApiProvider, scopeProvider, dispatcherProvider);
  }

  public static CachedFlowDataSource<Void, GenerateIdVerificationChallengeResponse>
      providesVerificationQuestionsDataSource(CreditMonitoringApi creditMonitoringApi,
          CoroutineScope scope, CoroutineDispatcher dispatcher) {
    CachedFlowDataSource<Void, GenerateIdVerificationChallengeResponse> source =
        CreditMonitoringModule.INSTANCE.providesVerificationQuestionsDataSource(creditMonitoringApi, scope, dispatcher);
    // Throws NullPointerException if the module returns null, so the challenge source handed to
    // consumers is never null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
