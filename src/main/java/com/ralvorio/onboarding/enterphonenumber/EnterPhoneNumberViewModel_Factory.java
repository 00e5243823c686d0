/*
 * Holds the five dependency providers needed to build an EnterPhoneNumberViewModel: onboarding
 * config, user registration repository, tracking, logging and subscription config. It resolves
 * nothing itself; its public fields are read directly by EnterPhoneNumberViewModel_Factory_Impl,
 * which calls each provider when it creates a model.
 */
package com.ralvorio.onboarding.enterphonenumber;

import dagger.internal.Provider;

public final class EnterPhoneNumberViewModel_Factory {
  public final Provider onboardConfigVarsProvider;

  public final Provider userRegistrationRepositoryProvider;

  public final Provider trackingManagerProvider;

  public final Provider loggerManagerProvider;

  public final Provider subscriptionsConfigVarsProvider;

  public EnterPhoneNumberViewModel_Factory(Provider onboardConfigVarsProvider,
      Provider userRegistrationRepositoryProvider,
      Provider trackingManagerProvider, Provider loggerManagerProvider,
      Provider subscriptionsConfigVarsProvider) {
    this.onboardConfigVarsProvider = onboardConfigVarsProvider;
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.subscriptionsConfigVarsProvider = subscriptionsConfigVarsProvider;
  }
}
