/*
 * Dagger factory that builds TestConfigVars around an ExperimentationService fetched from its
 * provider each time get runs.
 */
package com.ralvorio.configvars.experimentationrepo;

import com.ralvorio.experimentationservice.interfaces.ExperimentationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestConfigVars_Factory implements Factory {
  public final Provider experimentationServiceProvider;

  public TestConfigVars_Factory(Provider experimentationServiceProvider) {
    this.experimentationServiceProvider = experimentationServiceProvider;
  }

  @Override
  public final Object get() {
    // Fetching inside get rather than in the constructor puts off resolving the service until a
    // TestConfigVars is actually requested.
    ExperimentationService experimentationService =
        (ExperimentationService) experimentationServiceProvider.get();
    return new TestConfigVars(experimentationService);
  }
}
