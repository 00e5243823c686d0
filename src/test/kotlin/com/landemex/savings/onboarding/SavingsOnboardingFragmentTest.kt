package com.landemex.savings.onboarding

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsActivity
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.onboarding.screens.OnboardingStepOneFragment
import com.landemex.savings.onboarding.screens.OnboardingStepThreeFragment
import com.landemex.savings.onboarding.screens.OnboardingStepTwoFragment
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The savings onboarding pager as SavingsOnboardingActivity shows it (its pages are the step fragments): Next turns the
// page, and on the consent page the ticked box and Next start the jar's auto-save set-up. The analytics tracker is the
// outside service.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsOnboardingFragmentTest {

    @Test
    fun nextTurnsThePagesAndTheConsentStartsTheJarSetUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<SavingsComponent>("getOnboardingViewModelFactory" to object : SavingsOnboardingViewModel.Factory {
            override fun create(tipJarName: String?, fromCashoutUpsell: Boolean, cashoutUpsellAmount: Cents?, savedStateHandle: SavedStateHandle) =
                SavingsOnboardingViewModel(tipJarName, fromCashoutUpsell, cashoutUpsellAmount, savedStateHandle, fakeOf())
        }))
        val activity = Robolectric.buildActivity(SavingsOnboardingActivity::class.java, SavingsOnboardingActivity.getStartIntent(app, "Trip")).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container) as SavingsOnboardingFragment
        fun shown() = activity.supportFragmentManager.fragments.filter { it.isResumed }.map { it::class.java }
        assertTrue(shown().toString(), OnboardingStepOneFragment::class.java in shown())
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.checkbox).visibility) // the consent's box waits for its page

        screen.requireView().findViewById<Button>(R.id.button_next).performClick()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(1, screen.viewPager.currentItem)
        assertTrue(shown().toString(), OnboardingStepTwoFragment::class.java in shown())

        screen.requireView().findViewById<Button>(R.id.button_next).performClick() // to the consent page
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(2, screen.viewPager.currentItem)
        assertTrue(shown().toString(), OnboardingStepThreeFragment::class.java in shown()) // the adapter's third page
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.group_terms_conditions).visibility)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.checkbox).visibility)
        screen.requireView().findViewById<CheckBox>(R.id.checkbox).performClick()
        screen.requireView().findViewById<Button>(R.id.button_next).performClick()
        looper.idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AutomaticSettingsActivity::class.java.name, started.component?.className)
        assertTrue(activity.isFinishing)
    }
}
