/*
 * Supplies MoveMoneyConfigVars with no inputs. get() and the static provide method both go through
 * ConfigVarsModule.INSTANCE and a null check, and create() hands out one shared factory.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideMoveMoneyConfigVarsFactory implements Factory<MoveMoneyConfigVars> {
  @Override
  public MoveMoneyConfigVars get() {
    return provideMoveMoneyConfigVars();
  }

  public static ConfigVarsModule_ProvideMoveMoneyConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoveMoneyConfigVars provideMoveMoneyConfigVars() {
    MoveMoneyConfigVars vars = ConfigVarsModule.INSTANCE.provideMoveMoneyConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  /**
   * Holder-class idiom: INSTANCE is built when InstanceHolder is first touched by create(), and
   * the JVM's class initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvideMoveMoneyConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideMoveMoneyConfigVarsFactory();

    private InstanceHolder() {}
  }
}
