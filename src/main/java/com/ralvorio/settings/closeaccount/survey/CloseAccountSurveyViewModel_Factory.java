package com.ralvorio.settings.closeaccount.survey;

import dagger.internal.Provider;

/**
 * Dagger factory for the assisted survey view model: holds the providers that
 * CloseAccountSurveyViewModel_Factory_Impl reads, in the view model constructor's order.
 */
public final class CloseAccountSurveyViewModel_Factory {
  public final Provider closeAccountRepositoryProvider;
  public final Provider closeAccountConfigVarsProvider;
  public final Provider cashOutLinkConfigVarsProvider;
  public final Provider productRepositoryProvider;
  public final Provider sharedPrefsRepositoryProvider;
  public final Provider authDataSourceProvider;
  public final Provider loggerManagerProvider;
  public final Provider biometricAuthenticationProvider;
  public final Provider fingerprintGeneralUtilProvider;
  public final Provider postAccountClosureAuthCleanupUseCaseProvider;

  public CloseAccountSurveyViewModel_Factory(Provider closeAccountRepositoryProvider,
      Provider closeAccountConfigVarsProvider, Provider cashOutLinkConfigVarsProvider,
      Provider productRepositoryProvider, Provider sharedPrefsRepositoryProvider, Provider authDataSourceProvider,
      Provider loggerManagerProvider, Provider biometricAuthenticationProvider,
      Provider fingerprintGeneralUtilProvider, Provider postAccountClosureAuthCleanupUseCaseProvider) {
    this.closeAccountRepositoryProvider = closeAccountRepositoryProvider;
    this.closeAccountConfigVarsProvider = closeAccountConfigVarsProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.biometricAuthenticationProvider = biometricAuthenticationProvider;
    this.fingerprintGeneralUtilProvider = fingerprintGeneralUtilProvider;
    this.postAccountClosureAuthCleanupUseCaseProvider = postAccountClosureAuthCleanupUseCaseProvider;
  }
}
