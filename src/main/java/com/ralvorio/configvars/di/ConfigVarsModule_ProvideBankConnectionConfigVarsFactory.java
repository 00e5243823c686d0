/*
 * Implements Factory for EarlyPayUpsellConfigVars, with a get that returns null on every call.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.earlypay.EarlyPayUpsellConfigVars;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideBankConnectionConfigVarsFactory implements Factory<EarlyPayUpsellConfigVars> {
  @Override
  public EarlyPayUpsellConfigVars get() {
    return null;
  }
}
