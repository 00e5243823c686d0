/*
 * Dagger factory for DPoPNetworkManager: each get() call asks both stored providers for a value
 * and passes them to a new manager, proof generator first and logger manager second.
 */
package com.ralvorio.data.authentication.dpop.util;

import com.ralvorio.data.authentication.dpop.DPoPProofGenerator;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DPoPNetworkManager_Factory implements Factory<DPoPNetworkManager> {
  public final Provider<DPoPProofGenerator> proofGeneratorProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public DPoPNetworkManager_Factory(Provider<DPoPProofGenerator> proofGeneratorProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.proofGeneratorProvider = proofGeneratorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public DPoPNetworkManager get() {
    // The two arguments follow the constructor's parameter order, and because their types differ,
    // a swap fails to compile.
    return new DPoPNetworkManager(proofGeneratorProvider.get(), loggerManagerProvider.get());
  }
}
