package com.ralvorio.card.screens.autopay.intercept

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.AutoPayInterceptTracker
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The autopay intercept as the home screen opens it (a plain intent): turning autopay on saves both settings on and
// closes the intercept with RESULT_OK; turning it off saves both off and shows the confirmation-off page, whose done
// button closes the intercept with RESULT_OK.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoPayInterceptActivityTest {

    private val app: ComponentApp get() = ApplicationProvider.getApplicationContext()
    private val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()

    private fun registerSavingSettings() {
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                Try.Success(Unit).also { sent += updateCardUserSettingsRequestV2 }
        }
        val factory = object : AutoPayInterceptViewModel.Factory {
            override fun create() = AutoPayInterceptViewModel(settings, fake(), AutoPayInterceptTracker(fake()))
        }
        app.componentManager.register(fakeOf<CardComponent>("getAutoPayInterceptViewModel" to factory))
    }

    @Test
    fun turningAutopayOnSavesItAndAnswersOk() {
        registerSavingSettings()
        runComposeScreenTest<AutoPayInterceptActivity>(Intent(app, AutoPayInterceptActivity::class.java)) {
            assertTrue(activity!!.supportFragmentManager.fragments.single() is AutoPayInterceptFragment)
            onNodeWithText("Autopay intercept turn on").performClick()
            waitForIdle()
            val settingsSent = sent.single().nullableUserSettings!!
            assertEquals(true to true, settingsSent.autoPayFromSecuredAccount to settingsSent.spendFromEarnings)
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }

    @Test
    fun turningAutopayOffShowsTheConfirmationWhoseDoneAnswersOk() {
        registerSavingSettings()
        runComposeScreenTest<AutoPayInterceptActivity>(Intent(app, AutoPayInterceptActivity::class.java)) {
            onNodeWithText("Autopay intercept not now").performClick()
            waitForIdle()
            val settingsSent = sent.single().nullableUserSettings!!
            assertEquals(false to false, settingsSent.autoPayFromSecuredAccount to settingsSent.spendFromEarnings)
            assertFalse(activity!!.isFinishing)
            onNodeWithText("Autopay confirmation screen done button").performClick()
            waitForIdle()
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }
}
