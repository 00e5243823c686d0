/*
 * Decides which earnings method onboarding should preselect. When work info is disabled by config,
 * the result is always NONE. Otherwise, a name stored in onboarding shared prefs is used if it
 * matches an EarningsMethod constant. If the name is absent or unknown, the repository is asked
 * and its preselected method is saved to prefs and returned. A failed fetch is logged and yields
 * NONE without saving anything.
 */
package com.ralvorio.workinfo.usecases

import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earnings.info.EarningsInfoRepository
import com.ralvorio.data.earnings.model.EarningsMethod
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import javax.inject.Inject

internal class GetPreselectedEarningsMethodUseCaseImpl @Inject constructor(
  private val earningsInfoRepository: EarningsInfoRepository,
  private val onboardingSharedPrefs: OnboardingSharedPrefs,
  private val workInfoConfigVars: WorkInfoConfigVars,
  private val loggerManager: LoggerManager
) : GetPreselectedEarningsMethodUseCase {
  override suspend fun execute(): EarningsMethod =
    when {
      workInfoConfigVars.isWorkInfoEnabled ->
        onboardingSharedPrefs.earningsMethodPref
          ?.let { name ->
            // An unknown stored value is treated as no stored value
            try {
              // valueOf is case-sensitive, so a stored "cash" would not match a constant named
              // CASH and would trigger a repository fetch.
              EarningsMethod.valueOf(name)
            } catch (e: IllegalArgumentException) {
              null
            }
          }
          .orRequestPreselectedMethod()

      else -> {
        EarningsMethod.NONE
      }
    }

  /**
   * This is declared on a nullable receiver so the chain above can call it directly; the elvis
   * operator fetches only when no valid stored method exists.
   */
  private suspend fun EarningsMethod?.orRequestPreselectedMethod() =
    this
      ?: when (val result = earningsInfoRepository.getEarningsInfo()) {
        is Try.Success -> result.value.preselectedEarningsMethod.persistAsLastSelected()
        is Try.Failure -> {
          loggerManager.logWithCauseAndDefaults(LogLevel.Error, result.exception, "Failed to get Earnings Info")
          // NONE is not persisted here, so the next call tries the repository again.
          EarningsMethod.NONE
        }
      }

  /**
   * apply returns the receiver unchanged after saving its name, so later calls are answered from
   * prefs without a fetch.
   */
  private fun EarningsMethod.persistAsLastSelected(): EarningsMethod = apply { onboardingSharedPrefs.earningsMethodPref = name }
}
