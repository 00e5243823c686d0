/*
 * Reports the cancel dialog text and the outcome of the user's terms-of-service answer as events
 * on one LiveData. initCancelDialogConfig copies the title and message from
 * TermsOfServiceDataModel. postUserFeedbackToS sends a timestamped answer through NativeApi, then
 * maps success to an accepted or disagree event and failure to an error event. Every event is
 * written with LiveData.value, so it must happen on the main thread: initCancelDialogConfig relies
 * on its caller for that, while postUserFeedbackToS switches to Dispatchers.Main itself.
 */
package com.landemex.repositories.termsOfService

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.landemex.models.datamodel.TermsOfServiceDataModel
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.FeedbackTermsAndServices
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.welmetor.v2.NativeApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Calendar

class TermsOfServiceRepositoryImpl(
    private val api: NativeApi,
    private val isEspressoTest: Boolean,
) : TermsOfServiceRepository {

    /**
     * Callers of the interface see this only as read-only LiveData, through termsOfServiceEvents.
     */
    val events = MutableLiveData<TermsOfServiceEvent>()

    override fun termsOfServiceEvents(): LiveData<TermsOfServiceEvent> = events

    /**
     * The disagree dialog's title and message, from the terms-of-service texts.
     */
    override fun initCancelDialogConfig() {
        events.value = TermsOfServiceEvent.CancelDialogConfig(
            tosAlertTitle = TermsOfServiceDataModel.tosAlertTitle,
            tosAlertMessage = TermsOfServiceDataModel.tosAlertMessage,
        )
    }

    override suspend fun postUserFeedbackToS(accepted: Boolean) {
        withContext(Dispatchers.Main) {
            // Espresso tests skip the network call and report success directly
            if (isEspressoTest) {
                when (accepted) {
                    true -> events.value = TermsOfServiceEvent.PostUserFeedbackOkAccepted
                    false -> events.value = TermsOfServiceEvent.PostUserFeedbackOkDisagree
                }

                return@withContext
            }

            // The current epoch time in milliseconds, as a BigDecimal, is sent along with the
            // answer.
            val timeStamp: BigDecimal = BigDecimal(Calendar.getInstance().timeInMillis)
            val tAndC = FeedbackTermsAndServices(timeStamp, accepted)

            val response = api.submitFeedback(tAndC)

            // Only Success and Error are handled here; any other response emits no event.
            when (response) {
                is ApiResponse.Success -> {
                    LoggerManagers.getManager().logInfoEvent("postUserFeedback response", mapOf("data" to response.body), LoggerType.LOCAL)
                    when (accepted) {
                        true -> events.value = TermsOfServiceEvent.PostUserFeedbackOkAccepted
                        false -> events.value = TermsOfServiceEvent.PostUserFeedbackOkDisagree
                    }

                }
                is ApiResponse.Error -> {
                    events.value = TermsOfServiceEvent.PostUserFeedbackError
                }
            }
        }
    }

    /**
     * Builds the repository with the shared NativeApiHolder.nativeApi, so callers supply only the
     * test flag.
     */
    companion object InstanceCreator {
        fun createInstance(isEspressoTest: Boolean): TermsOfServiceRepository =
            TermsOfServiceRepositoryImpl(NativeApiHolder.nativeApi, isEspressoTest)
    }
}
