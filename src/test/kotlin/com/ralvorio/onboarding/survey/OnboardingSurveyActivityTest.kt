package com.ralvorio.onboarding.survey

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.onboarding.referral.ReferralInputViewModel_Factory
import com.ralvorio.onboarding.referral.ReferralInputViewModel_Factory_Impl
import com.ralvorio.onboarding.referral.ui.ReferralInputBottomsheet
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import dagger.internal.Provider
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The "how did you hear about us" survey as the landing screen starts it: tapping the answer field opens the options
// sheet, and skip closes the survey; the referral prompt opens the code sheet, whose close is tracked.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingSurveyActivityTest {

    private fun startSurvey(vararg more: Pair<String, Any?>): OnboardingSurveyActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = object : OnboardingSurveyViewModel.Factory {
            override fun create(secondLevelTitle: String, secondLevelHint: String, savedStateHandle: SavedStateHandle) =
                OnboardingSurveyViewModel(secondLevelTitle, secondLevelHint, savedStateHandle, OnboardingSurveyDataModel, fakeOf(), fakeOf(), fakeOf(), fakeOf())
        }
        app.componentManager.register(fakeOf<OnboardingComponent>("getOnboardingSurveyViewModelFactory" to factory, *more))

        val activity = Robolectric.buildActivity(OnboardingSurveyActivity::class.java, Intent(app, OnboardingSurveyActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theAnswerFieldOpensTheOptionsAndSkipCloses() {
        val activity = startSurvey()
        activity.findViewById<View>(R.id.survey_description).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(SurveyOptionsFragment.TAG) is SurveyOptionsFragment)

        activity.findViewById<View>(R.id.survey_skip_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theReferralCodeSheetsCloseIsTrackedAndClosesIt() {
        val tracked = mutableListOf<Any?>()
        val tracking = fake<TrackingManager> { name, args -> if (name == "trackEvent") args!!.filterIsInstance<Map<*, *>>().forEach { tracked.addAll(it.values) }; null }
        val activity = startSurvey("getReferralInputViewModelFactory" to ReferralInputViewModel_Factory_Impl(
            ReferralInputViewModel_Factory(Provider { tracking }, Provider { fakeOf() })))

        activity.findViewById<View>(R.id.referral_first_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ReferralInputBottomsheet") as ReferralInputBottomsheet
        sheet.binding.closeImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(tracked.toString(), "HDYHAU Referral Code Entry - close" in tracked)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ReferralInputBottomsheet"))
    }
}
