/*
 * Builds job change alert card copy from the override type saved in shared prefs, taking text from
 * config vars and a deep link path per type.
 */
package com.ralvorio.domain.home.alert.jobchange

import com.ralvorio.configvars.jobchange.JobChangeConfigVars
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeHomeStateOverrideType
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.deeplink.DeepLinkPathValues

class GetJobChangeAlertCardOverrideUseCaseImpl(
    private val jobChangeSharedPrefs: JobChangeSharedPrefs,
    private val jobChangeConfigVars: JobChangeConfigVars,
) : GetJobChangeAlertCardOverrideUseCase {

    /**
     * The when has no else branch, so it must cover every override type.
     */
    override operator fun invoke(): JobChangeAlertCardOverride {
        // 1. check if there is an override preference saved
        val variantType = jobChangeSharedPrefs.getOverrideType()

        // 2. depending on the variant type, create the job change alert card override and return it
        val jobChangeAlertCardOverride: JobChangeAlertCardOverride =
            when (variantType) {
                JobChangeHomeStateOverrideType.DEFAULT ->
                    JobChangeAlertCardOverride(
                        title = jobChangeConfigVars.alertCardOverrideHeaderDefault,
                        message = jobChangeConfigVars.alertCardOverrideDescriptionDefault,
                        buttonText = jobChangeConfigVars.alertCardOverrideButtonDefault,
                        buttonExtra = DeepLinkPathValues.JobChange.value
                    )

                // Waiting paycheck keeps the default button text and job change link; only title
                // and message differ.
                JobChangeHomeStateOverrideType.WAITING_PAYCHECK ->
                    JobChangeAlertCardOverride(
                        title = jobChangeConfigVars.alertCardOverrideHeaderWaitingPaycheck,
                        message = jobChangeConfigVars.alertCardOverrideDescriptionWaitingPaycheck,
                        buttonText = jobChangeConfigVars.alertCardOverrideButtonDefault,
                        buttonExtra = DeepLinkPathValues.JobChange.value
                    )

                // No employer has its own button text and links to work info settings instead.
                JobChangeHomeStateOverrideType.NO_EMPLOYER ->
                    JobChangeAlertCardOverride(
                        title = jobChangeConfigVars.alertCardOverrideHeaderNoEmployer,
                        message = jobChangeConfigVars.alertCardOverrideDescriptionNoEmployer,
                        buttonText = jobChangeConfigVars.alertCardOverrideButtonNoEmployer,
                        buttonExtra = DeepLinkPathValues.WorkInfoSettings.value
                    )
            }

        return jobChangeAlertCardOverride
    }
}
