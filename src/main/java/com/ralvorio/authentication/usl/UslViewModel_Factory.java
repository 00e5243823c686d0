package com.ralvorio.authentication.usl;

import dagger.internal.Provider;

/**
 * Stores the twenty-one holders UslViewModel needs. It has no create method of its own;
 * UslViewModel_Factory_Impl adds the per-call values and builds the view model.
 */
public final class UslViewModel_Factory {
  public final Provider oidcRepositoryProvider;

  public final Provider getAuthenticatedUserDataUseCaseProvider;

  public final Provider requestOidcEndSessionUseCaseProvider;

  public final Provider authUtilProvider;

  public final Provider processSuccessfulLoginUseCaseProvider;

  public final Provider loggerManagerProvider;

  public final Provider getDefaultHeadersUseCaseProvider;

  public final Provider sharedPrefsRepositoryProvider;

  public final Provider authConfigVarsProvider;

  public final Provider getLoginPreferenceUseCaseProvider;

  public final Provider userModelPrefsProvider;

  public final Provider checkRegistrationCompleteUseCaseProvider;

  public final Provider authenticationConfigVarsProvider;

  public final Provider pendingAuthDataStoreProvider;

  public final Provider authenticationRumTrackerProvider;

  public final Provider customTabsServiceCoordinatorProvider;

  public final Provider getAccessTokenUseCaseProvider;

  public final Provider fetchUserStatusUseCaseProvider;

  public final Provider dpopKeyManagerProvider;

  public final Provider getUserIdentityUseCaseProvider;

  public final Provider postLoginUserStatusKeyDiscrepancyProvider;

  public UslViewModel_Factory(Provider oidcRepositoryProvider,
      Provider getAuthenticatedUserDataUseCaseProvider,
      Provider requestOidcEndSessionUseCaseProvider, Provider authUtilProvider,
      Provider processSuccessfulLoginUseCaseProvider, Provider loggerManagerProvider,
      Provider getDefaultHeadersUseCaseProvider, Provider sharedPrefsRepositoryProvider,
      Provider authConfigVarsProvider, Provider getLoginPreferenceUseCaseProvider,
      Provider userModelPrefsProvider, Provider checkRegistrationCompleteUseCaseProvider,
      Provider authenticationConfigVarsProvider, Provider pendingAuthDataStoreProvider,
      Provider authenticationRumTrackerProvider, Provider customTabsServiceCoordinatorProvider,
      Provider getAccessTokenUseCaseProvider, Provider fetchUserStatusUseCaseProvider,
      Provider dpopKeyManagerProvider, Provider getUserIdentityUseCaseProvider,
      Provider postLoginUserStatusKeyDiscrepancyProvider) {
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.getAuthenticatedUserDataUseCaseProvider = getAuthenticatedUserDataUseCaseProvider;
    this.requestOidcEndSessionUseCaseProvider = requestOidcEndSessionUseCaseProvider;
    this.authUtilProvider = authUtilProvider;
    this.processSuccessfulLoginUseCaseProvider = processSuccessfulLoginUseCaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.getDefaultHeadersUseCaseProvider = getDefaultHeadersUseCaseProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.authConfigVarsProvider = authConfigVarsProvider;
    this.getLoginPreferenceUseCaseProvider = getLoginPreferenceUseCaseProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.checkRegistrationCompleteUseCaseProvider = checkRegistrationCompleteUseCaseProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
    this.pendingAuthDataStoreProvider = pendingAuthDataStoreProvider;
    this.authenticationRumTrackerProvider = authenticationRumTrackerProvider;
    this.customTabsServiceCoordinatorProvider = customTabsServiceCoordinatorProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.fetchUserStatusUseCaseProvider = fetchUserStatusUseCaseProvider;
    this.dpopKeyManagerProvider = dpopKeyManagerProvider;
    this.getUserIdentityUseCaseProvider = getUserIdentityUseCaseProvider;
    this.postLoginUserStatusKeyDiscrepancyProvider = postLoginUserStatusKeyDiscrepancyProvider;
  }
}
