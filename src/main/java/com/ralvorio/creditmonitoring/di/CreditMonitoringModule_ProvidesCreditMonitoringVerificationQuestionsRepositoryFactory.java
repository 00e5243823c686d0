/*
 * Builds the verification questions repository from three dependencies: a cached flow data source
 * of identity-verification challenge responses, the verification config vars and the shared prefs.
 * get() resolves the three providers in argument order, left to right as Java evaluates arguments.
 * The static method then forwards them to the module and rejects a null result. Nothing is cached
 * here; each get() resolves all three providers again and calls the module again.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs;
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars;
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationQuestionsRepository;
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class
    CreditMonitoringModule_ProvidesCreditMonitoringVerificationQuestionsRepositoryFactory
        implements Factory<VerificationQuestionsRepository> {
  /**
   * The Void first type argument means the only value that can be passed for that type parameter
   * is null.
   */
  private final Provider<CachedFlowDataSource<Void, GenerateIdVerificationChallengeResponse>>
      statusDataSourceProvider;

  private final Provider<VerificationConfigVars> configVarsProvider;

  private final Provider<CreditMonitoringSharedPrefs> sharedPrefsProvider;

  public
      CreditMonitoringModule_ProvidesCreditMonitoringVerificationQuestionsRepositoryFactory(
          Provider<CachedFlowDataSource<Void, GenerateIdVerificationChallengeResponse>>
              statusDataSourceProvider, Provider<VerificationConfigVars> configVarsProvider,
          Provider<CreditMonitoringSharedPrefs> sharedPrefsProvider) {
    this.statusDataSourceProvider = statusDataSourceProvider;
    this.configVarsProvider = configVarsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public VerificationQuestionsRepository get() {
    // If any provider throws, the later providers are not resolved and the module is not called.
    return providesCreditMonitoringVerificationQuestionsRepository(
        statusDataSourceProvider.get(), configVarsProvider.get(), sharedPrefsProvider.get());
  }

  public static
      CreditMonitoringModule_ProvidesCreditMonitoringVerificationQuestionsRepositoryFactory
          create(
              Provider<CachedFlowDataSource<Void, GenerateIdVerificationChallengeResponse>>
                  statusDataSourceProvider,
              Provider<VerificationConfigVars> configVarsProvider,
              Provider<CreditMonitoringSharedPrefs> sharedPrefsProvider) {
    return new CreditMonitoringModule_ProvidesCreditMonitoringVerificationQuestionsRepositoryFactory(
        statusDataSourceProvider, configVarsProvider, sharedPrefsProvider);
  }

  /**
   * Callable directly, without a factory instance, when the caller already holds the three
   * dependencies.
   */
  public static VerificationQuestionsRepository
      providesCreditMonitoringVerificationQuestionsRepository(
          CachedFlowDataSource<Void, GenerateIdVerificationChallengeResponse>
              statusDataSource,
          VerificationConfigVars configVars, CreditMonitoringSharedPrefs sharedPrefs) {
    VerificationQuestionsRepository repository = CreditMonitoringModule.INSTANCE
        .providesCreditMonitoringVerificationQuestionsRepository(
            statusDataSource, configVars, sharedPrefs);
    // Throws NullPointerException if the module returned null, so consumers never receive a null
    // repository from this binding.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
