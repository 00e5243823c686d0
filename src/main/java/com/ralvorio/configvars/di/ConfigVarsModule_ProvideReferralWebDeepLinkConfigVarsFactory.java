/*
 * Supplies ReferralWebDeepLinkConfigVars with no inputs; it is also the type that the
 * ReferralLinkConfigVars factory in this package takes as a dependency. get() delegates to the
 * static provideReferralWebDeepLinkConfigVars, which calls ConfigVarsModule.INSTANCE and
 * null-checks the result.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.referral.ReferralWebDeepLinkConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideReferralWebDeepLinkConfigVarsFactory implements Factory<ReferralWebDeepLinkConfigVars> {
  @Override
  public ReferralWebDeepLinkConfigVars get() {
    return provideReferralWebDeepLinkConfigVars();
  }

  public static ConfigVarsModule_ProvideReferralWebDeepLinkConfigVarsFactory create() {
    // No state is kept, so one shared instance from InstanceHolder is returned.
    return InstanceHolder.INSTANCE;
  }

  public static ReferralWebDeepLinkConfigVars provideReferralWebDeepLinkConfigVars() {
    ReferralWebDeepLinkConfigVars vars = ConfigVarsModule.INSTANCE.provideReferralWebDeepLinkConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvideReferralWebDeepLinkConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideReferralWebDeepLinkConfigVarsFactory();

    private InstanceHolder() {}
  }
}
