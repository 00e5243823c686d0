package com.ralvorio.cashout.higherdailymax.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The higher-daily-max message as the router starts it (IntentKey.HigherDailyMaxMessage): the 250 amount of the config
// gets the first screen version and marks that message seen, any other amount the second; the viewed screen is tracked
// with the amount and version; the message's button tracks the confirmation and closes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class HigherDailyMaxMessageActivityTest {

    private val events = mutableListOf<Map<*, *>>()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name) ?: run {
            if (m.name == "trackEvent" && args!!.size > 1) events += args[1] as Map<*, *>
            null
        } } as T

    // Registers the cash-out component's view model factory; the config's texts are their getters' names.
    private fun register(): CashOutSharedPrefs {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val prefs = CashOutSharedPrefs(SharedPrefsRepositories.getInstance())
        val vars = fake<HigherDailyMaxConfigVars> { n -> when (n) {
            "getHigherMaxAmountInCents250" -> 25000
            "getHigherMaxAmountInCents" -> 15000
            else -> n
        } }
        val tracker = HigherDailyMaxMessageAnalyticsTracker(fake<TrackingManager> { null })
        val factory = object : HigherDailyMaxMessageViewModel.Factory {
            override fun create(application: Context, dailyLimitInCents: Int) =
                HigherDailyMaxMessageViewModel(dailyLimitInCents, application, vars, prefs, tracker)
        }
        app.componentManager.register(fake<CashOutInternalComponent> { n ->
            if (n == "getHigherDailyMaxMessageViewModelFactory") factory else null
        })
        return prefs
    }

    private fun launch(amount: Int): Pair<HigherDailyMaxMessageActivity, CashOutSharedPrefs> {
        val prefs = register()
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val intent = HigherDailyMaxMessageActivity.getStartIntent(app, IntentKey.HigherDailyMaxMessage(amount))
        val activity = Robolectric.buildActivity(HigherDailyMaxMessageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to prefs
    }

    @Test
    fun theConfigs250AmountGetsTheFirstVersionAndOtherAmountsTheSecond() {
        val (first, firstPrefs) = launch(25000)
        assertEquals(false, first.viewModel.uiState.value.useUiV2)
        assertEquals(true to false, firstPrefs.hasSeenHigherDailyMaxMessage to firstPrefs.hasSeenHigherDailyMax150Message)
        assertEquals(listOf(25000 to "v1"), events.map { it["dailyLimitInCents"] to it["uiVersion"] })

        events.clear()
        SharedPrefsRepositories.getInstance().clearPrefs()
        val (second, secondPrefs) = launch(15000)
        assertEquals(true, second.viewModel.uiState.value.useUiV2)
        assertEquals(false to true, secondPrefs.hasSeenHigherDailyMaxMessage to secondPrefs.hasSeenHigherDailyMax150Message)
        assertEquals(listOf(15000 to "v2"), events.map { it["dailyLimitInCents"] to it["uiVersion"] })
    }

    // The message's button tracks the confirmation of the shown amount, then closes the message.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theButtonTracksTheConfirmationAndCloses() {
        register()
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        runComposeScreenTest<HigherDailyMaxMessageActivity>(HigherDailyMaxMessageActivity.getStartIntent(app, IntentKey.HigherDailyMaxMessage(15000))) {
            onNodeWithText("getHigherDailyMessageCtaV2").performClick()
            waitForIdle()
            assertEquals(listOf("Confirm" to 15000), events.filter { it["elementName"] != null }.map { it["elementName"] to it["dailyLimitInCents"] })
            assertTrue(activity!!.isFinishing)
        }
    }
}
