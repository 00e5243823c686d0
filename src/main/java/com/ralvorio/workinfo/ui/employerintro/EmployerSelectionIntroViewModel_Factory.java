package com.ralvorio.workinfo.ui.employerintro;

import dagger.internal.d;

/**
 * Holds providers only; the enrollment product comes from the caller of the paired create().
 */
public final class EmployerSelectionIntroViewModel_Factory {
  public final d cashOutLinkConfigVarsProvider;

  public final d getStepProgressUseCaseProvider;

  public EmployerSelectionIntroViewModel_Factory(d cashOutLinkConfigVarsProvider,
      d getStepProgressUseCaseProvider) {
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
  }
}
