/*
 * Builds an OIDStaticConfig from the String that the stored provider returns on each get() call,
 * so every call yields a new config object.
 */
package com.ralvorio.data.authentication.models;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OIDStaticConfig_Factory implements Factory<OIDStaticConfig> {
  public final Provider<String> configStringProvider;

  public OIDStaticConfig_Factory(Provider<String> configStringProvider) {
    this.configStringProvider = configStringProvider;
  }

  @Override
  public OIDStaticConfig get() {
    return new OIDStaticConfig(configStringProvider.get());
  }
}
