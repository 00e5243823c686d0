/*
 * Supplies a HomeLoadRumTracker from a ContextRumActionManager.Factory, a RumTraceManager, a
 * CardNameNormalizer and HomeLoadConfigVars. The last two are no-argument types with their own
 * single-instance factories in this package, and the tracker built here is a dependency of both
 * CardLoadingTracker and CardPerformanceTracker.
 */
package com.ralvorio.home.view.levelup.instrumentation;

import com.ralvorio.platform.services.rum.ContextRumActionManager;
import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeLoadRumTracker_Factory implements Factory {
  /**
   * Provides a factory object rather than a ContextRumActionManager itself, so the tracker
   * receives the means to create managers instead of one ready-made manager.
   */
  public final Provider<ContextRumActionManager.Factory> factoryProvider;

  public final Provider<RumTraceManager> runTraceManagerProvider;

  public final Provider<CardNameNormalizer> cardNameNormalizerProvider;

  public final Provider<HomeLoadConfigVars> configVarsProvider;

  public HomeLoadRumTracker_Factory(Provider<ContextRumActionManager.Factory> factoryProvider,
      Provider<RumTraceManager> runTraceManagerProvider,
      Provider<CardNameNormalizer> cardNameNormalizerProvider,
      Provider<HomeLoadConfigVars> configVarsProvider) {
    this.factoryProvider = factoryProvider;
    this.runTraceManagerProvider = runTraceManagerProvider;
    this.cardNameNormalizerProvider = cardNameNormalizerProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    return new HomeLoadRumTracker(factoryProvider.get(), runTraceManagerProvider.get(), cardNameNormalizerProvider.get(), configVarsProvider.get());
  }
}
