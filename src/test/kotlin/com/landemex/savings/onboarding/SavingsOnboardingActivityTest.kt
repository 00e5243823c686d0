package com.landemex.savings.onboarding

import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.landemex.savings.R
import com.landemex.savings.automation.setup.AutomaticSettingsActivity
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.landemex.savings.di.SavingsComponent
import com.ralvorio.core.models.Cents
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Savings onboarding, as the savings screen opens it for a named jar: "next" pages
// through the intro, and once the terms are accepted on the last page it opens the jar's automatic-savings setup.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsOnboardingActivityTest {

    @Test
    fun nextPagesToTheTermsAndThenOpensTheJarSetup() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<SavingsComponent>("getOnboardingViewModelFactory" to object : SavingsOnboardingViewModel.Factory {
            override fun create(tipJarName: String?, fromCashoutUpsell: Boolean, cashoutUpsellAmount: Cents?, savedStateHandle: SavedStateHandle) =
                SavingsOnboardingViewModel(tipJarName, fromCashoutUpsell, cashoutUpsellAmount, savedStateHandle, app)
        }))
        val activity = Robolectric.buildActivity(SavingsOnboardingActivity::class.java, SavingsOnboardingActivity.getStartIntent(app, "Trip"))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().visible().get()
        val looper = shadowOf(Looper.getMainLooper())
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)
        val next = activity.findViewById<Button>(R.id.button_next)
        looper.idle()

        next.performClick(); looper.idle()
        assertEquals(1, pager.currentItem)
        next.performClick(); looper.idle()
        assertEquals(2 to app.getString(R.string.onboarding_screen3_cta), pager.currentItem to next.text.toString())
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        next.performClick(); looper.idle()

        val setup = shadowOf(activity).nextStartedActivity
        assertEquals(AutomaticSettingsActivity::class.java.name, setup.component?.className)
        assertEquals("Trip", setup.getStringExtra("tipjar_name"))
    }
}
