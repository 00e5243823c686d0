/*
 * Supplies ReferralCrossSellConfigVars without inputs. The static
 * provideReferralCrossSellConfigVars fetches it from ConfigVarsModule.INSTANCE and throws if it is
 * null, and get() just calls that method.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideReferralCrossSellConfigVarsFactory implements Factory<ReferralCrossSellConfigVars> {
  @Override
  public ReferralCrossSellConfigVars get() {
    return provideReferralCrossSellConfigVars();
  }

  public static ConfigVarsModule_ProvideReferralCrossSellConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralCrossSellConfigVars provideReferralCrossSellConfigVars() {
    ReferralCrossSellConfigVars vars = ConfigVarsModule.INSTANCE.provideReferralCrossSellConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  /**
   * Lazily created, shared factory instance; the private constructor below stops InstanceHolder
   * itself from being instantiated.
   */
  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvideReferralCrossSellConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideReferralCrossSellConfigVarsFactory();

    private InstanceHolder() {}
  }
}
