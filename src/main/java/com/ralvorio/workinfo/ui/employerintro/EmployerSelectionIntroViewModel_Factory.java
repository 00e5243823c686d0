/*
 * Holds two providers, for cash-out link config vars and the step-progress use case. The _Impl
 * factory resolves them when it builds the employer selection intro view model.
 */
package com.ralvorio.workinfo.ui.employerintro;

import dagger.internal.Provider;

public final class EmployerSelectionIntroViewModel_Factory {
  public final Provider cashOutLinkConfigVarsProvider;

  public final Provider getStepProgressUseCaseProvider;

  public EmployerSelectionIntroViewModel_Factory(Provider cashOutLinkConfigVarsProvider,
      Provider getStepProgressUseCaseProvider) {
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
  }
}
