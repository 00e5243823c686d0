/*
 * Provides RepeatCashoutConfigVars to Dagger: get() goes through the static method, which obtains
 * the value from the ConfigVarsModule singleton and refuses null. One factory instance, held in a
 * nested class, serves every create() call.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesRepeatCashoutConfigVarsFactory implements Factory<RepeatCashoutConfigVars> {
  @Override
  public RepeatCashoutConfigVars get() {
    return providesRepeatCashoutConfigVars();
  }

  public static ConfigVarsModule_ProvidesRepeatCashoutConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepeatCashoutConfigVars providesRepeatCashoutConfigVars() {
    RepeatCashoutConfigVars vars = ConfigVarsModule.INSTANCE.providesRepeatCashoutConfigVars();
    // A null here throws at once instead of reaching a consumer.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvidesRepeatCashoutConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesRepeatCashoutConfigVarsFactory();

    private InstanceHolder() {}
  }
}
