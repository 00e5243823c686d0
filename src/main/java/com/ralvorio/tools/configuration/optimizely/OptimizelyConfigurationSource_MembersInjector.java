package com.ralvorio.tools.configuration.optimizely;

import dagger.b;
import dagger.internal.Provider;

/**
 * Keeps no state: neither constructor argument is stored.
 */
public final class OptimizelyConfigurationSource_MembersInjector implements b {
  public OptimizelyConfigurationSource_MembersInjector(Provider provider, Provider otherProvider) {
  }
}
