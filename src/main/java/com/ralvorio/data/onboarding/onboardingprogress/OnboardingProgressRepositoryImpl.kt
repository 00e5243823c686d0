/*
 * Serves progress from the config map and keeps enrollment in shared prefs. syncActE30Enrollment
 * writes the stored flag that isActE30Enrolled later reads, so a config change shows only after
 * sync runs.
 */
package com.ralvorio.data.onboarding.onboardingprogress

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.utils.EspressoController

class OnboardingProgressRepositoryImpl(
    private val configVars: OnboardingProgressConfigVars,
    private val sharedPrefs: OnboardingSharedPrefs,
) :
    OnboardingProgressRepository {

    override fun getStepProgress(step: String): Progress? {
        return configVars.getActE30CashOutOnboardingProgress2()[step]
    }

    override fun isProgressBarEnabled(): Boolean {
        return sharedPrefs.isProgressBarEnabled
    }

    override fun isActE30Enrolled(): Boolean {
        // Espresso tests always count as enrolled; otherwise, only a stored true counts.
        return EspressoController.isRunningEspressoTest || sharedPrefs.isActE30Enrolled == true
    }

    override fun syncActE30Enrollment() {
        if (EspressoController.isRunningEspressoTest) return
        if (!configVars.isActE30Enabled2()) {
            sharedPrefs.isActE30Enrolled = false
            return
        }
        sharedPrefs.isActE30Enrolled = configVars.isActE30Enrolled2()
    }
}
