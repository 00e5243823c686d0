package com.ralvorio.cashout.experiment17.explainer

import android.content.Intent
import com.google.gson.Gson
import com.plaid.link.event.LinkEvent
import com.plaid.link.event.LinkEventMetadata
import com.plaid.link.event.LinkEventName
import com.plaid.link.event.LinkEventViewName
import com.ralvorio.cashout.experiment17.repository.PlaidKycDto
import com.ralvorio.network.infrastructure.GsonSerializer
import com.ralvorio.platform.services.analytics.TrackingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as KYCExplainerViewModel_Factory_Impl builds it, with the app's Gson serializer; tracking is the
// outside service.
@RunWith(RobolectricTestRunner::class)
class KYCExplainerViewModelTest {

    init {
        // The SDK's event names must be loaded through their base class, or its table reads unset instances.
        LinkEventName.Companion
    }

    private val tracked = mutableListOf<Any?>()
    private var finished = 0

    private val viewModel = KYCExplainerViewModel(
        PlaidKycDto("link-token", PlaidKycScreenContext.values().first()),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, args ->
            args?.forEach { if (it is Map<*, *>) tracked += it }; null
        } as TrackingManager,
        GsonSerializer(Gson()),
    )

    // The SDK's constructors are internal to it: built the way its parcel creator does.
    private fun plaid(name: LinkEventName): Intent {
        val s = String::class.java
        val metadata = LinkEventMetadata::class.java
            .getConstructor(s, s, s, s, s, s, s, s, s, s, s, s, s, LinkEventViewName::class.java, s, s)
            .newInstance(null, null, null, null, null, null, null, null, "sess-1", null, null, null, "2024-05-01T10:00:00Z", null, "{}", null)
        val event = LinkEvent::class.java.getConstructor(LinkEventName::class.java, metadata.javaClass).newInstance(name, metadata)
        return Intent().putExtra("resultId", 102).putExtra("linkEvent", event)
    }

    private fun handle(data: Intent) = viewModel.handlePlaidResult(data) { finished++ }

    private fun event() = viewModel.event.value?.getContentIfNotHandled()

    @Test
    fun successAndExitCloseTheSdkAndFinishOrExitKyc() {
        handle(Intent().putExtra("resultId", 100))
        assertEquals(KYCExplainerEvent.FinishKyc, event())
        handle(Intent().putExtra("resultId", 101))
        assertEquals(KYCExplainerEvent.ExitKyc, event())
        handle(Intent())
        assertNull(event())
        assertEquals(2, finished)
    }

    @Test
    fun plaidEventsAreTrackedAndOnlyEndedSessionsFinishKyc() {
        handle(plaid(LinkEventName.IDENTITY_VERIFICATION_PASS_STEP))
        assertNull(event())
        assertEquals(0, finished)

        handle(plaid(LinkEventName.IDENTITY_VERIFICATION_PENDING_REVIEW_STEP))
        assertEquals(KYCExplainerEvent.FinishKyc, event())
        assertEquals(1, finished)

        val last = tracked.last() as Map<*, *>
        assertEquals("identity_verification_pending_review_step", last["plaidEventName"])
        assertEquals("sess-1" to "2024-05-01T10:00:00Z", last["plaidSessionId"] to last["plaidTimeStamp"])
    }
}
