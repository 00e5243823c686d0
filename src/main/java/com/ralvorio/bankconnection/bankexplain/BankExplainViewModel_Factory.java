package com.ralvorio.bankconnection.bankexplain;

import dagger.internal.d;

/**
 * Only stores providers; BankExplainViewModel_Factory_Impl reads each one by field name on every
 * create.
 */
public final class BankExplainViewModel_Factory {
  public final d trackingManagerProvider;

  public final d signUpAccessUseCaseProvider;

  public final d authConfigVarsProvider;

  public final d bankSelectorConfigVarsProvider;

  public final d rumTraceFactoryProvider;

  public final d stepProgressUseCaseProvider;

  /**
   * All parameters share type d, so swapping two of them compiles but fails with
   * ClassCastException in create.
   */
  public BankExplainViewModel_Factory(d trackingManagerProvider,
      d signUpAccessUseCaseProvider,
      d authConfigVarsProvider,
      d bankSelectorConfigVarsProvider,
      d rumTraceFactoryProvider,
      d stepProgressUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.signUpAccessUseCaseProvider = signUpAccessUseCaseProvider;
    this.authConfigVarsProvider = authConfigVarsProvider;
    this.bankSelectorConfigVarsProvider = bankSelectorConfigVarsProvider;
    this.rumTraceFactoryProvider = rumTraceFactoryProvider;
    this.stepProgressUseCaseProvider = stepProgressUseCaseProvider;
  }
}
