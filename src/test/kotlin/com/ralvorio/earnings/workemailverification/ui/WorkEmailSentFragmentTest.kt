package com.ralvorio.earnings.workemailverification.ui

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.earnings.util.TopLevelDomainTypoDetector
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The work email sent screen, as WorkEmailVerificationActivity.createIntent opens the flow on GotoSentSuccess with the
// saved response: it tells where the email went, and "didn't get it" opens the not-received screen, which names the
// same address. The navigation and submit view models are real; the backend and trackers are the outside services.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WorkEmailSentFragmentTest {

    @Test
    fun sentScreenNamesTheAddressAndNotReceivedOpensTheFailedScreen() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val navigation = object : WorkEmailVerificationNavigationViewModel.Factory {
            override fun create(screenContext: ScreenContext?, savedStateHandle: SavedStateHandle) =
                WorkEmailVerificationNavigationViewModel(fake(), screenContext, savedStateHandle)
        }
        val submit = object : WorkEmailSubmitViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = WorkEmailSubmitViewModel(fake(), fake(), fake(),
                EarningsConfigVars, fake(), fake(), OnboardingSharedPrefs(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app))),
                TopLevelDomainTypoDetector, fake(), fake(), savedStateHandle)
        }
        app.componentManager.register(fake<EarningsComponent> { name, args ->
            when (name) {
                "getWorkEmailVerificationNavigationViewModelFactory" -> navigation
                "getWorkEmailSubmitViewModelFactory" -> submit
                "inject" -> when (val target = args!![0]) {
                    is WorkEmailVerificationActivity -> target.trackingManager = fake()
                    is WorkEmailReceiveFailedFragment -> target.trackingManager = fake()
                    else -> Unit
                }
                else -> null
            }
        })

        val intent = WorkEmailVerificationActivity.createIntent(app, WorkEmailVerificationNavigationEvent.GotoSentSuccess(),
            WorkEmailResponseModel(email = "ana@acme.com"), ScreenContext.Settings)
        val activity = Robolectric.buildActivity(WorkEmailVerificationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sent = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(sent is WorkEmailSentFragment)
        val message = sent!!.requireView().findViewById<TextView>(R.id.frag_bank_explain_text_view).text.toString()
        assertTrue(message, message.contains("ana@acme.com"))

        sent.requireView().findViewById<android.view.View>(R.id.wev_sent_secondary_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val failed = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(failed is WorkEmailReceiveFailedFragment)
        val header = failed!!.requireView().findViewById<TextView>(R.id.header).text.toString()
        assertTrue(header, header.contains("ana@acme.com"))
    }
}
