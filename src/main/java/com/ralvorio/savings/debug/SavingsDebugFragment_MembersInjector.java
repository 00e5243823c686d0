/*
 * Implements Dagger's MembersInjector for the savings debug fragment; the constructor accepts
 * providers for a view-model factory, a flow manager and a log bridge.
 */
package com.ralvorio.savings.debug;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SavingsDebugFragment_MembersInjector implements MembersInjector {
  public SavingsDebugFragment_MembersInjector(
      Provider viewModelFactoryProvider,
      Provider flowManagerProvider, Provider logBridgeProvider) {}
  @Override public void injectMembers(Object instance) {}
}
