package com.ralvorio.bankconnection.plaidlink;

/**
 * Holds the ten injected providers for PlaidLinkViewModel. It has no get() because the view model
 * also needs screen context, URL provider, connection mode, bank scope and saved state, which only
 * PlaidLinkViewModel_Factory_Impl.create receives.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaidLinkViewModel_Factory {
  public final dagger.internal.d bankLoginRepositoryProvider;

  public final dagger.internal.d plaidLinkDataModelProvider;

  public final dagger.internal.d plaidLinkTrackerProvider;

  public final dagger.internal.d loggerManagerProvider;

  public final dagger.internal.d isBankSupportedUseCaseProvider;

  public final dagger.internal.d onboardingSharedPrefsProvider;

  public final dagger.internal.d needsAkoyaIntegrationUseCaseProvider;

  public final dagger.internal.d jsonSerializerProvider;

  public final dagger.internal.d akoyaIntegrationConfigVarsProvider;

  public final dagger.internal.d bankConnectionRepositoryProvider;

  // All parameters share one raw type, so swapping two still compiles and only fails at a cast in
  // PlaidLinkViewModel_Factory_Impl.create.
  public PlaidLinkViewModel_Factory(dagger.internal.d bankLoginRepositoryProvider,
      dagger.internal.d plaidLinkDataModelProvider,
      dagger.internal.d plaidLinkTrackerProvider, dagger.internal.d loggerManagerProvider,
      dagger.internal.d isBankSupportedUseCaseProvider,
      dagger.internal.d onboardingSharedPrefsProvider,
      dagger.internal.d needsAkoyaIntegrationUseCaseProvider,
      dagger.internal.d jsonSerializerProvider,
      dagger.internal.d akoyaIntegrationConfigVarsProvider,
      dagger.internal.d bankConnectionRepositoryProvider) {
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
