/*
 * Holds the two providers a PayPeriodMaxExplanationViewModel needs: a screen-model use case and an
 * event tracker. The companion Factory_Impl reads these fields every time it builds a view model,
 * so this class only stores them.
 */
package com.ralvorio.payperiodmax.viewmodel;

import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxEventTracker;
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxInfluenceScreenModelUseCase;

import dagger.internal.Provider;

public final class PayPeriodMaxExplanationViewModel_Factory {
  public final Provider<FetchPayPeriodMaxInfluenceScreenModelUseCase> useCaseProvider;

  public final Provider<PayPeriodMaxEventTracker> trackerProvider;

  public PayPeriodMaxExplanationViewModel_Factory(
      Provider<FetchPayPeriodMaxInfluenceScreenModelUseCase> useCaseProvider,
      Provider<PayPeriodMaxEventTracker> trackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }
}
