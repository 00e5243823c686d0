package com.ralvorio.savings.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.savings.R
import com.ralvorio.savings.block.DepositBlockUseCase
import com.ralvorio.savings.databinding.FragmentOnboardingBinding
import com.ralvorio.savings.kyc.SavingsKycActivity
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.depositBlockUseCase
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The savings intro pager in its SavingsOnboardingActivity, its view model as its factory builds it: Next turns to the
// consent page, whose button waits for the ticked consent; a KYC flow left without a result is tracked as cancelled.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsOnboardingFragmentTest {

    @Test
    fun nextTurnsToTheConsentWhichTheTickEnables() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = app.sharedPrefsRepository()
        app.componentManager.register(fakeOf<SavingsComponent>("getOnboardingViewModelFactory" to object : SavingsOnboardingViewModel.Factory {
            override fun invoke(jarName: String?, fromProductDiscovery: Boolean, savedStateHandle: SavedStateHandle) =
                SavingsOnboardingViewModel(jarName, fromProductDiscovery, savedStateHandle, DepositBlockUseCase(fake(), SavingsSharedPrefs(prefs)), fake())
        }))
        val activity = Robolectric.buildActivity(SavingsOnboardingActivity::class.java, Intent(app, SavingsOnboardingActivity::class.java)
            .putExtra(SavingsOnboardingActivity.EXTRA_JAR_NAME, "Trip").putExtra(SavingsOnboardingActivity.EXTRA_FROM_PRODUCT_DISCOVERY, false)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        val button = page.findViewById<Button>(R.id.savings_onboarding_cta_button)
        assertEquals(activity.getString(R.string.ty_txt_17), button.text.toString())
        // The legacy onboarding page's Next button is its own, not under this page's button.
        assertNull(page.findViewById(R.id.button_next))
        // The intro hides the consent's box until the consent page.
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.checkbox).visibility)

        button.performClick()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(1, page.findViewById<ViewPager2>(R.id.savings_onboarding_view_pager).currentItem)
        assertEquals(View.VISIBLE to View.VISIBLE, page.findViewById<View>(R.id.savings_onboarding_group).visibility to page.findViewById<View>(R.id.checkbox).visibility)
        assertEquals(activity.getString(R.string.ty_txt_20) to false, button.text.toString() to button.isEnabled)
        page.findViewById<CheckBox>(R.id.checkbox).performClick()
        looper.idle()
        assertEquals(true, button.isEnabled)
    }

    // From product discovery, a user who must pass KYC skips the intro to the KYC flow; backing out of it (no result)
    // is tracked as a cancelled KYC and leaves onboarding.
    @Test
    fun backingOutOfKycIsTrackedAndLeavesOnboarding() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val tracked = mutableListOf<Any?>()
        app.componentManager.register(fakeOf<SavingsComponent>("getOnboardingViewModelFactory" to object : SavingsOnboardingViewModel.Factory {
            override fun invoke(jarName: String?, fromProductDiscovery: Boolean, savedStateHandle: SavedStateHandle) =
                SavingsOnboardingViewModel(jarName, fromProductDiscovery, savedStateHandle, app.depositBlockUseCase(showKycMessage = true),
                    fake { name, a -> if (name == "trackEvent") tracked += a!![1]; Unit })
        }))
        val activity = Robolectric.buildActivity(SavingsOnboardingActivity::class.java, Intent(app, SavingsOnboardingActivity::class.java)
            .putExtra(SavingsOnboardingActivity.EXTRA_JAR_NAME, "Trip").putExtra(SavingsOnboardingActivity.EXTRA_FROM_PRODUCT_DISCOVERY, true)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // The check, the KYC launch and the result's handling run within the taps (the loading overlay's animation never idles).
        FragmentOnboardingBinding.bind(page).imageView.performClick()
        val kyc = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SavingsKycActivity::class.java.name, kyc.component?.className)

        shadowOf(activity).receiveResult(kyc, Activity.RESULT_CANCELED, null)

        assertTrue(tracked.any { (it as Map<*, *>).containsValue("TYS KYC Cancelled") })
        assertTrue(activity.isFinishing)
    }
}
