/*
 * Turns a chatbot service and a message store into screen state and one-shot actions for a support
 * chat screen. chatbotState combines the service status, the stored messages and chatInputFlow
 * into a view state, and events merges locally raised actions with the service's actions. The
 * public methods launch coroutines on the injected dispatcher to start the chat, post or retry
 * messages, and escalate. escalateChat and retrySend read chatbotState.value, which stays null
 * until the LiveData is observed and has emitted; until then both do nothing.
 */
package com.ralvorio.support.zendesk.cxchatbot.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralvorio.data.support.CxChatbotMessageStore
import com.ralvorio.data.support.CxChatbotService
import com.ralvorio.data.support.model.CxChatbotAction
import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.data.support.model.CxChatbotMessageStatus
import com.ralvorio.data.support.model.CxChatbotStatus
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.support.R
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.style.StyleableText

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class CxChatbotViewModel @AssistedInject constructor(
    private val chatbotService: CxChatbotService,
    private val messageStore: CxChatbotMessageStore,
    private val config: CxChatbotConfig,
    private val trackingManager: TrackingManager,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Input flag fed by the caller into the combined state; a pending message overrides it to
     * false.
     */
    val chatInputFlow = MutableStateFlow(false)
    /**
     * Latest locally raised action; the initial null is dropped by filterNotNull in events.
     */
    private val _events = MutableStateFlow<CxChatbotAction?>(null)

    // Each action from the service is cleared once it has been picked up.
    private val serviceEvents = chatbotService.action
        .onEach { chatbotService.clearAction() }
    /**
     * Delivers actions from both sources, each wrapped in a SingleEvent so it is consumed once.
     */
    val events = merge(_events, serviceEvents)
        .filterNotNull()
        .map { SingleEvent(it) }
        .flowOn(dispatcher)
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Recomputed whenever any of the three flows emits. The 150 ms debounce passes on only the
     * last state of a burst, so rapid status and message changes reach the UI as one update.
     */
    val chatbotState: LiveData<CxChatbotViewState> = combine(
        chatbotService.status,
        messageStore.getMessages(),
        chatInputFlow
    ) { status, messages, inputEnabled ->
        when (status) {
            CxChatbotStatus.Empty -> CxChatbotViewState.ChatbotEmpty
            is CxChatbotStatus.Failed -> {
                // Network failures get the network-specific texts. Both failure states keep
                // escalation enabled, and escalateChat then raises the escalation event directly.
                if (status.isNetworkIssue) {
                    CxChatbotViewState.ChatbotInitFailed(
                        StyleableText.Builder(R.string.cx_chatbot_bot_error_message_network).build(),
                        StyleableText.Builder(R.string.cx_chatbot_error_message_network).build(),
                        CxChatbotEscalateButtonStatus.ENABLED
                    )
                } else {
                    CxChatbotViewState.ChatbotInitFailed(
                        StyleableText.Builder(R.string.cx_chatbot_bot_error_message).build(),
                        StyleableText.Builder(R.string.cx_chatbot_error_message).build(),
                        CxChatbotEscalateButtonStatus.ENABLED
                    )
                }
            }
            // The ended state shows the messages in reverse of store order and hides the escalate
            // button.
            CxChatbotStatus.Ended -> CxChatbotViewState.ChatbotEnded(
                messages.reversed(),
                CxChatbotEscalateButtonStatus.HIDDEN
            )
            CxChatbotStatus.Initializing, CxChatbotStatus.Success -> {
                val hasPendingMessage = messages.any { it.status == CxChatbotMessageStatus.PENDING }
                // Example: chatInputFlow is true and one message is PENDING, so inputLocked
                // becomes false, the tertiary colour is not used and escalation is DISABLED.
                val inputLocked = if (hasPendingMessage) false else inputEnabled
                val chatInputVisibility =
                    if (inputLocked) R.color.content_tertiary else R.color.content_fill
                val escalateDisabled =
                    if (hasPendingMessage) CxChatbotEscalateButtonStatus.DISABLED else CxChatbotEscalateButtonStatus.ENABLED

                return@combine CxChatbotViewState.ChatbotActive(
                    inputLocked,
                    escalateDisabled,
                    chatInputVisibility,
                    messages.reversed()
                )
            }
        }
    }
        .debounce(150)
        .flowOn(dispatcher)
        .asLiveData(viewModelScope.coroutineContext)

    fun escalateChat() {
        viewModelScope.launch(dispatcher) {
            when (val state = chatbotState.value) {
                is CxChatbotViewState.ChatbotActive -> {
                    // With no FAILED message, escalation is posted as an ordinary chat message.
                    // Otherwise the chat is ended and the escalation action is raised.
                    if (state.messages.firstOrNull { it.status == CxChatbotMessageStatus.FAILED } == null) {
                        sendEscalationMessage()
                    } else {
                        chatbotService.endChat()
                        escalateToZendesk()
                    }
                }
                is CxChatbotViewState.ChatbotInitFailed -> escalateToZendesk()
                else -> Unit
            }
        }
    }

    fun postMessage(message: String) {
        viewModelScope.launch(dispatcher) {
            chatbotService.postMessage(message)
        }
    }

    fun retrySend(cxChatbotMessage: CxChatbotMessage) {
        viewModelScope.launch(dispatcher) {
            // A retry is ignored unless the screen is in the active state.
            if (chatbotState.value is CxChatbotViewState.ChatbotActive) {
                chatbotService.retrySend(cxChatbotMessage)
            }
        }
    }

    fun startChat() {
        viewModelScope.launch(dispatcher) {
            chatbotService.startChat()
        }
    }

    private suspend fun escalateToZendesk() {
        trackingManager.trackInteraction("Chatbot Failure Escalation")
        // Setting this value makes events emit an Escalated action.
        _events.value = CxChatbotAction.Escalated()
    }

    private suspend fun sendEscalationMessage() {
        trackingManager.trackInteraction("Chatbot Bypass")
        // The escalation request is the configured text, sent through the same path as user
        // messages.
        chatbotService.postMessage(config.escalateMessage)
    }

    companion object

    /**
     * The factory takes no assisted parameters, so every dependency comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(): CxChatbotViewModel
    }
}
