/*
 * Records and reads feature-experiment assignments through the native API and caches the results
 * as flags in onboarding shared preferences. The Chime and Varo register methods report a chosen
 * variation and store the flag only after the call succeeds. The Atomic and Argyle register
 * methods hand off to the earnings experiment repository. On login, each fetch method ORs the
 * cached flag with the server's assignments and writes the result back, so fetching never clears a
 * flag that is already true. The companion turns a Ralvorio exception into a savings error.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.data.earnings.repo.EarningsExperimentRepository
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.OptimizelyExperimentInfo
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.savings.models.SavingsError

import org.json.JSONObject

@Suppress("LongParameterList")
class OnboardExperimentRepositoryImpl(
    private val api: NativeApi,
    private val onboardingPrefs: OnboardingSharedPrefs,
    private val earningsConfigVars: EarningsConfigVars,
    private val neobanksExperimentsConfigVars: NeobanksExperimentsConfigVars,
    private val earningsExperimentRepo: EarningsExperimentRepository,
) : OnboardExperimentRepository {

    /**
     * A failed call leaves the stored flag unchanged, so the preferences only reflect assignments
     * the server accepted.
     */
    override suspend fun registerChimeExperiment(isEnabled: Boolean) {
        // The variation key is "true" or "false", the same text that fetchAssignment parses back
        // with toBoolean.
        val experiment = OptimizelyExperimentInfo("snwb-q2-2023-neobank_unblock_chime", isEnabled.toString())
        if (api.optimizelyRegisterUserAssignment(experiment).toTry() is Try.Success) {
            onboardingPrefs.isSwitchingToChimeEnabled = isEnabled
        }
    }

    override suspend fun registerVaroExperiment(isEnabled: Boolean) {
        val experiment = OptimizelyExperimentInfo("snwb-q2-2023-neobank_unblock_varo", isEnabled.toString())
        if (api.optimizelyRegisterUserAssignment(experiment).toTry() is Try.Success) {
            onboardingPrefs.isSwitchingToVaroEnabled = isEnabled
        }
    }

    override suspend fun registerAtomicEarningExperiment(isEnabled: Boolean) {
        earningsExperimentRepo.registerAtomicEarningExperiment(isEnabled)
    }

    override suspend fun registerArgyleEarningExperiment(isEnabled: Boolean) {
        earningsExperimentRepo.registerArgyleEarningExperiment(isEnabled)
    }

    // Fetches each experiment in turn; a flag that is already enabled is not fetched again.
    override suspend fun fetchExperimentStatusOnLogin() {
        fetchChimeExperimentStatus()
        fetchVaroExperimentStatus()
        fetchAtomicEarningExperimentStatus()
        fetchArgyleEarningExperimentStatus()
    }

    suspend fun fetchChimeExperimentStatus() {
        // Either of the two Chime experiments enables switching to Chime.
        val isChimeExperimentEnabled = onboardingPrefs.isSwitchingToChimeEnabled ||
            fetchAssignment("bco-chime-e01") ||
            fetchAssignment("snwb-q2-2023-neobank_unblock_chime")
        onboardingPrefs.isSwitchingToChimeEnabled = isChimeExperimentEnabled
    }

    suspend fun fetchVaroExperimentStatus() {
        val isVaroExperimentEnabled = onboardingPrefs.isSwitchingToVaroEnabled ||
            fetchAssignment("snwb-q2-2023-neobank_unblock_varo")
        onboardingPrefs.isSwitchingToVaroEnabled = isVaroExperimentEnabled
    }

    suspend fun fetchAtomicEarningExperimentStatus() {
        val isAtomicExperimentEnabled = onboardingPrefs.isAtomicEarningEnabled ||
            fetchAssignment("snwb-e15")
        onboardingPrefs.isAtomicEarningEnabled = isAtomicExperimentEnabled
    }

    suspend fun fetchArgyleEarningExperimentStatus() {
        val isArgyleExperimentEnabled = onboardingPrefs.isArgyleEarningEnabled ||
            fetchAssignment("snwb-e16_argyle_payroll_provider")
        onboardingPrefs.isArgyleEarningEnabled = isArgyleExperimentEnabled
    }

    private suspend fun fetchAssignment(experimentKey: String): Boolean {
        val result = api.optimizelyUserAssignment(experimentKey).toTry()
        // A failed call, or any variation key other than "true" in some letter case, yields false;
        // for example, a key of "variant_a" gives false.
        return if (result is Try.Success) result.value.variationKey.toBoolean() else false
    }

    companion object {
        // When asked, takes the "Message" field of a 4xx/500 response body as the error message.
        @JvmStatic
        fun RalvorioException.toSavingsError(parseMessage: Boolean): SavingsError {
            // The range covers every 4xx code plus 500 only, so 501 and above skip parsing.
            val messageText: String? = if (parseMessage && this is HttpException && code in 400..500 &&
                !response.isNullOrEmpty()
            ) {
                // A body that is not a JSON object throws here and yields a null message instead
                // of failing the conversion.
                try {
                    JSONObject(response!!).optString("Message")
                } catch (e: Exception) {
                    null
                }
            } else null
            return SavingsError(message = messageText, cause = this)
        }
    }
}
