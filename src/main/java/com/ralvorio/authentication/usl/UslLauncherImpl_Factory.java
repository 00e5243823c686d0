package com.ralvorio.authentication.usl;

import dagger.internal.d;

/**
 * Stores the eight holders UslLauncherImpl needs. It has no create method of its own;
 * UslLauncherImpl_Factory_Impl adds the registry argument and builds the launcher.
 */
public final class UslLauncherImpl_Factory {
  public final d authorizationServiceProvider;

  public final d loggerManagerProvider;

  public final d userModelPrefsProvider;

  public final d authenticationConfigVarsProvider;

  public final d trackingManagerProvider;

  public final d authenticationRumTrackerProvider;

  public final d authenticationConstantsProvider;

  public final d pendingAuthDataStoreProvider;

  public UslLauncherImpl_Factory(d authorizationServiceProvider,
      d loggerManagerProvider, d userModelPrefsProvider,
      d authenticationConfigVarsProvider,
      d trackingManagerProvider,
      d authenticationRumTrackerProvider,
      d authenticationConstantsProvider,
      d pendingAuthDataStoreProvider) {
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
