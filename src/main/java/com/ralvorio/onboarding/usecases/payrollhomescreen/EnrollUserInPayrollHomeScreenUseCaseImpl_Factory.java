/*
 * Supplies EnrollUserInPayrollHomeScreenUseCaseImpl instances for dependency injection from three
 * providers held in fields. Each get call asks every provider once, casts the results and passes
 * them to the constructor in a fixed order.
 */
package com.ralvorio.onboarding.usecases.payrollhomescreen;

import com.ralvorio.configvars.payrollfromhomescreen.PayrollFromHomeScreenConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrollUserInPayrollHomeScreenUseCaseImpl_Factory implements Factory {
  public final Provider isPastOrPresentUseCaseProvider;

  public final Provider onboardingSharedPrefsProvider;

  public final Provider payrollFromHomeScreenConfigVarsProvider;

  /**
   * Arguments are stored as given. Their order must match how get reads the fields, because all
   * three share the raw Provider type, so a swap would still compile but fail at the casts.
   */
  public EnrollUserInPayrollHomeScreenUseCaseImpl_Factory(
      Provider isPastOrPresentUseCaseProvider,
      Provider onboardingSharedPrefsProvider,
      Provider payrollFromHomeScreenConfigVarsProvider) {
    this.isPastOrPresentUseCaseProvider = isPastOrPresentUseCaseProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.payrollFromHomeScreenConfigVarsProvider = payrollFromHomeScreenConfigVarsProvider;
  }

  @Override
  public EnrollUserInPayrollHomeScreenUseCaseImpl get() {
    IsPastOrPresentRalvoRioPayrollUserUseCase isPastOrPresentUseCase =
        (IsPastOrPresentRalvoRioPayrollUserUseCase) isPastOrPresentUseCaseProvider.get();
    OnboardingSharedPrefs onboardingSharedPrefs =
        (OnboardingSharedPrefs) onboardingSharedPrefsProvider.get();
    PayrollFromHomeScreenConfigVars payrollFromHomeScreenConfigVars =
        (PayrollFromHomeScreenConfigVars) payrollFromHomeScreenConfigVarsProvider.get();
    // Constructor order is the payroll-user check, then shared prefs, then config vars.
    return new EnrollUserInPayrollHomeScreenUseCaseImpl(
        isPastOrPresentUseCase, onboardingSharedPrefs, payrollFromHomeScreenConfigVars);
  }
}
