/*
 * Holds the six untyped Providers that BankExplainViewModel_Factory_Impl reads each time it builds
 * a BankExplainViewModel. Because the fields carry no type, the constructor accepts providers in
 * any slot. A provider passed in the wrong position is only caught later, by the cast in create.
 */
package com.ralvorio.bankconnection.bankexplain;

import dagger.internal.Provider;

public final class BankExplainViewModel_Factory {
  public final Provider trackingManagerProvider;

  public final Provider signUpAccessUseCaseProvider;

  public final Provider authConfigVarsProvider;

  public final Provider bankSelectorConfigVarsProvider;

  public final Provider rumTraceFactoryProvider;

  public final Provider stepProgressUseCaseProvider;

  /**
   * The arguments are positional and untyped, so swapping two of them still compiles.
   */
  public BankExplainViewModel_Factory(Provider trackingManagerProvider,
      Provider signUpAccessUseCaseProvider,
      Provider authConfigVarsProvider,
      Provider bankSelectorConfigVarsProvider,
      Provider rumTraceFactoryProvider,
      Provider stepProgressUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.signUpAccessUseCaseProvider = signUpAccessUseCaseProvider;
    this.authConfigVarsProvider = authConfigVarsProvider;
    this.bankSelectorConfigVarsProvider = bankSelectorConfigVarsProvider;
    this.rumTraceFactoryProvider = rumTraceFactoryProvider;
    this.stepProgressUseCaseProvider = stepProgressUseCaseProvider;
  }
}
