/*
 * Builds one SavingsInterceptViewModel per createViewModel call. It takes one value from each
 * delegate provider and passes the caller's reason last. Both providers are queried again on each
 * call, and a provider value of the wrong type fails at its cast with ClassCastException.
 */
package com.ralvorio.savings.intercept;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class SavingsInterceptViewModel_Factory_Impl implements SavingsInterceptViewModel.Factory {
  public final SavingsInterceptViewModel_Factory delegateFactory;

  public SavingsInterceptViewModel_Factory_Impl(SavingsInterceptViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final SavingsInterceptViewModel createViewModel(SavingsInterceptReason reason) {
    return new SavingsInterceptViewModel((SavingsConfigVars) delegateFactory.configVarsProvider.get(),
        (TrackingManager) delegateFactory.trackingManagerProvider.get(), reason);
  }
}
