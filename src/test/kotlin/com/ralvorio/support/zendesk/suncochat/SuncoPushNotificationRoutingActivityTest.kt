package com.ralvorio.support.zendesk.suncochat

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateResult
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.di.SupportRoutingModule
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.tracking.AHTrackingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Tapping the notification SuncoPushNotificationHandler posts for an agent's reply: for a signed-in user the routing
// activity opens support chat in its own task and closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SuncoPushNotificationRoutingActivityTest {

    @Test
    fun anAgentReplyOpensChatForASignedInUser() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(SupportRoutingModule))
        AHTrackingUtil.isTracking = true
        val signedIn = object : GetAccessTokenStateUseCase { override suspend fun invoke() = GetAccessTokenStateResult.Valid }
        app.componentManager.register(fake<SupportComponent> { name, args ->
            (args?.get(0) as? SuncoPushNotificationRoutingActivity)?.takeIf { name == "inject" }?.run {
                navigator = RoutingComponent.navigator; trackingManager = fake { _, _ -> Unit }; getAccessTokenState = signedIn
            }
            null
        })
        shadowOf(app as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val handler = SuncoPushNotificationHandler()
        handler.start(mapOf("context" to app))
        assertTrue(handler.handleMessage(RemoteMessage.Builder("support").addData("smoochNotification", "true").build()))
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent

        val activity = Robolectric.buildActivity(SuncoPushNotificationRoutingActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(SuncoChatLandingActivity::class.java.name, chat.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME, chat.flags)
        assertTrue(activity.isFinishing)
    }
}
