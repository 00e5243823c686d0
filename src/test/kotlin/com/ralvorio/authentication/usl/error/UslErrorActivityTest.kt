package com.ralvorio.authentication.usl.error

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runAndroidComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.di.InternalAuthenticationComponent
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.di.SupportRoutingModule
import com.ralvorio.support.zendesk.suncochat.SuncoChatLandingActivity
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The sign-in error screen the password sign-in opens on a failure it can't clear: its support button opens support
// chat and closes the error, as the first button (try again) closes it alone.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UslErrorActivityTest {

    @Test
    fun supportOpensChatAndTryAgainCloses() {
        RoutingComponent.init(listOf(SupportRoutingModule))
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InternalAuthenticationComponent::class.java)) { _, m, args ->
            (args?.get(0) as? UslErrorActivity)?.takeIf { m.name == "inject" }?.run { navigator = RoutingComponent.navigator; loginTracker = LoginTracker(fakeOf()) }
            null
        } as InternalAuthenticationComponent)

        runAndroidComposeUiTest<UslErrorActivity> {
            onAllNodes(hasClickAction())[1].performClick()
            assertEquals(SuncoChatLandingActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
            assertTrue(activity!!.isFinishing)
        }
        runAndroidComposeUiTest<UslErrorActivity> {
            onAllNodes(hasClickAction())[0].performClick()
            assertTrue(shadowOf(activity!!).nextStartedActivity == null && activity!!.isFinishing)
        }
    }
}
