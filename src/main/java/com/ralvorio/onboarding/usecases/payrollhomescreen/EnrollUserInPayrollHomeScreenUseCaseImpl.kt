/*
 * Decides whether payroll home-screen onboarding applies and saves that decision in onboarding
 * shared preferences before returning it. A disabled config flag returns false without querying
 * payroll history; otherwise the past-or-present payroll lookup decides.
 */
package com.ralvorio.onboarding.usecases.payrollhomescreen

import com.ralvorio.configvars.payrollfromhomescreen.PayrollFromHomeScreenConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase

class EnrollUserInPayrollHomeScreenUseCaseImpl(
    private val isPastOrPresentRalvoRioPayrollUserUseCase: IsPastOrPresentRalvoRioPayrollUserUseCase,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val payrollFromHomeScreenConfigVars: PayrollFromHomeScreenConfigVars
) : EnrollUserInPayrollHomeScreenUseCase {

    override suspend fun execute(): Boolean {
        with(onboardingSharedPrefs) {
            if (!payrollFromHomeScreenConfigVars.isFeaturePayrollHomeScreenEnabled) {
                // The flag is written on this early path too, so a previously stored true is
                // cleared when the feature is off.
                setPayrollHomeScreenOnboardingEnabled(false)
                return false
            }

            val isPastOrPresentEmployeeResult = isPastOrPresentRalvoRioPayrollUserUseCase.isPastOrPresent()

            // A failed lookup counts as not a payroll user, so lookup errors never enable
            // onboarding.
            val isUserPastOrPresentPayrollUser = when (isPastOrPresentEmployeeResult) {
                is Result.Success -> isPastOrPresentEmployeeResult.data
                is Result.Failure -> false
            }

            setPayrollHomeScreenOnboardingEnabled(isUserPastOrPresentPayrollUser)

            return isUserPastOrPresentPayrollUser
        }
    }
}
