/*
 * Supplies the auto-refinance config vars object to the dependency graph by delegating to the
 * AutoRefinanceModule singleton. The factory needs no dependencies, so create hands every caller
 * the one instance held by InstanceHolder.
 */
package com.ralvorio.autorefinance.di;

import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AutoRefinanceModule_ProvideAutoRefinanceConfigVarsFactory implements Factory<AutoRefinanceConfigVars> {
  @Override
  public AutoRefinanceConfigVars get() {
    return provideAutoRefinanceConfigVars();
  }

  public static AutoRefinanceModule_ProvideAutoRefinanceConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoRefinanceConfigVars provideAutoRefinanceConfigVars() {
    AutoRefinanceConfigVars vars = AutoRefinanceModule.INSTANCE.provideAutoRefinanceConfigVars();
    // A null from the module method throws a NullPointerException here instead of reaching the
    // objects that depend on it.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final AutoRefinanceModule_ProvideAutoRefinanceConfigVarsFactory INSTANCE = new AutoRefinanceModule_ProvideAutoRefinanceConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
