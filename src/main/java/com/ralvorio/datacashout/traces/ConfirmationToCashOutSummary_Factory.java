/*
 * Dagger factory that builds a ConfirmationToCashOutSummary around a ContextRumTraceManager. Each
 * get call fetches the manager from its provider and returns a new object.
 */
package com.ralvorio.datacashout.traces;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmationToCashOutSummary_Factory implements Factory<ConfirmationToCashOutSummary> {
  public final Provider<ContextRumTraceManager> managerProvider;

  public ConfirmationToCashOutSummary_Factory(Provider<ContextRumTraceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ConfirmationToCashOutSummary get() {
    return new ConfirmationToCashOutSummary(managerProvider.get());
  }
}
