package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

// The journal over the logger and tracking services (both outside), recording what each reaches.
class SuncoEventJournalImplTest {

    private val logged = mutableListOf<List<Any?>>()
    private val tracked = mutableListOf<List<Any?>>()

    private val journal = SuncoEventJournalImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoggerManager::class.java)) { _, m, args ->
            logged += listOf(m.name) + args.orEmpty().toList(); null
        } as LoggerManager,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, m, args ->
            tracked += listOf(m.name) + args.orEmpty().toList(); null
        } as TrackingManager,
    )

    @Test
    fun eachEventLogsItsOwnMessage() {
        journal.onBeforeSuncoSdkInit()
        journal.onBeforeSuncoLogin()
        journal.onSuncoLoginSuccess()
        journal.onBeforeSuncoLogout()
        journal.onSuncoLogoutSuccess()
        journal.onSuncoUpdateConversationSuccess("conv-1")
        journal.onFetchSuncoAuthCredentialsError("no token")

        assertEquals(
            listOf(
                "[Smooch: Preparing to initialize sdk - should follow up with sdk event]",
                "[Smooch: Preparing to login - should follow up with logged in event]",
                "[Smooch: Login Successful for User]",
                "[Smooch: Preparing to logout - should follow up with logged out event]",
                "[Smooch: Logout Successful for User]",
                "[Smooch: Conversation updated]",
                "[Smooch: Error fetching Sunco auth credentials]",
            ),
            logged.map { it[1] },
        )
        assertEquals(mapOf("smooch_conversation_id" to "conv-1"), logged[5].last())
        assertEquals(mapOf("failure_reason" to "no token"), logged[6].last())
    }

    @Test
    fun errorsLogStatusAndReasonWithTheirOwnExtrasAndTrackTheFailure() {
        journal.onSuncoLoginError(401, "expired")
        journal.onSuncoLogoutError(500, "down", "settings")
        journal.onSuncoUpdateConversationError(404, "gone", "conv-2")
        journal.onSuncoSdkInitError(503, "busy", "InitFailed")
        journal.onSuncoSdkInitError(503, "busy", null)

        assertEquals(
            listOf(
                "[Smooch: Error during SunCo login]" to mapOf("smooch_error_reason" to "expired", "smooch_status" to "401"),
                "[Smooch: Error during SunCo logout]" to mapOf("smooch_error_reason" to "down", "smooch_status" to "500", "smooch_source" to "settings"),
                "[Smooch: Conversation failed to Update]" to mapOf("smooch_error_reason" to "gone", "smooch_status" to "404", "smooch_conversation_id" to "conv-2"),
                "[Smooch: Error during SunCo init SDK]" to mapOf("smooch_error_reason" to "busy", "smooch_status" to "503", "smooch_error_name" to "InitFailed"),
                "[Smooch: Error during SunCo init SDK]" to mapOf("smooch_error_reason" to "busy", "smooch_status" to "503"),
            ),
            logged.map { it[1] to it.last() },
        )
        assertEquals(
            listOf(
                "User Logged Into Sunco Chat Session" to mapOf("failureReason" to "Failed to login to Sunco chat"),
                "RalvoRio Pre-Loaded Sunco SDK" to mapOf("sdkFailedToLoadReason" to "busy", "smoochStatus" to "503"),
                "RalvoRio Pre-Loaded Sunco SDK" to mapOf("sdkFailedToLoadReason" to "busy", "smoochStatus" to "503"),
            ),
            tracked.map { it[1] to it.firstOrNull { a -> a is Map<*, *> } },
        )
    }
}
