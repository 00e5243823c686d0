package com.ralvorio.card.screens.autopay.intercept

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.AutoPayInterceptTracker
import com.ralvorio.configvars.autopay.AutoPayConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The autopay terms intercept: its page shows the intercept, tracks its screen, and agreeing turns autopay on and
// answers OK.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoPayInterceptActivityTest {

    @Test
    fun agreeingTurnsAutopayOnAndAnswersOk() {
        val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                Try.Success(Unit).also { sent += updateCardUserSettingsRequestV2 }
        }
        val log = ScreenLog()
        val factory = object : AutoPayInterceptViewModel.Factory {
            override fun create() = AutoPayInterceptViewModel(settings, fake<AutoPayConfigVars>(), AutoPayInterceptTracker(log.manager))
        }
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<CardComponent>("getAutoPayInterceptViewModel" to factory))

        runComposeScreenTest<AutoPayInterceptActivity>(Intent(app, AutoPayInterceptActivity::class.java)) {
            onNodeWithText("Autopay intercept title").assertExists()
            assertEquals(listOf("Card Auto Pay LBA New Terms Intercept"), log.screens.take(1))
            onNodeWithText("Autopay intercept turn on").performClick()
            waitForIdle()
            assertEquals(true, sent.single().nullableUserSettings?.autoPayFromSecuredAccount)
            val activity = activity!!
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
