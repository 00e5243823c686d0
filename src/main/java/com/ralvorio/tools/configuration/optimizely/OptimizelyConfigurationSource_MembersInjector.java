/*
 * A members injector whose constructor ignores both providers and whose injectMembers leaves the
 * given instance unchanged.
 */
package com.ralvorio.tools.configuration.optimizely;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OptimizelyConfigurationSource_MembersInjector implements MembersInjector {
  public OptimizelyConfigurationSource_MembersInjector(Provider provider, Provider otherProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
