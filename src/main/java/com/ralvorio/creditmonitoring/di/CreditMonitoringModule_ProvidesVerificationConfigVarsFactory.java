/*
 * Supplies the verification config vars, which the module builds with no inputs, so the factory
 * has no providers and no state, and one shared instance serves every caller of create().
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CreditMonitoringModule_ProvidesVerificationConfigVarsFactory
    implements Factory<VerificationConfigVars> {
  @Override
  public VerificationConfigVars get() {
    return providesVerificationConfigVars();
  }

  public static CreditMonitoringModule_ProvidesVerificationConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationConfigVars providesVerificationConfigVars() {
    VerificationConfigVars vars = CreditMonitoringModule.INSTANCE.providesVerificationConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE on first access to this class, once and
   * thread-safely, without any locking in create().
   */
  public static final class InstanceHolder {
    static final CreditMonitoringModule_ProvidesVerificationConfigVarsFactory INSTANCE =
        new CreditMonitoringModule_ProvidesVerificationConfigVarsFactory();

    private InstanceHolder() {}
  }
}
