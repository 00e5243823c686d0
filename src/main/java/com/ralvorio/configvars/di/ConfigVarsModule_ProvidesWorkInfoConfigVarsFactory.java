/*
 * Supplies WorkInfoConfigVars to Dagger by asking the ConfigVarsModule singleton and throwing on
 * null; the dependency-free factory is shared and created once through a nested holder.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesWorkInfoConfigVarsFactory implements Factory<WorkInfoConfigVars> {
  @Override
  public WorkInfoConfigVars get() {
    return providesWorkInfoConfigVars();
  }

  /**
   * Returns the holder's instance; the first call triggers the holder's class initialization,
   * which the JVM runs only once.
   */
  public static ConfigVarsModule_ProvidesWorkInfoConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkInfoConfigVars providesWorkInfoConfigVars() {
    WorkInfoConfigVars vars = ConfigVarsModule.INSTANCE.providesWorkInfoConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvidesWorkInfoConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesWorkInfoConfigVarsFactory();

    private InstanceHolder() {}
  }
}
