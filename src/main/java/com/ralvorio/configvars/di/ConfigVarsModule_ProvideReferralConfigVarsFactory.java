/*
 * Supplies ReferralConfigVars with no dependencies. get() delegates to the static
 * provideReferralConfigVars, which asks ConfigVarsModule.INSTANCE for the value and null-checks
 * it.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideReferralConfigVarsFactory implements Factory<ReferralConfigVars> {
  @Override
  public ReferralConfigVars get() {
    return provideReferralConfigVars();
  }

  public static ConfigVarsModule_ProvideReferralConfigVarsFactory create() {
    // The factory holds no fields, so a single lazily built instance from InstanceHolder serves
    // every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static ReferralConfigVars provideReferralConfigVars() {
    ReferralConfigVars vars = ConfigVarsModule.INSTANCE.provideReferralConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvideReferralConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideReferralConfigVarsFactory();

    private InstanceHolder() {}
  }
}
