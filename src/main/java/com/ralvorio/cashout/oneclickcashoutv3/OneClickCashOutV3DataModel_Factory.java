/*
 * Builds OneClickCashOutV3DataModel from a single provider of
 * UpdatedOccV3EligibilityCriteriaConfigVars.
 */
package com.ralvorio.cashout.oneclickcashoutv3;

import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OneClickCashOutV3DataModel_Factory implements Factory {
  public final Provider configVars;

  public OneClickCashOutV3DataModel_Factory(
      Provider configVarsProvider) {
    this.configVars = configVarsProvider;
  }

  /**
   * Returns a new data model per call, and this factory reads the provider each time rather than
   * caching its value.
   */
  @Override
  public final Object get() {
    return new OneClickCashOutV3DataModel((UpdatedOccV3EligibilityCriteriaConfigVars) configVars.get());
  }
}
