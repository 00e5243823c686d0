/*
 * Supplies the repository that submits verification answers, built by the module from the credit
 * monitoring API client, the credit monitoring config vars and the shared prefs. Unlike the
 * questions repository factory, it takes the API client directly rather than a cached data source.
 * It also uses the config vars type from the data repos package instead of the verification one.
 * get() resolves the providers in argument order, and the static method forwards them to the
 * module, rejecting a null result.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs;
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationSubmitAnswersRepository;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class
    CreditMonitoringModule_ProvidesVerificationSubmitAnswersRepositoryFactory
        implements Factory<VerificationSubmitAnswersRepository> {
  private final Provider<CreditMonitoringApi> creditMonitoringApiProvider;

  /**
   * This is the data-layer config vars type, not the verification config vars supplied by the
   * config vars factory in this package; the two are separate bindings.
   */
  private final Provider<CreditMonitoringConfigVars> creditMonitoringConfigVarsProvider;

  private final Provider<CreditMonitoringSharedPrefs> creditMonitoringSharedPrefsProvider;

  public
      CreditMonitoringModule_ProvidesVerificationSubmitAnswersRepositoryFactory(
          Provider<CreditMonitoringApi> creditMonitoringApiProvider,
          Provider<CreditMonitoringConfigVars> creditMonitoringConfigVarsProvider,
          Provider<CreditMonitoringSharedPrefs> creditMonitoringSharedPrefsProvider) {
    this.creditMonitoringApiProvider = creditMonitoringApiProvider;
    this.creditMonitoringConfigVarsProvider = creditMonitoringConfigVarsProvider;
    this.creditMonitoringSharedPrefsProvider = creditMonitoringSharedPrefsProvider;
  }

  @Override
  public VerificationSubmitAnswersRepository get() {
    // A failure in an earlier provider stops the later ones from being resolved and the module
    // from being called.
    return providesVerificationSubmitAnswersRepository(
        creditMonitoringApiProvider.get(), creditMonitoringConfigVarsProvider.get(),
        creditMonitoringSharedPrefsProvider.get());
  }

  public static
      CreditMonitoringModule_ProvidesVerificationSubmitAnswersRepositoryFactory
          create(Provider<CreditMonitoringApi> creditMonitoringApiProvider,
              Provider<CreditMonitoringConfigVars> creditMonitoringConfigVarsProvider,
              Provider<CreditMonitoringSharedPrefs> creditMonitoringSharedPrefsProvider) {
    return new CreditMonitoringModule_ProvidesVerificationSubmitAnswersRepositoryFactory(creditMonitoringApiProvider, creditMonitoringConfigVarsProvider, creditMonitoringSharedPrefsProvider);
  }

  public static VerificationSubmitAnswersRepository
      providesVerificationSubmitAnswersRepository(CreditMonitoringApi creditMonitoringApi,
          CreditMonitoringConfigVars creditMonitoringConfigVars,
          CreditMonitoringSharedPrefs creditMonitoringSharedPrefs) {
    VerificationSubmitAnswersRepository repository = CreditMonitoringModule.INSTANCE
        .providesVerificationSubmitAnswersRepository(
            creditMonitoringApi, creditMonitoringConfigVars, creditMonitoringSharedPrefs);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
