/*
 * Implements BankSelectorViewModel.Factory by combining dependencies pulled from the delegate's
 * Dagger providers with the three per-screen arguments passed by the caller. Each createViewModel
 * call resolves all six providers again and constructs a fresh BankSelectorViewModel. The view
 * model thus receives both the injected services and the caller's connection mode, enrollment
 * product and payroll flag.
 */
package com.ralvorio.bankconnection.bankselector;

import com.ralvorio.bankconnection.bankselector.usecase.GetBankProviderUseCase;
import com.ralvorio.bankconnection.plaidlink.ConnectionMode;
import com.ralvorio.data.bankconnection.datasource.BankSelectorRepository;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.ui.util.images.CoilImageLoader;

public final class BankSelectorViewModel_Factory_Impl implements BankSelectorViewModel.Factory {
  public final BankSelectorViewModel_Factory delegateFactory;

  public BankSelectorViewModel_Factory_Impl(BankSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each cast assumes its provider yields the matching type, and a provider bound to another type
   * fails here with ClassCastException. enrollmentProduct is passed on as given, so a null reaches
   * the view model unchanged.
   */
  @Override
  public final BankSelectorViewModel createViewModel(
      ConnectionMode selectedConnectionMode,
      EnrollmentProduct enrollmentProduct,
      boolean isModelRalvoRioPayroll
      ) {
    BankSelectorViewModel_Factory factory = delegateFactory;
    BankSelectorRepository bankSelectorRepository = (BankSelectorRepository) factory.bankSelectorRepositoryProvider.get();
    BankConnectionRepository bankConnectionRepository = (BankConnectionRepository) factory.bankConnectionRepositoryProvider.get();
    GetBankProviderUseCase getBankProviderUseCase = (GetBankProviderUseCase) factory.getBankProviderUseCaseProvider.get();
    CoilImageLoader imageLoader = (CoilImageLoader) factory.imageLoaderProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    GetStepProgressUseCase getStepProgressUseCase = (GetStepProgressUseCase) factory.getStepProgressUseCaseProvider.get();
    // Argument order must match the BankSelectorViewModel constructor: the six injected services
    // first, then connection mode, enrollment product and payroll flag.
    return new BankSelectorViewModel(bankSelectorRepository, bankConnectionRepository, getBankProviderUseCase,
        imageLoader, trackingManager, getStepProgressUseCase, selectedConnectionMode, enrollmentProduct,
        isModelRalvoRioPayroll);
  }
}
