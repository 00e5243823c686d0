/*
 * Supplies TipDialNoDefaultConfigVars to Dagger from the ConfigVarsModule singleton and throws if
 * the module yields null; the factory takes no inputs, so create() returns a single instance kept
 * in a nested holder class.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.TipDialNoDefaultConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesTipDialNoDefaultConfigVarsFactory implements Factory<TipDialNoDefaultConfigVars> {
  @Override
  public TipDialNoDefaultConfigVars get() {
    return providesTipDialNoDefaultConfigVars();
  }

  public static ConfigVarsModule_ProvidesTipDialNoDefaultConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipDialNoDefaultConfigVars providesTipDialNoDefaultConfigVars() {
    TipDialNoDefaultConfigVars vars = ConfigVarsModule.INSTANCE.providesTipDialNoDefaultConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvidesTipDialNoDefaultConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesTipDialNoDefaultConfigVarsFactory();

    /**
     * The private constructor keeps the holder from being instantiated; it exists only to carry
     * the static instance.
     */
    private InstanceHolder() {}
  }
}
