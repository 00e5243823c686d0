/*
 * Supplies PersonalLoanConfigVars with no inputs. The static providePersonalLoanConfigVars calls
 * ConfigVarsModule.INSTANCE and rejects null, get() simply delegates to it, and create() reuses
 * one stateless instance.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidePersonalLoanConfigVarsFactory implements Factory<PersonalLoanConfigVars> {
  @Override
  public PersonalLoanConfigVars get() {
    return providePersonalLoanConfigVars();
  }

  public static ConfigVarsModule_ProvidePersonalLoanConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalLoanConfigVars providePersonalLoanConfigVars() {
    PersonalLoanConfigVars vars = ConfigVarsModule.INSTANCE.providePersonalLoanConfigVars();
    // A null from the module becomes a NullPointerException here rather than an unexpected null in
    // the consumer.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final ConfigVarsModule_ProvidePersonalLoanConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidePersonalLoanConfigVarsFactory();

    private InstanceHolder() {}
  }
}
