/*
 * Dagger factory that builds a HomeToCashOutSummary around a ContextRumTraceManager. Each get call
 * asks the provider for the manager again and returns a new instance.
 */
package com.ralvorio.datacashout.traces;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeToCashOutSummary_Factory implements Factory<HomeToCashOutSummary> {
  public final Provider<ContextRumTraceManager> managerProvider;

  public HomeToCashOutSummary_Factory(Provider<ContextRumTraceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeToCashOutSummary get() {
    return new HomeToCashOutSummary(managerProvider.get());
  }
}
