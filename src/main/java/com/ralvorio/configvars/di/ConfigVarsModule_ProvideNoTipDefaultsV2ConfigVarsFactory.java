/*
 * Supplies NoTipDefaultsV2ConfigVars, which needs no dependencies. get() forwards to the static
 * provideNoTipDefaultsV2ConfigVars, which calls ConfigVarsModule.INSTANCE and null-checks the
 * result.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideNoTipDefaultsV2ConfigVarsFactory implements Factory<NoTipDefaultsV2ConfigVars> {
  @Override
  public NoTipDefaultsV2ConfigVars get() {
    return provideNoTipDefaultsV2ConfigVars();
  }

  public static ConfigVarsModule_ProvideNoTipDefaultsV2ConfigVarsFactory create() {
    // Returns the one shared factory from InstanceHolder rather than building a new one, which
    // works because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static NoTipDefaultsV2ConfigVars provideNoTipDefaultsV2ConfigVars() {
    NoTipDefaultsV2ConfigVars vars = ConfigVarsModule.INSTANCE.provideNoTipDefaultsV2ConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvideNoTipDefaultsV2ConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideNoTipDefaultsV2ConfigVarsFactory();

    private InstanceHolder() {}
  }
}
