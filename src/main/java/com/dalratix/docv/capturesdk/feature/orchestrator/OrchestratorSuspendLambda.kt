/*
 * Runs one of four suspend actions chosen by kind, casting arg and extra to the types that action
 * needs. The actions refresh session data into logging, analytics and the document flow; record a
 * document type choice and report the selection outcome; post a device session id; or apply a
 * scanner timeout after a wait. Callers must pair each kind with matching arg and extra types,
 * because a mismatch fails with ClassCastException only when invoke runs. Only kind 0 returns a
 * meaningful value, a Result of SessionInfo; the other kinds return Unit.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator

import com.google.firebase.messaging.t
import com.dalratix.docv.capturesdk.common.analytics.DocumentType
import com.dalratix.docv.capturesdk.common.logger.Logger
import com.dalratix.docv.capturesdk.common.network.model.stepup.DeviceSessionRequest
import com.dalratix.docv.capturesdk.common.network.repository.DeviceSessionRepository
import com.dalratix.docv.capturesdk.common.session.SessionHolder
import com.dalratix.docv.capturesdk.common.utils.HeaderUtils
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.OrchestratorViewModel
import com.dalratix.docv.capturesdk.feature.preview.presentation.ui.PreviewView
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.EnvironmentConfig
import com.dalratix.docv.capturesdk.models.SessionEventInfo
import com.dalratix.docv.capturesdk.models.SessionInfo

import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Suspend blocks of the capture orchestration: session setup, document type selection,
 * device session upload and the scanner timeout.
 */
class OrchestratorSuspendLambda(
    private val kind: Int,
    private val arg: Any?,
    private val extra: Any? = null
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Any kind outside 0 to 2, negatives included, runs the scanner timeout.
        return when (kind) {
            0 -> (arg as CaptureOrchestrator).updateSession()
            // For kind 1, extra holds the DocumentType; for kind 2, extra holds the view model and
            // arg holds the session id.
            1 -> (arg as t).selectDocument(extra as DocumentType)
            2 -> (extra as OrchestratorViewModel).sendDeviceSession(arg as String)
            else -> (arg as ScannerFragment).scannerTimeout(scope)
        }
    }

    private suspend fun CaptureOrchestrator.updateSession(): Result<SessionInfo> {
        val result = userProfile.k()
        // On failure nothing below runs, so session state, analytics properties and the flow are
        // left untouched.
        if (result.isSuccess) {
            val sessionInfo = result.getOrThrow()
            this.sessionLogger.sessionInfo = sessionInfo
            // The global distinctId is set first because it is read back from SessionHolder into
            // the properties map below.
            SessionHolder.distinctId = sessionInfo.distinctId
            val referenceId = SessionHolder.requireDocVContext().transactionToken
            val eventInfo: SessionEventInfo = sessionInfo.eventInfo
            val environment: EnvironmentConfig = eventInfo.environment
            Logger.log("SDLT_EM", "updateSessionData called")
            // Insertion order is kept, and fields that are null are skipped rather than stored, so
            // the map holds between three and seven entries.
            val properties = LinkedHashMap<String, String>()
            SessionHolder.distinctId?.let { properties["distinct_id"] = it }
            referenceId?.let { properties["reference_id"] = it }
            properties["event_id"] = eventInfo.eventId
            // is_internal is always sent as the text false.
            properties["is_internal"] = false.toString()
            eventInfo.accountId?.let { properties["account_id"] = it.toString() }
            environment.environmentName?.let { properties["environment"] = it }
            eventInfo.language?.let { properties["language"] = it }
            analytics.eventClient.setSessionProperties(properties)
            // The emit is awaited before success is returned.
            this.docFlow.emit(sessionInfo.flowData)
            return Result.success(sessionInfo)
        }
        // A failed result that carries no exception gets a new RuntimeException, so callers still
        // receive a failure.
        return Result.failure(result.exceptionOrNull() ?: RuntimeException())
    }

    private suspend fun t.selectDocument(documentType: DocumentType) {
        // Stored globally before selection runs, so the choice remains even if the selection
        // fails.
        SessionHolder.documentType = documentType
        val orchestrator = c as CaptureOrchestrator
        // Exhaustive over both DocumentType values: ID maps to ID_CARD and PASSPORT to PASSPORT.
        val idType = when (documentType) {
            DocumentType.ID -> IdDocumentType.ID_CARD
            DocumentType.PASSPORT -> IdDocumentType.PASSPORT
        }
        // The listener hears the outcome before the step proceeds, and the step proceeds on
        // success and on failure alike.
        val result = orchestrator.selectDocumentType(DocumentTypeSelection(idType))
        // Only success or failure is passed on, not the captured document
        (e as ResultListener).onResult(result.map { })
        (d as FlowStep).proceed()
    }

    private suspend fun OrchestratorViewModel.sendDeviceSession(sessionId: String) {
        // The held value is cast to the repository type and fails if it is anything else.
        val repository = repositories.deviceSessionRepository.value as DeviceSessionRepository
        // The step headers are built from the current transaction token on each call.
        val headers = HeaderUtils.getStepHeader(SessionHolder.requireDocVContext().transactionToken)
        val request = DeviceSessionRequest(sessionId)

        // The response is discarded, and any exception thrown by the call reaches the caller of
        // invoke.
        repository.api.sendDeviceSession(
            headers,
            request
        )
    }

    // After 30 seconds, applies the timeout state unless the scope was cancelled
    private suspend fun ScannerFragment.scannerTimeout(scope: CoroutineScope) {
        // The delay is cancellable, so cancelling during the wait ends the call before any timeout
        // is applied.
        delay(30000)
        // The scope passed in is checked on its own, since it need not be the scope running this
        // delay.
        if (scope.isActive) {
            // The fragment and its preview view both receive the same current step, and binding
            // must be non-null here or the !! throws.
            this.applyTimeout(this.currentStep(), true)
            (binding!!.previewLayout.previewView as PreviewView).applyTimeout(this.currentStep())
        }
    }
}
