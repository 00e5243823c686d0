/*
 * Decides whether the survey should be shown, returning true to show it. Stored onboarding flags
 * and config values answer first. The experiment assignment is fetched only when the Act 19 flag
 * is on and no earlier answer is held. A successful fetch result is kept in memory for later calls
 * on the same instance.
 */
package com.ralvorio.landing.usecases

import com.ralvorio.configvars.howdidyouhearaboutus.HowDidYouHearAboutUsSurveyConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import com.ralvorio.platform.services.logger.LoggerManager

internal class ShouldShowHDYHAUSurveyUseCaseImpl(
    private val experimentationServiceRepository: ExperimentationServiceRepository,
    private val howDidYouHearAboutUsSurveyConfigVars: HowDidYouHearAboutUsSurveyConfigVars,
    private val logger: LoggerManager,
    espressoController: EspressoController,
    private val onboardingSharedPrefs: OnboardingSharedPrefs
) : ShouldShowHDYHAUSurveyUseCase {

    // Cache only when we receive a definitive result, not when it's incomplete
    private var cachedResult: Boolean? = null

    override suspend operator fun invoke(): Boolean {

        // Branches are tried in order, so a completed survey, a disabled config or an underwritten
        // user each hide the survey before the Act 19 flag is checked. With that flag off, the
        // survey shows without a fetch; otherwise a null cache falls through to the fetch below.
        val fastReturn = when {
            onboardingSharedPrefs.hasUserCompletedHDYHAUSurvey -> false
            !howDidYouHearAboutUsSurveyConfigVars.isEnabled -> false
            onboardingSharedPrefs.isRalvoRioUnderwritten -> false
            !howDidYouHearAboutUsSurveyConfigVars.isAct19Enabled -> true
            else -> cachedResult
        }

        if (fastReturn != null) {
            return fastReturn
        }

        return when (
            val assignment =
                experimentationServiceRepository.fetchPreviousAssignmentV2(
                    ACT_19_HDYHAU_SURVEY_EXPERIMENT_ID,
                    PLACEMENT_ID
                )
        ) {
            is Try.Success -> {
                (assignment.value.run {
                    // Only an enrolled user whose variable is variant_a, in any case, gets true
                    // here, which the negation turns into false. For example, enrolled with
                    // "VARIANT_A" hides the survey, while not enrolled or "control" shows it.
                    isEnrolled && variableValue.equals("variant_a", ignoreCase = true)
                }).not().also {
                    cachedResult = it
                }
            }

            is Try.Failure -> {
                // A failed fetch shows the survey and caches nothing, so the next call fetches
                // again.
                logger.logWarningWithCause(
                    cause = assignment.exception,
                    message = "Failed to fetch assignment for HDYHAU survey experiment"
                )

                true
            }
        }
    }

    companion object {
        private const val ACT_19_HDYHAU_SURVEY_EXPERIMENT_ID = "act-e19_hdyhau_experiment"
        private const val PLACEMENT_ID = "placement"
    }
}
