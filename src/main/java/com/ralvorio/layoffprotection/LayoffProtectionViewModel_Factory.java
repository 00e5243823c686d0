/*
 * Holds the four dependency providers that a LayoffProtectionViewModel needs beyond its per-screen
 * arguments, and creates nothing itself. LayoffProtectionViewModel_Factory_Impl reads these public
 * fields and calls get() on each one when a view model is created. Each view model therefore
 * receives whatever its providers yield at that moment.
 */
package com.ralvorio.layoffprotection;

import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.layoffprotection.analytics.LayoffProtectionTracker;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayoffProtectionViewModel_Factory {
  public final Provider<GetPublicUserGuidUseCase> getPublicUserGuidUseCaseProvider;

  public final Provider<LayoffProtectionConfigVars> configVarsProvider;

  public final Provider<LayoffProtectionTracker> trackerProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  // The providers are only stored here and none of them is invoked, so no dependency is resolved
  // until a view model is actually requested.
  public LayoffProtectionViewModel_Factory(
      Provider<GetPublicUserGuidUseCase> getPublicUserGuidUseCaseProvider,
      Provider<LayoffProtectionConfigVars> configVarsProvider,
      Provider<LayoffProtectionTracker> trackerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.getPublicUserGuidUseCaseProvider = getPublicUserGuidUseCaseProvider;
    this.configVarsProvider = configVarsProvider;
    this.trackerProvider = trackerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
