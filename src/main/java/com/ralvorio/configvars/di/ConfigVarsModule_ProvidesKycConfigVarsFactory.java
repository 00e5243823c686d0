/*
 * Supplies KycConfigVars to the Dagger graph from the ConfigVarsModule singleton, rejects a null
 * result, and hands out one shared factory through create().
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.kyc.KycConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesKycConfigVarsFactory implements Factory<KycConfigVars> {
  @Override
  public KycConfigVars get() {
    return providesKycConfigVars();
  }

  public static ConfigVarsModule_ProvidesKycConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycConfigVars providesKycConfigVars() {
    KycConfigVars vars = ConfigVarsModule.INSTANCE.providesKycConfigVars();
    // A null from the module makes Dagger throw here, so injection fails at this provider rather
    // than later in a consumer.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvidesKycConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesKycConfigVarsFactory();

    private InstanceHolder() {}
  }
}
