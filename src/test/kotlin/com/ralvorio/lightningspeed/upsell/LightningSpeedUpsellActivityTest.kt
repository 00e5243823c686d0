package com.ralvorio.lightningspeed.upsell

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runAndroidComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.home.toast.HomeToast
import com.ralvorio.lightningspeed.LightningSpeedActivity
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The debit card upsell, as IntentKey.LightningSpeed.RtpUpsell opens it: its button opens the lightning speed flow
// without the enrollment page, and a not-eligible answer from that flow posts the ineligible toast for home.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LightningSpeedUpsellActivityTest {

    @Test
    fun addDebitCardOpensLightningSpeedAndANotEligibleAnswerPostsTheToast() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val toasts = mutableListOf<HomeToast>()
        app.componentManager.register(fake<LightningSpeedComponent> { name, args ->
            when (name) {
                "inject" -> (args!![0] as LightningSpeedUpsellActivity).apply {
                    homeToastManager = fake { n, a -> if (n == "showToast") toasts += a!![0] as HomeToast; Unit }
                    trackingManager = fake { _, _ -> Unit }
                }.let { Unit }
                "hashCode" -> 1
                else -> null
            }
        })

        runAndroidComposeUiTest<LightningSpeedUpsellActivity> {
            onNodeWithText("Add debit card button").performClick()
            waitForIdle()
            val started = shadowOf(activity!!).nextStartedActivityForResult
            assertEquals(LightningSpeedActivity::class.java.name, started.intent.component?.className)
            assertEquals(false, started.intent.getBooleanExtra("key_should_show_enrollment_screen", true))

            shadowOf(activity!!).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("NotEligible", true))
            waitForIdle()
            assertEquals(listOf(R.string.lightning_speed_sheet_ineligible), toasts.map { it.message })
        }
    }
}
