/*
 * Implements PayrollCashoutRepaidViewModel.Factory by combining caller-supplied identifiers with
 * dependencies fetched from a delegate PayrollCashoutRepaidViewModel_Factory. The urn, employerId,
 * employeeId and cashoutId strings go straight into the view model constructor, next to the two
 * use cases and the tracker.
 */
package com.ralvorio.earninpayroll.viewmodel;

import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidEventTracker;
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaidScreenModelUseCase;
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaymentsUseCase;

public final class PayrollCashoutRepaidViewModel_Factory_Impl implements PayrollCashoutRepaidViewModel.Factory {
  public final PayrollCashoutRepaidViewModel_Factory delegateFactory;

  public PayrollCashoutRepaidViewModel_Factory_Impl(
      PayrollCashoutRepaidViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PayrollCashoutRepaidViewModel create(String urn, String employerId, String employeeId,
      String cashoutId) {
    // Each create call asks every provider again, so two view models share a dependency only if
    // its provider returns the same instance.
    FetchPayrollCashoutRepaymentsUseCase repaymentsUseCase = delegateFactory.repaymentsUseCaseProvider.get();
    FetchPayrollCashoutRepaidScreenModelUseCase screenModelUseCase = delegateFactory.screenModelUseCaseProvider.get();
    PayrollCashoutRepaidEventTracker tracker = delegateFactory.trackerProvider.get();
    return new PayrollCashoutRepaidViewModel(urn, employerId, employeeId, cashoutId, repaymentsUseCase, screenModelUseCase, tracker);
  }
}
