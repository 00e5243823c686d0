/*
 * Stores the ten providers that PlaidLinkViewModel draws from the dependency graph. It builds
 * nothing itself: PlaidLinkViewModel_Factory_Impl reads these public fields and merges their
 * results with the screen context, URL provider, connection mode, bank scope and saved state that
 * a caller passes to create.
 */
package com.ralvorio.bankconnection.plaidlink;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaidLinkViewModel_Factory {
  public final Provider bankLoginRepositoryProvider;

  public final Provider plaidLinkDataModelProvider;

  public final Provider plaidLinkTrackerProvider;

  public final Provider loggerManagerProvider;

  public final Provider isBankSupportedUseCaseProvider;

  public final Provider onboardingSharedPrefsProvider;

  public final Provider needsAkoyaIntegrationUseCaseProvider;

  public final Provider jsonSerializerProvider;

  public final Provider akoyaIntegrationConfigVarsProvider;

  public final Provider bankConnectionRepositoryProvider;

  // Callers must pass providers in exactly this order; since every parameter is a raw Provider,
  // swapping two arguments still compiles and only fails later as a ClassCastException in the
  // Impl's casts.
  public PlaidLinkViewModel_Factory(Provider bankLoginRepositoryProvider,
      Provider plaidLinkDataModelProvider,
      Provider plaidLinkTrackerProvider, Provider loggerManagerProvider,
      Provider isBankSupportedUseCaseProvider,
      Provider onboardingSharedPrefsProvider,
      Provider needsAkoyaIntegrationUseCaseProvider,
      Provider jsonSerializerProvider,
      Provider akoyaIntegrationConfigVarsProvider,
      Provider bankConnectionRepositoryProvider) {
    this.bankLoginRepositoryProvider = bankLoginRepositoryProvider;
    this.plaidLinkDataModelProvider = plaidLinkDataModelProvider;
    this.plaidLinkTrackerProvider = plaidLinkTrackerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.isBankSupportedUseCaseProvider = isBankSupportedUseCaseProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.needsAkoyaIntegrationUseCaseProvider = needsAkoyaIntegrationUseCaseProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.akoyaIntegrationConfigVarsProvider = akoyaIntegrationConfigVarsProvider;
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
  }
}
