/*
 * Supplies Dagger with a new AffordableBenefitsWebNavigationUseCaseImpl on each get() call, built
 * from the config vars and Navigator providers it holds.
 */
package com.ralvorio.data.affordablebenefits;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.routing.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffordableBenefitsWebNavigationUseCaseImpl_Factory
    implements Factory {
  public final Provider configVarsProvider;

  public final Provider navigatorProvider;

  public AffordableBenefitsWebNavigationUseCaseImpl_Factory(
      Provider configVarsProvider,
      Provider navigatorProvider) {
    this.configVarsProvider = configVarsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final Object get() {
    // Argument order follows the constructor, config vars first and then the Navigator, and each
    // provider is asked once per call.
    return new AffordableBenefitsWebNavigationUseCaseImpl(
        (AffordableBenefitsConfigVars) configVarsProvider.get(),
        (Navigator) navigatorProvider.get());
  }
}
