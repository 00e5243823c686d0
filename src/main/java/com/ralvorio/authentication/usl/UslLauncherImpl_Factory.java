/*
 * Holds the eight Dagger providers that UslLauncherImpl needs besides its ActivityResultRegistry.
 * They are exposed as public fields so UslLauncherImpl_Factory_Impl can read them each time it
 * creates a launcher for a given registry.
 */
package com.ralvorio.authentication.usl;

import dagger.internal.Provider;

public final class UslLauncherImpl_Factory {
  public final Provider authorizationServiceProvider;

  public final Provider loggerManagerProvider;

  public final Provider userModelPrefsProvider;

  public final Provider authenticationConfigVarsProvider;

  public final Provider trackingManagerProvider;

  public final Provider authenticationRumTrackerProvider;

  public final Provider authenticationConstantsProvider;

  public final Provider pendingAuthDataStoreProvider;

  /**
   * Each provider is assigned to the field of the same name; since all are untyped Provider,
   * swapping two arguments still compiles and fails only when a cast in
   * UslLauncherImpl_Factory_Impl runs.
   */
  public UslLauncherImpl_Factory(Provider authorizationServiceProvider,
      Provider loggerManagerProvider, Provider userModelPrefsProvider,
      Provider authenticationConfigVarsProvider,
      Provider trackingManagerProvider,
      Provider authenticationRumTrackerProvider,
      Provider authenticationConstantsProvider,
      Provider pendingAuthDataStoreProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.authenticationRumTrackerProvider = authenticationRumTrackerProvider;
    this.authenticationConstantsProvider = authenticationConstantsProvider;
    this.pendingAuthDataStoreProvider = pendingAuthDataStoreProvider;
  }
}
