/*
 * Dagger factory that builds a FinancialImpactConfigVars with no dependencies. Each get call
 * returns a new instance, and the factory holds no instance between calls.
 */
package com.ralvorio.datacashout.financialImpact;

import dagger.internal.Factory;

public final class FinancialImpactConfigVars_Factory implements Factory<FinancialImpactConfigVars> {

  @Override
  public FinancialImpactConfigVars get() {
    return new FinancialImpactConfigVars();
  }

  public static final class InstanceHolder {
    static {
      new FinancialImpactConfigVars_Factory();
    }

    private InstanceHolder() {}
  }
}
