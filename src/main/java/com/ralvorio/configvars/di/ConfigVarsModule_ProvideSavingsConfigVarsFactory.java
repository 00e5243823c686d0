/*
 * Supplies SavingsConfigVars without dependencies. get() calls the static
 * provideSavingsConfigVars, which takes the value from ConfigVarsModule.INSTANCE and throws on
 * null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideSavingsConfigVarsFactory implements Factory<SavingsConfigVars> {
  @Override
  public SavingsConfigVars get() {
    return provideSavingsConfigVars();
  }

  public static ConfigVarsModule_ProvideSavingsConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavingsConfigVars provideSavingsConfigVars() {
    SavingsConfigVars vars = ConfigVarsModule.INSTANCE.provideSavingsConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder and then reused by every create() call.
     */
    static final ConfigVarsModule_ProvideSavingsConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideSavingsConfigVarsFactory();

    private InstanceHolder() {}
  }
}
