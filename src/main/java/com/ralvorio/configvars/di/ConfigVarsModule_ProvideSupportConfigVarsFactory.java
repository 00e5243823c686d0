/*
 * Supplies SupportConfigVars with no inputs. get() delegates to the static
 * provideSupportConfigVars, which asks ConfigVarsModule.INSTANCE for the value and throws if it is
 * null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.support.SupportConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideSupportConfigVarsFactory implements Factory<SupportConfigVars> {
  @Override
  public SupportConfigVars get() {
    return provideSupportConfigVars();
  }

  public static ConfigVarsModule_ProvideSupportConfigVarsFactory create() {
    // Returns the single shared factory; nothing is stored per instance, so one object serves all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static SupportConfigVars provideSupportConfigVars() {
    SupportConfigVars vars = ConfigVarsModule.INSTANCE.provideSupportConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvideSupportConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideSupportConfigVarsFactory();

    private InstanceHolder() {}
  }
}
