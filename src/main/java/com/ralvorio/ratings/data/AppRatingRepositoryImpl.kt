/*
 * Keeps one current app rating request as a nullable state in a MutableStateFlow. At construction
 * that state is restored from the PREF_PROMPT_REQUEST_STATE preference, and every change made here
 * writes it back as Gson JSON. requestPrompt replaces the state with a new PENDING request, while
 * updateRequestStatus and clearDeferral rewrite the existing one. Per-trigger dismissal counters
 * live in separate integer preferences. The rating configuration is decoded from
 * AppRatingConfigVars with kotlinx Json on demand.
 */
package com.ralvorio.ratings.data

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ratings.models.AppRatingConfiguration
import com.ralvorio.ratings.models.AppRatingCooldownConfiguration
import com.ralvorio.ratings.models.AppRatingDisplayRequestState
import com.ralvorio.ratings.models.AppRatingDisplayRequestState.RequestStatus.DISMISSED
import com.ralvorio.ratings.models.AppRatingDisplayRequestState.RequestStatus.PENDING
import com.ralvorio.ratings.models.AppRatingPromptConfiguration
import com.ralvorio.ratings.models.TriggerId
import com.ralvorio.ratings.triggers.AppRatingTrigger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

internal class AppRatingRepositoryImpl internal constructor(
    private val appRatingConfigVars: AppRatingConfigVars,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val clockProvider: ClockProvider,
    private val logger: LoggerManager,
    private val json: Json,
) : AppRatingRepository {
    /**
     * Set only after a successful decode. After a failure it stays null, so every later
     * getConfiguration call parses the text again.
     */
    private var cachedConfiguration: AppRatingConfiguration? = null

    /**
     * A missing preference or malformed JSON leaves the initial state null rather than failing
     * construction. The state is read with Gson, so it must stay in the format persistState
     * writes.
     */
    private val stateFlow = MutableStateFlow<AppRatingDisplayRequestState?>(
        value = sharedPrefsRepository.getString("PREF_PROMPT_REQUEST_STATE")
            ?.let {
                try {
                    Gson().fromJson(it, AppRatingDisplayRequestState::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
    )

    override fun updateRequestStatus(status: AppRatingDisplayRequestState.RequestStatus) {
        stateFlow.update {
            // A DISMISSED status with an existing request increments that trigger's counter, for
            // example from a stored 2 to 3. When the state is null, nothing is counted.
            if (status == DISMISSED && it != null) {
                val currentDismissalCount = sharedPrefsRepository.getInt(dismissalCountKey(it.triggerType), 0)
                sharedPrefsRepository.putInt(dismissalCountKey(it.triggerType), currentDismissalCount + 1)
            }
            // Refreshes updateTimestamp on every status change and persists the copy. A null state
            // stays null and is not written.
            it?.copy(
                requestStatus = status,
                updateTimestamp = clockProvider.clock.millis()
            ).also(::persistState)
        }
    }

    override fun getDismissalCount(id: TriggerId): Int? {
        val key = dismissalCountKey(id)
        // Reads with a default of 0, so a trigger that was never dismissed gives 0 rather than
        // null.
        return sharedPrefsRepository.getInt(key, 0)
    }

    override fun getRequestState(): Any? {
        return stateFlow.value
    }

    override fun clearDeferral() {
        stateFlow.update { state ->
            if (state != null && state.deferUntilNextStartUp) {
                // Only a deferred request is copied and persisted.
                state.copy(deferUntilNextStartUp = false).also(::persistState)
            } else {
                // Any other state, null included, is kept as is and preferences are left
                // untouched.
                state
            }
        }
    }

    /**
     * Returns the trigger of the stored request, if any.
     */
    override fun getActiveTriggerId(): TriggerId? {
        return stateFlow.value?.triggerType
    }

    override fun requestPrompt(
        promptConfiguration: AppRatingPromptConfiguration,
        cooldownConfiguration: AppRatingCooldownConfiguration,
        appRatingTrigger: AppRatingTrigger,
    ) {
        // Replaces any earlier request, whatever its status, with a fresh PENDING one that is not
        // deferred.
        stateFlow.update {
                AppRatingDisplayRequestState(
                    promptConfiguration = promptConfiguration,
                    cooldownConfiguration = cooldownConfiguration,
                    triggerType = appRatingTrigger.id,
                    requestStatus = PENDING,
                    updateTimestamp = clockProvider.clock.millis(),
                    deferUntilNextStartUp = false,
                ).also(::persistState)
        }
    }

    /**
     * Returns the flow itself, so values a caller assigns to it are not passed through
     * persistState.
     */
    override fun getStateFlow(): MutableStateFlow<AppRatingDisplayRequestState?> {
        return stateFlow
    }

    override fun getConfiguration(): AppRatingConfiguration {
        val cached = cachedConfiguration
        if (cached != null) return cached

        return try {
            json.decodeFromString<AppRatingConfiguration>(appRatingConfigVars.appRatingConfiguration)
                .also { cachedConfiguration = it }
        } catch (e: Exception) {
            logger.logWarningWithCause("[AppRating] Error parsing app rating configuration.", e)
            // Returns the Kotlin-built defaultConfiguration, not a parse of defaultConfigJson,
            // after logging the cause.
            appRatingConfigVars.defaultConfiguration
        }
    }

    private fun persistState(state: AppRatingDisplayRequestState?) {
        // A null state writes nothing, so any previously stored JSON remains in preferences.
        state ?: return
        val json = Gson().toJson(state)
        sharedPrefsRepository.putString("PREF_PROMPT_REQUEST_STATE", json)
    }

    companion object {
        /**
         * The key is PREF_DISMISSAL_COUNT_ followed by the TriggerId's string form, so changing
         * that string form makes earlier counts unreachable.
         */
        private fun dismissalCountKey(triggerId: TriggerId): String = "PREF_DISMISSAL_COUNT_$triggerId"
    }
}
