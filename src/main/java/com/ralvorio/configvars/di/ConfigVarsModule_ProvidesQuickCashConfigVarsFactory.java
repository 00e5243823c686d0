/*
 * Supplies QuickCashConfigVars to Dagger by forwarding to the ConfigVarsModule singleton and
 * null-checking the result; the stateless factory is shared through a lazily initialized holder.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.quickcash.QuickCashConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesQuickCashConfigVarsFactory implements Factory<QuickCashConfigVars> {
  @Override
  public QuickCashConfigVars get() {
    // Delegates on every call, so this factory keeps no value between requests; reuse depends on
    // what the module returns.
    return providesQuickCashConfigVars();
  }

  public static ConfigVarsModule_ProvidesQuickCashConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuickCashConfigVars providesQuickCashConfigVars() {
    QuickCashConfigVars vars = ConfigVarsModule.INSTANCE.providesQuickCashConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvidesQuickCashConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesQuickCashConfigVarsFactory();

    private InstanceHolder() {}
  }
}
