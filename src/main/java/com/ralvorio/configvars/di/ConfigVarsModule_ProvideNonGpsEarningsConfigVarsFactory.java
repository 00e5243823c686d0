/*
 * Supplies NonGpsEarningsConfigVars without any inputs. get() and direct callers of the static
 * provideNonGpsEarningsConfigVars take the same route through ConfigVarsModule.INSTANCE and its
 * null check, and create() reuses one holder-kept factory.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideNonGpsEarningsConfigVarsFactory implements Factory<NonGpsEarningsConfigVars> {
  @Override
  public NonGpsEarningsConfigVars get() {
    return provideNonGpsEarningsConfigVars();
  }

  public static ConfigVarsModule_ProvideNonGpsEarningsConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonGpsEarningsConfigVars provideNonGpsEarningsConfigVars() {
    NonGpsEarningsConfigVars vars = ConfigVarsModule.INSTANCE.provideNonGpsEarningsConfigVars();
    // Raises NullPointerException if the module yields null, so the failure surfaces at the point
    // of provision rather than later in a consumer.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvideNonGpsEarningsConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideNonGpsEarningsConfigVarsFactory();

    private InstanceHolder() {}
  }
}
