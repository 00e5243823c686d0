package com.ralvorio.savings.debug;

import dagger.b;
import dagger.internal.d;

/**
 * Members injector for SavingsDebugFragment; this constructor keeps none of its three providers.
 */
public final class SavingsDebugFragment_MembersInjector implements b {
  public SavingsDebugFragment_MembersInjector(
      d viewModelFactoryProvider,
      d flowManagerProvider, d logBridgeProvider) {}
}
