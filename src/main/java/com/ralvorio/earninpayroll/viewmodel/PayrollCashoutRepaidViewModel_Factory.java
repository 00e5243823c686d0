/*
 * Holds the three providers a PayrollCashoutRepaidViewModel needs but never builds the view model
 * itself. PayrollCashoutRepaidViewModel_Factory_Impl reads these public fields directly and adds
 * the per-screen arguments at create time.
 */
package com.ralvorio.earninpayroll.viewmodel;

import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidEventTracker;
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaidScreenModelUseCase;
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaymentsUseCase;

import dagger.internal.Provider;

public final class PayrollCashoutRepaidViewModel_Factory {
  public final Provider<FetchPayrollCashoutRepaymentsUseCase> repaymentsUseCaseProvider;

  public final Provider<FetchPayrollCashoutRepaidScreenModelUseCase> screenModelUseCaseProvider;

  public final Provider<PayrollCashoutRepaidEventTracker> trackerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until a view
   * model is actually created.
   */
  public PayrollCashoutRepaidViewModel_Factory(
      Provider<FetchPayrollCashoutRepaymentsUseCase> repaymentsUseCaseProvider,
      Provider<FetchPayrollCashoutRepaidScreenModelUseCase> screenModelUseCaseProvider,
      Provider<PayrollCashoutRepaidEventTracker> trackerProvider) {
    this.repaymentsUseCaseProvider = repaymentsUseCaseProvider;
    this.screenModelUseCaseProvider = screenModelUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }
}
