/*
 * Supplies ReferralTipYourselfModalConfigVars with no dependencies. get() forwards to the static
 * provideReferralTipYourselfModalConfigVars, which takes the value from ConfigVarsModule.INSTANCE
 * and fails fast on null. create() returns the shared factory kept in InstanceHolder.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.referral.ReferralTipYourselfModalConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideReferralTipYourselfModalConfigVarsFactory implements Factory<ReferralTipYourselfModalConfigVars> {
  @Override
  public ReferralTipYourselfModalConfigVars get() {
    return provideReferralTipYourselfModalConfigVars();
  }

  public static ConfigVarsModule_ProvideReferralTipYourselfModalConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralTipYourselfModalConfigVars provideReferralTipYourselfModalConfigVars() {
    ReferralTipYourselfModalConfigVars vars = ConfigVarsModule.INSTANCE.provideReferralTipYourselfModalConfigVars();
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // value from this path.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvideReferralTipYourselfModalConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideReferralTipYourselfModalConfigVarsFactory();

    private InstanceHolder() {}
  }
}
