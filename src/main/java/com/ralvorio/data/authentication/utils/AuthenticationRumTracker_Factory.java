/*
 * Builds AuthenticationRumTracker instances for Dagger from six providers. The constructor only
 * stores the providers. Each get() asks every provider for one value and passes the values to a
 * new tracker in a fixed order. Nothing is cached here, so each get() yields a distinct tracker.
 * Whether trackers share the logger, the RUM managers and the DPoP outcome holder depends on how
 * those providers are scoped.
 */
package com.ralvorio.data.authentication.utils;

import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolder;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumAttributesManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.platform.services.rum.RumUserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationRumTracker_Factory implements Factory<AuthenticationRumTracker> {
  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<RumActionManager> rumActionManagerProvider;

  public final Provider<RumUserManager> rumUserManagerProvider;

  public final Provider<RumTraceManager> rumTraceManagerProvider;

  public final Provider<RumAttributesManager> rumAttributesManagerProvider;

  public final Provider<DPoPOutcomeHolder> dpopOutcomeHolderProvider;

  /**
   * No provider is checked for null here; a null one fails with a NullPointerException only when
   * get() reaches it.
   */
  public AuthenticationRumTracker_Factory(
      Provider<LoggerManager> loggerManagerProvider,
      Provider<RumActionManager> rumActionManagerProvider,
      Provider<RumUserManager> rumUserManagerProvider,
      Provider<RumTraceManager> rumTraceManagerProvider,
      Provider<RumAttributesManager> rumAttributesManagerProvider,
      Provider<DPoPOutcomeHolder> dpopOutcomeHolderProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.rumActionManagerProvider = rumActionManagerProvider;
    this.rumUserManagerProvider = rumUserManagerProvider;
    this.rumTraceManagerProvider = rumTraceManagerProvider;
    this.rumAttributesManagerProvider = rumAttributesManagerProvider;
    this.dpopOutcomeHolderProvider = dpopOutcomeHolderProvider;
  }

  @Override
  public AuthenticationRumTracker get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order,
    // and the order must match the tracker constructor's parameter list.
    return new AuthenticationRumTracker(
        loggerManagerProvider.get(),
        rumActionManagerProvider.get(),
        rumUserManagerProvider.get(),
        rumTraceManagerProvider.get(),
        rumAttributesManagerProvider.get(),
        dpopOutcomeHolderProvider.get());
  }
}
