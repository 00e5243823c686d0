package com.ralvorio.savings.onboarding

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.savings.databinding.FragmentOnboardingBinding
import com.ralvorio.savings.automation.setup.AutomaticSettingsActivity
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.depositBlockUseCase
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.settleMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Savings onboarding started with its extras: "next" leaves the intro for the consent page, and once the terms are
// accepted, a user whose savings status blocks nothing goes on to the onboarding's automatic-savings setup.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsOnboardingActivityTest {

    @Test
    fun consentThenGetStartedOpensTheJarSetup() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<SavingsComponent>("getOnboardingViewModelFactory" to object : SavingsOnboardingViewModel.Factory {
            override fun invoke(jarName: String?, fromProductDiscovery: Boolean, savedStateHandle: SavedStateHandle) =
                SavingsOnboardingViewModel(jarName, fromProductDiscovery, savedStateHandle, app.depositBlockUseCase(), fake { _, _ -> Unit })
        }))
        val intent = Intent(app, SavingsOnboardingActivity::class.java)
            .putExtra(SavingsOnboardingActivity.EXTRA_JAR_NAME, "Trip").putExtra(SavingsOnboardingActivity.EXTRA_FROM_PRODUCT_DISCOVERY, false)
        val activity = Robolectric.buildActivity(SavingsOnboardingActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().visible().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val binding = FragmentOnboardingBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<SavingsOnboardingFragment>().single().requireView())
        val cta = binding.ctaButton

        cta.performClick(); looper.idle()
        assertEquals(1, binding.viewPager.currentItem)
        binding.checkBox.isChecked = true
        looper.idle()
        cta.performClick(); settleMainLooper()

        val setup = shadowOf(activity).nextStartedActivity
        assertEquals(AutomaticSettingsActivity::class.java.name to AutomaticSettingsType.Onboarding, setup.component?.className to setup.extras?.get("type"))
        assertTrue(activity.isFinishing)
    }
}
