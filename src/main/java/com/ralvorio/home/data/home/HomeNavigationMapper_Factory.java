/*
 * Builds a HomeNavigationMapper for Dagger. The constructor stores six raw providers, and each
 * get() call asks every provider for its value, casts it to the matching mapper parameter type and
 * passes it to a new mapper. The factory keeps no instance of its own, so each get() yields a new
 * mapper object. Whether the dependencies inside it are new or shared depends on the providers
 * that were passed in.
 */
package com.ralvorio.home.data.home;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.home.usecases.IsTransferOutBlockedBecauseOfMinimumAmountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeNavigationMapper_Factory implements Factory {
  public final Provider onboardRepositoryProvider;

  public final Provider transferOutBlockedUseCaseProvider;

  public final Provider inboundReferralRepositoryProvider;

  public final Provider activeRalvoRioPayrollUseCaseProvider;

  public final Provider pastOrPresentRalvoRioPayrollUseCaseProvider;

  public final Provider cashOutLinkConfigVarsProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public HomeNavigationMapper_Factory(
      Provider onboardRepositoryProvider,
      Provider transferOutBlockedUseCaseProvider,
      Provider inboundReferralRepositoryProvider,
      Provider activeRalvoRioPayrollUseCaseProvider,
      Provider pastOrPresentRalvoRioPayrollUseCaseProvider,
      Provider cashOutLinkConfigVarsProvider) {

    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.transferOutBlockedUseCaseProvider = transferOutBlockedUseCaseProvider;
    this.inboundReferralRepositoryProvider = inboundReferralRepositoryProvider;
    this.activeRalvoRioPayrollUseCaseProvider = activeRalvoRioPayrollUseCaseProvider;
    this.pastOrPresentRalvoRioPayrollUseCaseProvider = pastOrPresentRalvoRioPayrollUseCaseProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
  }

  @Override
  public Object get() {
    // The argument order must match the HomeNavigationMapper constructor. Because Provider is used
    // raw, a provider that returns the wrong type fails here with a ClassCastException.
    return new HomeNavigationMapper(
        (OnboardRepository) onboardRepositoryProvider.get(),
        (IsTransferOutBlockedBecauseOfMinimumAmountUseCase) transferOutBlockedUseCaseProvider.get(),
        (InboundReferralRepository) inboundReferralRepositoryProvider.get(),
        (IsActiveRalvoRioPayrollUseCase) activeRalvoRioPayrollUseCaseProvider.get(),
        (IsPastOrPresentRalvoRioPayrollUserUseCase) pastOrPresentRalvoRioPayrollUseCaseProvider.get(),
        (CashOutLinkConfigVars) cashOutLinkConfigVarsProvider.get());
  }
}
