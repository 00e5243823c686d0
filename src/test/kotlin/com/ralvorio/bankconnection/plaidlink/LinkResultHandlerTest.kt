package com.ralvorio.bankconnection.plaidlink

import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.plaid.link.event.LinkEvent
import com.plaid.link.event.LinkEventMetadata
import com.plaid.link.event.LinkEventName
import com.plaid.link.event.LinkEventViewName
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkInstitution
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The SDK activity's relay to PlaidLinkReceiver, as PlaidLinkSdkActivity wires it; the Link SDK's results are the input.
// A session the activity opens hands its result, by local broadcast, to the receiver the bank login registers.
@RunWith(RobolectricTestRunner::class)
class LinkResultHandlerTest {

    init {
        LinkEventName.Companion
    }

    // The SDK's constructors are internal to it: called as its parcel creator does.
    private inline fun <reified T> build(vararg args: Any?): T =
        T::class.java.constructors.single { it.parameterCount == args.size && !it.isSynthetic }.newInstance(*args) as T

    private val success = build<LinkSuccess>(
        "public-1",
        build<LinkSuccessMetadata>(build<LinkInstitution>("ins_1", "Bank"), emptyList<Any>(), "sess-1", "{}"),
    )

    private val exit = LinkExit::class.java.getConstructor().newInstance()

    @Test
    fun successExitAndEventsReachTheReceiverTaggedByResultId() {
        val activity = Robolectric.buildActivity(PlaidLinkSdkActivity::class.java).get()
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(PlaidLinkReceiver { received += it }, IntentFilter(PlaidLinkReceiver::class.java.name))

        val handler = LinkResultHandler(activity)
        handler.onActivityResult(success)
        handler.onActivityResult(exit)
        val s = String::class.java
        val metadata = LinkEventMetadata::class.java
            .getConstructor(s, s, s, s, s, s, s, s, s, s, s, s, s, LinkEventViewName::class.java, s, s)
            .newInstance(null, null, null, null, null, null, null, null, "sess-1", null, null, null, "2024-05-01T10:00:00Z", null, "{}", null)
        handler.onEvent(LinkEvent::class.java.getConstructor(LinkEventName::class.java, metadata.javaClass).newInstance(LinkEventName.OPEN, metadata))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(100, 101, 102), received.map { it.getIntExtra("resultId", 0) })
        assertEquals("public-1", received[0].getParcelableExtra<LinkSuccess>("linkSuccess")!!.publicToken)
        assertEquals(true, received[1].getParcelableExtra<LinkExit>("linkExit") != null)
        assertEquals(LinkEventName.OPEN, received[2].getParcelableExtra<LinkEvent>("linkEvent")!!.eventName)
    }

    @Test
    fun theFactoryTagsTheResultAndCarriesOnlyTheGivenTokenAndSteps() {
        val sent = QueryParameterFactory.createIntentFromLinkResult("link-token", success, "steps")
        assertEquals(PlaidLinkReceiver::class.java.name, sent.action)
        assertEquals(100, sent.getIntExtra("resultId", 0))
        assertEquals("sess-1", sent.getParcelableExtra<LinkSuccess>("linkSuccess")!!.metadata.linkSessionId)
        assertEquals("link-token" to "steps", sent.getStringExtra("linkToken") to sent.getStringExtra("customSteps"))

        val exited = QueryParameterFactory.createIntentFromLinkResult(null, exit, null)
        assertEquals(101, exited.getIntExtra("resultId", 0))
        assertFalse(exited.hasExtra("linkSuccess") || exited.hasExtra("linkToken") || exited.hasExtra("customSteps"))
    }

    @Test
    fun theLinkSessionsResultReachesTheBankLoginsReceiver() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(PlaidLinkReceiver { received += it }, IntentFilter(PlaidLinkReceiver::class.java.name))
        // Link opens only on a device that has a portrait screen.
        shadowOf(context.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_SCREEN_PORTRAIT, true)
        val activity = Robolectric.buildActivity(PlaidLinkSdkActivity::class.java,
            Intent(context, PlaidLinkSdkActivity::class.java).putExtra("url", "https://plaid.example/link?token=link-sandbox-af1a0311-da53-4636-b754-dd15cc058176")).setup().get()

        // The Link session ends in success, as the SDK's activity hands it back to the launcher.
        val session = shadowOf(activity).nextStartedActivityForResult
        activity.activityResultRegistry.dispatchResult(session.requestCode, success)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(100), received.map { it.getIntExtra("resultId", 0) })
        assertEquals("public-1", received[0].getParcelableExtra<LinkSuccess>("linkSuccess")!!.publicToken)
    }
}
