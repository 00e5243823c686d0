package com.ralvorio.maxes.employerboost.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.maxes.di.MaxesComponent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The employer boost share sheet's chooser result, as the system delivers it to the receiver: the picked app is
// reported as a sent referral, under the share-sheet kind the referral config maps its package to.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EmployerBoostBroadcastReceiverTest {

    @Test
    fun reportsTheChosenAppAsASentReferral() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val events = mutableListOf<Pair<String, Map<*, *>?>>()
        val tracking = fake<TrackingManager> { name, args ->
            if (name == "trackEvent") events += args!![0] as String to args[1] as Map<*, *>?
            null
        }
        val tracker = EmployerBoostTracker(tracking, ReferralConfigVarsImpl())
        app.componentManager.register(fake<MaxesComponent> { name, args ->
            // As the component's members injection does it: the receiver's tracker field is set.
            if (name == "inject") args!![0]!!.javaClass.getDeclaredField("tracker").apply { isAccessible = true }.set(args[0], tracker)
            null
        })
        val receiver = Class.forName("com.ralvorio.maxes.employerboost.ui.EmployerBoostBroadcastReceiver")
            .getDeclaredConstructor().newInstance() as BroadcastReceiver

        receiver.onReceive(app, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.oneplus.mms", "com.oneplus.mms.Compose")))

        val sent = events.single { it.first == "User sent referral" }.second!!
        assertEquals(listOf("com.oneplus.mms", "sms", "max boost"), listOf(sent["packageName"], sent["appType"], sent["invitationSource"]))
    }
}
