/*
 * Dagger factory that builds a LaunchViewCompleted around a ContextRumTraceManager. Each get call
 * resolves the manager again and constructs a separate instance.
 */
package com.ralvorio.datacashout.traces;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchViewCompleted_Factory implements Factory<LaunchViewCompleted> {
  public final Provider<ContextRumTraceManager> managerProvider;

  public LaunchViewCompleted_Factory(Provider<ContextRumTraceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LaunchViewCompleted get() {
    return new LaunchViewCompleted(managerProvider.get());
  }
}
