/*
 * Decides whether the payroll provider earnings pane should be shown, and records which experiment
 * the user was placed in. Either onboarding flag returns true straight away. Otherwise payroll
 * must be active, accrued earnings must be exactly zero, and the pay cycle must have started at
 * least two days ago. Only then is the remote variant read, and only the Argyle or Atomic variant
 * registers its experiment and returns true.
 */
package com.ralvorio.data.earnings.usecase

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.data.earnings.PayrollProviderEarningsVariant
import com.ralvorio.data.earnings.repo.EarningsExperimentRepository
import java.time.Duration
import java.util.Locale

class IsPayrollProviderEarningsEligibleUseCase(
        private val onboardingSharedPrefs: OnboardingSharedPrefs,
        private val earningsConfigVars: EarningsConfigVars,
        private val earningsExperimentRepository: EarningsExperimentRepository
) {

  companion object {
    /**
     * Compared against whole elapsed days. A pay cycle that started 47 hours ago counts as 1 day
     * and does not qualify.
     */
    private const val DEFAULT_VARIANT_THRESHOLD_DAYS = 2L
  }

  suspend operator fun invoke(
      payrollActive: Boolean?,
      accruedEarningsInCents: Long?,
      payCycleStartDate: Long?
  ): Boolean {
    // When either flag is set, none of the arguments are checked and no experiment is registered.
    if (onboardingSharedPrefs.isArgyleEarningEnabled ||
        onboardingSharedPrefs.isAtomicEarningEnabled)
        return true

    // A null accrual never equals 0L, so it is ineligible. A null start date counts as 0 days and
    // also fails. Example: accrual 0 and a start 3 days ago gives 3 >= 2, so the accrual is
    // eligible.
    val eligibleAccrual =
        accruedEarningsInCents == 0L &&
            daysSincePayCycleStarted(payCycleStartDate) >= DEFAULT_VARIANT_THRESHOLD_DAYS
    // Writing `== true` makes a null payrollActive count as inactive.
    val shouldShowPayrollProviderEarningsPane = payrollActive == true && eligibleAccrual

    if (!shouldShowPayrollProviderEarningsPane) return false

    // The remote variant is matched case-insensitively; anything unknown means no pane
    val variant =
        when (earningsConfigVars.remotePayrollProviderEarningsPaneVariant.lowercase(Locale.ROOT)) {
          "argyle" -> PayrollProviderEarningsVariant.Argyle
          "atomic" -> PayrollProviderEarningsVariant.Atomic
          else -> PayrollProviderEarningsVariant.None
        }

    return when (variant) {
      PayrollProviderEarningsVariant.Argyle -> {
        // Registration happens only after every eligibility check has passed.
        earningsExperimentRepository.registerArgyleEarningExperiment(true)
        true
      }
      PayrollProviderEarningsVariant.Atomic -> {
        earningsExperimentRepository.registerAtomicEarningExperiment(true)
        true
      }
      PayrollProviderEarningsVariant.None -> false
    }
  }

  /**
   * @return the number of days elapsed since the start of the pay cycle, or 0 if the start date is
   * unknown
   */
  private fun daysSincePayCycleStarted(payPeriodStartDate: Long?): Long {
    // With an unknown start date the result is 0 days, which is below the threshold.
    val startDate = payPeriodStartDate ?: return 0L
    val durationFromStart =
        Duration.ofMillis(System.currentTimeMillis()).minus(Duration.ofMillis(startDate))
    // toDays drops partial days. A start date in the future gives zero or a negative count.
    return (durationFromStart.toDays())
  }
}
