/*
 * Hands Dagger the VerticalTransferSpeedConfigVars value: get() calls the static provider, which
 * asks the ConfigVarsModule singleton and rejects a null result. With nothing injected, every
 * create() call returns one factory built lazily by the nested holder.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesVerticalTransferSpeedConfigVarsFactory implements Factory<VerticalTransferSpeedConfigVars> {
  @Override
  public VerticalTransferSpeedConfigVars get() {
    return providesVerticalTransferSpeedConfigVars();
  }

  public static ConfigVarsModule_ProvidesVerticalTransferSpeedConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalTransferSpeedConfigVars providesVerticalTransferSpeedConfigVars() {
    VerticalTransferSpeedConfigVars vars = ConfigVarsModule.INSTANCE.providesVerticalTransferSpeedConfigVars();
    // Failing here ties a null from the module to this binding rather than to a later use.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvidesVerticalTransferSpeedConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesVerticalTransferSpeedConfigVarsFactory();

    private InstanceHolder() {}
  }
}
