package com.ralvorio.earnings.workemailverification.ui

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.earnings.util.TopLevelDomainTypoDetector
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Managing a verified work email, as WorkEmailVerificationActivity.createIntent opens the flow on GotoChangeWorkEmail (the
// settings employer screen's event): the screen shows the address, and "change" goes back to the submit screen. The
// navigation, change and submit view models are real; the backend and trackers are the outside services.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WorkEmailChangeFragmentTest {

    @Test
    fun showsTheAddressAndChangeOpensTheSubmitScreen() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val navigation = object : WorkEmailVerificationNavigationViewModel.Factory {
            override fun create(screenContext: ScreenContext?, savedStateHandle: SavedStateHandle) =
                WorkEmailVerificationNavigationViewModel(fake(), screenContext, savedStateHandle)
        }
        val change = object : WorkEmailChangeViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = WorkEmailChangeViewModel(fake(), fake(), savedStateHandle)
        }
        val submit = object : WorkEmailSubmitViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = WorkEmailSubmitViewModel(fake(), fake(), fake(),
                EarningsConfigVars, fake(), fake(), OnboardingSharedPrefs(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app))),
                TopLevelDomainTypoDetector, fake(), fake(), savedStateHandle)
        }
        app.componentManager.register(fake<EarningsComponent> { name, args ->
            when (name) {
                "getWorkEmailVerificationNavigationViewModelFactory" -> navigation
                "getWorkEmailChangeViewModelFactory" -> change
                "getWorkEmailSubmitViewModelFactory" -> submit
                "inject" -> when (val target = args!![0]) {
                    is WorkEmailVerificationActivity -> target.trackingManager = fake()
                    is WorkEmailSubmitFragment -> target.launchViewCompleted = LaunchViewCompleted(fake())
                    else -> Unit
                }
                else -> null
            }
        })

        val intent = WorkEmailVerificationActivity.createIntent(app, WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail("ana@acme.com"),
            screenContext = ScreenContext.Settings)
        val activity = Robolectric.buildActivity(WorkEmailVerificationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(screen is WorkEmailChangeFragment)
        assertEquals("ana@acme.com", screen!!.requireView().findViewById<TextView>(R.id.frag_bank_explain_text_view).text.toString())

        screen.requireView().findViewById<android.view.View>(R.id.wev_submit_secondary_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is WorkEmailSubmitFragment)
    }
}
