package com.ralvorio.cashout.bankewa.onboarding.debug

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.bankedEwaCashOutModel
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The banked EWA onboarding debug page in the banked EWA cash-out host (whose shared view model it reads), injected by the
// cash-out component: its "Start onboarding" row routes to the banked EWA onboarding.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankedEWAOnboardingDebugFragmentTest {

    @Test
    fun startOnboardingRoutesToTheBankedEwaOnboarding() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(inert<CashOutInternalComponent> { name, args ->
            when (name) {
                "inject" -> (args!![0] as BankedEWAOnboardingDebugFragment).cashOutSharedPrefs = CashOutSharedPrefs(app.sharedPrefsRepository())
                "hashCode" -> 0
                else -> null
            }
        })
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.BankedEWAOnboarding::class.java to object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent("banked-ewa-onboarding")
        }), emptyMap())
        composeFragmentTest<FT1Host>({
            bankedEwaCashOutModel(cashOutFlow(), null, mutableListOf())
            BankedEWAOnboardingDebugFragment()
        }) {
            onNodeWithText("Override").assertExists()
            onNodeWithText("Start onboarding").performClick()
            waitForIdle()
            assertEquals("banked-ewa-onboarding", shadowOf(activity!!).nextStartedActivity.action)
        }
    }
}
