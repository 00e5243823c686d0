/*
 * Runs a support chatbot conversation by keeping a local message store in step with a remote chat
 * API and publishing conversation status and bot-requested actions as flows. startChat clears the
 * store, posts an empty request and records the returned conversation id, which postMessage and
 * retrySend then require. Each request shows a placeholder bot message until the reply arrives,
 * then handleBotResponse adds the bot's messages and applies any action. Timestamps come from one
 * strictly increasing counter, so messages added in sequence sort in that order.
 */
package com.ralvorio.data.support

import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.support.model.CxChatbotAction
import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.data.support.model.CxChatbotMessageStatus
import com.ralvorio.data.support.model.CxChatbotSender
import com.ralvorio.data.support.model.CxChatbotSenderType
import com.ralvorio.data.support.model.CxChatbotStatus
import com.ralvorio.network.cxchatbot.api.CxChatbotApi
import com.ralvorio.network.cxchatbot.model.CxChatbotMessageRequest
import com.ralvorio.network.cxchatbot.model.CxChatbotMessageResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tracking.models.AnalyticsEvent
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class CxChatbotServiceImpl(
    private val api: CxChatbotApi,
    private val messageStore: CxChatbotMessageStore,
    private val clockProvider: ClockProvider,
    private val trackingManager: TrackingManager,
    private val loggerManager: LoggerManager,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CxChatbotService {

    /**
     * Backed by a StateFlow, so each new collector first receives the current status and then
     * every later change.
     */
    override val status: Flow<CxChatbotStatus>
        get() = _status

    private val _status = MutableStateFlow<CxChatbotStatus>(CxChatbotStatus.Empty)
    private val _action = MutableStateFlow<CxChatbotAction?>(null)

    /**
     * Nulls are dropped, so clearAction stops emitting without sending anything downstream; a new
     * collector still receives the last action until it is cleared.
     */
    override val action: Flow<CxChatbotAction>
        get() = _action.filterNotNull()

    override suspend fun startChat() = withContext(scope.coroutineContext + dispatcher) {
        // A second call while a start is in progress returns at once; in every other state a call
        // restarts the conversation from scratch.
        if (_status.value == CxChatbotStatus.Initializing) return@withContext

        _status.value = CxChatbotStatus.Initializing

        // clear a previous conversation
        messageStore.clearMessages()

        // add a dummy message
        val pendingMessage = createPendingBotMessage()
        messageStore.addMessage(pendingMessage)

        // do the start call
        val request = CxChatbotMessageRequest()

        when (val response = api.messagePost(request)) {
            is ApiResponse.Success -> {
                messageStore.deleteMessage(pendingMessage)

                // The id is stored before handleBotResponse runs, so its mismatch check matches
                // and the freshly received greeting messages are not cleared.
                conversationId = response.data.conversationId
                handleBotResponse(response.data)
                _status.value = CxChatbotStatus.Success
            }
            is ApiResponse.Error -> {
                messageStore.deleteMessage(pendingMessage)
                // The flag is true only when the error's cause is a socket timeout or an unknown
                // host.
                _status.value = CxChatbotStatus.Failed(
                    response.error.cause is SocketTimeoutException ||
                            response.error.cause is UnknownHostException)
            }
        }
    }

    override suspend fun postMessage(text: String) = withContext(scope.coroutineContext + dispatcher) {

        // Thrown when no conversation is open, for example before startChat succeeds, after
        // endChat, or after the bot sends an end-chat or escalate action.
        if (conversationId == null) throw IllegalStateException("sending message without conversationid")

        val message = CxChatbotMessage(
            sender = CxChatbotSender(CxChatbotSenderType.USER, "User"),
            timestamp = getNextTimestamp(),
            message = text,
            status = CxChatbotMessageStatus.PENDING)

        messageStore.addMessage(message)

        sendRequest(message)
    }

    override suspend fun retrySend(cxChatbotMessage: CxChatbotMessage) = withContext(scope.coroutineContext + dispatcher) {
        if (conversationId == null) throw IllegalStateException("sending message without conversationid")

        // The copy keeps the message's original timestamp and text, so only its status changes and
        // it keeps its place in the list.
        val message = cxChatbotMessage.copy(
            status = CxChatbotMessageStatus.PENDING)

        messageStore.updateMessage(message)

        sendRequest(message)
    }

    private suspend fun sendRequest(message: CxChatbotMessage) {
        // add a dummy message
        val pendingMessage = createPendingBotMessage()
        messageStore.addMessage(pendingMessage)

        val request = CxChatbotMessageRequest(
            conversationId = conversationId,
            chatbotMessage = message.message
        )

        when (val response = api.messagePost(request)) {
            is ApiResponse.Success -> {
                messageStore.deleteMessage(pendingMessage)
                handleBotResponse(response.data)
                // The user's message is marked sent only after the bot's reply messages have been
                // added.
                messageStore.updateMessage(message.copy(status = CxChatbotMessageStatus.SENT))
            }
            is ApiResponse.Error -> {
                // HTTP errors report their status code; any other error reports its underlying
                // cause instead.
                val failureReason = if(response.error is HttpException)
                    "${response.error} ${response.error.code}"
                else
                    "${response.error} ${response.error.cause}"

                trackingManager.trackEvent(AnalyticsEvent.UserChatbotMessageFailed.value, mapOf("failureReason" to failureReason))

                messageStore.deleteMessage(pendingMessage)
                messageStore.updateMessage(message.copy(status = CxChatbotMessageStatus.FAILED))
            }
        }
    }

    /**
     * Each call draws a new timestamp, so the placeholder sorts after any message added before it.
     */
    private fun createPendingBotMessage() = CxChatbotMessage(
        sender = CxChatbotSender(CxChatbotSenderType.BOT, "Earnie"),
        timestamp = getNextTimestamp(),
        message = "...",
        status = CxChatbotMessageStatus.PENDING
    )

    override suspend fun endChat() {
        // This only resets local state; the stored messages remain and no request is sent.
        _status.value = CxChatbotStatus.Ended
        conversationId = null
    }

    override suspend fun clearAction() {
        _action.value = null
    }

    private var lastTimestamp: Long = 0
    // returns a strictly increasing timestamp
    private fun getNextTimestamp(): Long {
        val time = clockProvider.getClock().millis()

        // For example, with lastTimestamp 1000 a clock reading of 1000 gives 1001, and a following
        // reading of 999 gives 1002.
        lastTimestamp = if(time > lastTimestamp)
            time
        else lastTimestamp + 1

        return lastTimestamp
    }

    private var conversationId: String? = null
    private fun handleBotResponse(response: CxChatbotMessageResponse) {
        if (response.conversationId.isEmpty()) {
            loggerManager.logInfoTo("Chat returned with empty conversation id")
        }

        // hey we don't match?  reset the conversation
        if (response.conversationId != conversationId) {
            // This branch is reached only on replies to postMessage or retrySend, or when the
            // previous id was cleared; clearing drops the whole local history.
            loggerManager.logInfoWithDefaults("Chat returned with new conversation id", mapOf("previousId" to conversationId.orEmpty(), "newId" to response.conversationId))
            messageStore.clearMessages()
            conversationId = response.conversationId
        }

        // check action and message again
        if(response.action == null && response.chatbotMessages.isNullOrEmpty()) {
            loggerManager.logInfoTo("Chat returned with no message or action")
        }

        // process messages.  Just add them in order.
        response.chatbotMessages?.forEach {
            // Each message takes the next timestamp, so several messages in one reply stay in the
            // order the server sent them.
            messageStore.addMessage(
                CxChatbotMessage(
                    sender = CxChatbotSender(CxChatbotSenderType.BOT, "Earnie"),
                    timestamp = getNextTimestamp(),
                    message = it,
                    status = CxChatbotMessageStatus.RECEIVED))
        }

        // action
        response.action?.run {
            // Action types other than these two are ignored and leave the status unchanged.
            when(actionType) {
                "end-chat" -> {
                    conversationId = null
                    _status.value = CxChatbotStatus.Ended
                }

                "escalate" -> {
                    conversationId = null
                    _status.value = CxChatbotStatus.Ended
                    // Either parameter is null when params is null or has no entry for that key.
                    _action.value = CxChatbotAction.Escalated(params?.get("department"), params?.get("problem"))
                }
            }
        }
    }
}
