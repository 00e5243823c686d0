package com.ralvorio.maxes.employerboost.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.maxes.MaxBoostConfigVarsImpl
import com.ralvorio.configvars.referral.ReferralConfigVarsImpl
import com.ralvorio.data.maxes.model.RequestIncreaseMaxEvents
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.data.referrals.repo.ReferralCodeRepository
import com.ralvorio.maxes.di.DaggerMaxesComponent
import com.ralvorio.maxes.di.MaxesComponent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    // Through the app's own maxes component: the link the request screen's view model saves on its tracker is the url
    // the receiver, injected by the same component, reports.
    @Test
    fun reportsTheLinkTheRequestScreenSaved() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val granter = MutableStateFlow(RequestIncreaseMaxEvents.DeepLinkInfo("https://boost.example/abc", "", ""))
        val increaseMax = fake<IncreaseMaxRepository> { name, _ -> if (name == "observeGranterState") granter else Unit }
        val component = DaggerMaxesComponent.builder().coreComponent(fakeOf("getContext" to app)).homeDataComponent(fake())
            .deepLinkComponent(fake()).cashoutDataComponent(fake()).productDataComponent(fake()).onboardingDataComponent(fake())
            .libConfigVarsComponent(fakeOf("getMaxBoostConfigVars" to MaxBoostConfigVarsImpl(fakeOf()), "getReferralConfigVars" to ReferralConfigVarsImpl()))
            .maxesDataComponent(fakeOf("getIncreaseMaxRepository" to increaseMax)).referralsDataComponent(fakeOf("getReferralCodeRepository" to fake<ReferralCodeRepository>()))
            .libReferralsComponent(fake()).ralvoRioPayrollDataComponent(fake()).build()
        app.componentManager.register(component)
        component.employerBoostRequestViewModel
        shadowOf(Looper.getMainLooper()).idle()

        val receiver = Class.forName("com.ralvorio.maxes.employerboost.ui.EmployerBoostBroadcastReceiver")
            .getDeclaredConstructor().newInstance() as BroadcastReceiver
        receiver.onReceive(app, Intent())

        val tracker = receiver.javaClass.getDeclaredField("tracker").apply { isAccessible = true }.get(receiver) as EmployerBoostTracker
        assertEquals("https://boost.example/abc", tracker.pendingReason)
    }
}
