package com.ralvorio.data.support

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.support.model.CxChatbotAction
import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.data.support.model.CxChatbotMessageStatus
import com.ralvorio.data.support.model.CxChatbotStatus
import com.ralvorio.network.cxchatbot.api.CxChatbotApi
import com.ralvorio.network.cxchatbot.model.CxChatbotMessageRequest
import com.ralvorio.network.cxchatbot.model.CxChatbotMessageResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import com.ralvorio.network.cxchatbot.model.CxChatbotAction as ApiAction

// The service over the in-memory message store SupportDataModule gives it and a fixed clock; the chatbot API, tracking
// and logging are the outside services.
class CxChatbotServiceImplTest {

    private val answers = ArrayDeque<ApiResponse<CxChatbotMessageResponse>>()
    private val requests = mutableListOf<CxChatbotMessageRequest>()
    private val tracked = mutableListOf<Any?>()
    private val store = CxChatBotMessageMemoryStore()

    private val service = CxChatbotServiceImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CxChatbotApi::class.java)) { _, _, args ->
            requests += args[0] as CxChatbotMessageRequest; answers.removeFirst()
        } as CxChatbotApi,
        store,
        ClockProvider { Clock.fixed(Instant.ofEpochMilli(1_000), ZoneOffset.UTC) },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, args -> tracked += args?.getOrNull(1); null } as TrackingManager,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoggerManager::class.java)) { _, _, _ -> null } as LoggerManager,
        CoroutineScope(Dispatchers.Unconfined),
        Dispatchers.Unconfined,
    )

    private fun reply(id: String, vararg messages: String, action: ApiAction? = null) =
        ApiResponse.Success(CxChatbotMessageResponse(id, messages.toList(), action))

    private fun shown() = store.messageStateFlow.value.map { it.message to it.status }

    @Test
    fun startedChatShowsTheGreetingInOrderWithoutThePlaceholder() = runTest {
        answers += reply("conv-1", "Hi", "How can I help?")
        service.startChat()
        assertEquals(CxChatbotStatus.Success, service.status.first())
        assertEquals(listOf("Hi" to CxChatbotMessageStatus.RECEIVED, "How can I help?" to CxChatbotMessageStatus.RECEIVED), shown())
    }

    @Test
    fun startTimeoutIsReportedAsANetworkIssue() = runTest {
        answers += ApiResponse.Error(RalvorioException("timeout", SocketTimeoutException()))
        service.startChat()
        assertTrue((service.status.first() as CxChatbotStatus.Failed).isNetworkIssue)
    }

    @Test
    fun messageGoesToTheConversationAndIsMarkedSent() = runTest {
        answers += reply("conv-1", "Hi")
        service.startChat()
        answers += reply("conv-1", "Sure")
        service.postMessage("Where is my money?")
        assertEquals(CxChatbotMessageRequest("conv-1", "Where is my money?"), requests.last())
        assertEquals(listOf("Hi", "Where is my money?", "Sure"), shown().map { it.first })
        assertEquals(CxChatbotMessageStatus.SENT, shown()[1].second)
    }

    @Test
    fun failedMessageStaysFailedUntilARetrySendsIt() = runTest {
        answers += reply("conv-1")
        service.startChat()
        answers += ApiResponse.Error(RalvorioException("offline"))
        service.postMessage("Hello?")
        val failed = store.messageStateFlow.value.single()
        assertEquals(CxChatbotMessageStatus.FAILED, failed.status)
        assertEquals(1, tracked.size)

        answers += reply("conv-1", "Hello!")
        service.retrySend(failed)
        assertEquals(listOf("Hello?" to CxChatbotMessageStatus.SENT, "Hello!" to CxChatbotMessageStatus.RECEIVED), shown())
    }

    @Test
    fun replyUnderANewConversationClearsTheEarlierMessages() = runTest {
        answers += reply("conv-1", "Hi")
        service.startChat()
        answers += reply("conv-2", "Let's start over")
        service.postMessage("Hello")
        assertEquals(listOf("Hello", "Let's start over"), shown().map { it.first })
    }

    @Test
    fun escalationEndsTheChatWithItsDepartmentAndBlocksFurtherMessages() = runTest {
        answers += reply("conv-1", "Hi")
        service.startChat()
        answers += reply("conv-1", action = ApiAction("escalate", mapOf("department" to "billing", "problem" to "refund")))
        service.postMessage("I want a refund")
        val action = service.action.first() as CxChatbotAction.Escalated
        assertEquals("billing" to "refund", action.department to action.problem)
        assertEquals(CxChatbotStatus.Ended, service.status.first())
        assertTrue(runCatching { service.postMessage("still there?") }.exceptionOrNull() is IllegalStateException)
    }
}
