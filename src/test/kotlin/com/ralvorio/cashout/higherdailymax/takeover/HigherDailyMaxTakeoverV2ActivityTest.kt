package com.ralvorio.cashout.higherdailymax.takeover

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.configvars.cashout.HigherDailyMaxTakeoverV2Config
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The higher-daily-max takeover as ActHome starts it (the routed key's intent plus the fee extra): the config's bullets
// show with the fee in place of the placeholder, and back (like the button) tracks the dismissal and closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class HigherDailyMaxTakeoverV2ActivityTest {

    @Test
    fun showsTheFeeInTheBulletsAndBackDismisses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val tracked = mutableListOf<Map<*, *>>()
        val config = HigherDailyMaxTakeoverV2Config("Up to", "Got it", listOf(
            HigherDailyMaxTakeoverV2Config.BulletPoint(null, "Instant for {FEE_PLACEHOLDER}", listOf("{FEE_PLACEHOLDER}"), "lightning")))
        val vars = fakeOf<HigherDailyMaxConfigVars>("getHigherDailyMaxTakeoverConfiguration" to config,
            "getHigherMaxAmountInCents200" to 20000, "getHigherDailyMaxTakeoverConfigurationExclusions" to emptyMap<String, List<String>>())
        val account = fakeOf<RalvorioAccountDataSource>("getAccountStateFlow" to MutableStateFlow(RalvorioAccountState.Loading))
        val tracker = HigherDailyMaxTakeoverV2AnalyticsTracker(fake<TrackingManager> { n, a -> if (n == "trackEvent") tracked += a!![1] as Map<*, *>; null })
        val factory = object : HigherDailyMaxTakeoverV2ViewModel.Factory {
            override fun create(standardLsFeeOver150Formatted: String?) = HigherDailyMaxTakeoverV2ViewModel(
                vars, CashOutSharedPrefs(SharedPrefsRepositories.getInstance()), tracker, account, standardLsFeeOver150Formatted)
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getHigherDailyMaxTakeoverV2ViewModelFactory" to factory))

        val intent = HigherDailyMaxTakeoverV2Activity.getStartIntent(app, IntentKey.HigherDailyMaxTakeoverV2)
            .putExtra("extra_standard_ls_fee_over_150_formatted", "$4.99")
        val activity = Robolectric.buildActivity(HigherDailyMaxTakeoverV2Activity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val state = ViewModelProvider(activity)[HigherDailyMaxTakeoverV2ViewModel::class.java].state.value
        assertEquals(200, state.higherDailyMaxAmountInDollars)
        assertEquals("Instant for $4.99" to listOf("$4.99"), state.bullets.single().let { it.text to it.emphasizedTexts })

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Dismiss" to 20000), tracked.filter { it["elementName"] != null }.map { it["elementName"] to it["dailyLimitInCents"] })
        assertTrue(activity.isFinishing)
    }
}
