/*
 * Holds the Akoya integration screen's flow flags and its event stream. Both flags are
 * CachedValues built on the SavedStateHandle with the companion's keys. The activity posts to the
 * same LiveData it observes.
 */
package com.ralvorio.bankconnection.akoya.integration

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.SingleEvent

class AkoyaIntegrationViewModel(
    private val loggerManager: LoggerManager,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * True from the custom tab launch until a deeplink reaches onNewIntent; onResume reads it to
     * spot a return without a result.
     */
    val waitingForResult = CachedValue(savedStateHandle, CACHED_WAITING_FOR_RESULT, false)
    val firstLaunchCompleted = CachedValue(savedStateHandle, CACHED_FIRST_LAUNCH_COMPLETED, false)

    // region Events
    internal val eventLiveData = MutableLiveData<SingleEvent<AkoyaIntegrationEvent>>()
    /**
     * This is a read-only view for observers, while the activity writes through the internal
     * mutable field.
     */
    val events: LiveData<SingleEvent<AkoyaIntegrationEvent>>
        get() = eventLiveData
    // endregion

    fun logDeeplink(
        intent: Intent?,
        intentType: String
    ) {
        val message = "User received Akoya deeplink"
        val uri = intent?.data
        // Logs the URI, which is the text "null" when the intent or its data is missing, along
        // with both flags and the caller's label.
        loggerManager.logInfoWithDefaults(
            message,
            mapOf(
                "uri" to uri.toString(),
                "waitingForResult" to waitingForResult.value,
                "firstLaunchCompleted" to firstLaunchCompleted.value,
                "intentType" to intentType
            )
        )
    }

    companion object {
        const val CACHED_WAITING_FOR_RESULT = "waitingForResult"
        const val CACHED_FIRST_LAUNCH_COMPLETED = "firstLaunchCompleted"
    }

    /**
     * create gets its SavedStateHandle from the activity's viewModels factory lambda.
     */
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): AkoyaIntegrationViewModel
    }
}
