/*
 * Registers a user's assignment to an earnings experiment with the native API and stores the
 * chosen enabled state in onboarding shared preferences only when that call succeeds. Both methods
 * send the Boolean as its string form, "true" or "false". Failures are not returned to callers;
 * they leave the stored flag as it was.
 */
package com.ralvorio.data.earnings.repo

import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.OptimizelyExperimentInfo
import com.ralvorio.network.util.extensions.toTry

class EarningsExperimentRepository(
    @JvmField val api: NativeApi,
    @JvmField val earningsConfigVars: EarningsConfigVars,
    @JvmField val onboardingPrefs: OnboardingSharedPrefs
) {
    suspend fun registerArgyleEarningExperiment(isEnabled: Boolean) {
        val response = api.optimizelyRegisterUserAssignment(
            OptimizelyExperimentInfo(
                "snwb-e16_argyle_payroll_provider",
                isEnabled.toString()
            )
        )

        // The response is converted only to check for success, so a failed registration keeps the
        // previous preference value and the method still returns normally.
        if (response.toTry() is Try.Success) {
            onboardingPrefs.isArgyleEarningEnabled = isEnabled
        }
    }

    /**
     * This follows the same register-then-store steps as the Argyle method but sets the Atomic
     * flag instead.
     */
    suspend fun registerAtomicEarningExperiment(isEnabled: Boolean) {
        val response = api.optimizelyRegisterUserAssignment(
            OptimizelyExperimentInfo(
                "",
                isEnabled.toString()
            )
        )

        if (response.toTry() is Try.Success) {
            onboardingPrefs.isAtomicEarningEnabled = isEnabled
        }
    }
}
