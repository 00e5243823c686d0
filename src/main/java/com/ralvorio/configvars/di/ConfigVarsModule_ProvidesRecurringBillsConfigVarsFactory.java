/*
 * Gives Dagger the RecurringBillsConfigVars value from the ConfigVarsModule singleton and throws
 * if that value is null; create() returns the same factory each time because it has no
 * dependencies to hold.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesRecurringBillsConfigVarsFactory implements Factory<RecurringBillsConfigVars> {
  @Override
  public RecurringBillsConfigVars get() {
    return providesRecurringBillsConfigVars();
  }

  public static ConfigVarsModule_ProvidesRecurringBillsConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Shared by get() and by direct callers; keeping the null check here means neither path can hand
   * out null.
   */
  public static RecurringBillsConfigVars providesRecurringBillsConfigVars() {
    RecurringBillsConfigVars vars = ConfigVarsModule.INSTANCE.providesRecurringBillsConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvidesRecurringBillsConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesRecurringBillsConfigVarsFactory();

    private InstanceHolder() {}
  }
}
