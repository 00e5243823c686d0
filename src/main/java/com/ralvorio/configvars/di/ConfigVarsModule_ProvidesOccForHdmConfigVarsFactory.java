/*
 * Hands Dagger the OccForHdmConfigVars object produced by the ConfigVarsModule singleton and fails
 * if it is null; the factory needs no inputs, so one shared instance serves all callers.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.OccForHdmConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesOccForHdmConfigVarsFactory implements Factory<OccForHdmConfigVars> {
  @Override
  public OccForHdmConfigVars get() {
    return providesOccForHdmConfigVars();
  }

  public static ConfigVarsModule_ProvidesOccForHdmConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable directly without a factory; get() also routes here, so both paths share the same null
   * check.
   */
  public static OccForHdmConfigVars providesOccForHdmConfigVars() {
    OccForHdmConfigVars vars = ConfigVarsModule.INSTANCE.providesOccForHdmConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvidesOccForHdmConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesOccForHdmConfigVarsFactory();

    private InstanceHolder() {}
  }
}
