/*
 * Dagger factory that resolves TestConfigVars from its provider on each get and passes it to a new
 * ExperimentServiceInitializer, which therefore cannot be built without that config.
 */
package com.ralvorio.configvars.experimentationrepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentServiceInitializer_Factory implements Factory {
  public final Provider testConfigVarsProvider;

  public ExperimentServiceInitializer_Factory(Provider testConfigVarsProvider) {
    this.testConfigVarsProvider = testConfigVarsProvider;
  }

  @Override
  public final Object get() {
    TestConfigVars testConfigVars = (TestConfigVars) testConfigVarsProvider.get();
    return new ExperimentServiceInitializer(testConfigVars);
  }
}
