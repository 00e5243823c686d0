package com.ralvorio.earnings.workemailverification.ui

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.earnings.util.TopLevelDomainTypoDetector
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Work email verification as IntentKey.Earnings.EmailVerification opens it: the flow starts on the submit screen. The
// navigation and submit view models are real; the work email backend and the trackers are the outside services.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WorkEmailVerificationActivityTest {
    // The TLD suggestion's A/B test and remote flag, both on unless a test turns them off.
    companion object {
        var tldSuggestionOn = true
        init {
            for (sourceType in listOf(ConfigurationSourceType.ABTesting("test"), ConfigurationSourceType.DynamicContent)) {
                ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? =
                        (tldSuggestionOn as T).takeIf {
                            variable.variableKey == "wev_tlds_suggestions_flag" ||
                                (variable.sourceType as? ConfigurationSourceType.ABTesting)?.featureKey == "act_work_email_TLD_suggestion"
                        }
                    override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                    override fun <T> observe(): Flow<T> = emptyFlow()
                    override val type = sourceType
                    override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
                })
            }
        }
    }


    private fun openFlow(tracked: MutableList<String> = mutableListOf()): WorkEmailVerificationActivity {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val navigation = object : WorkEmailVerificationNavigationViewModel.Factory {
            override fun create(screenContext: ScreenContext?, savedStateHandle: SavedStateHandle) =
                WorkEmailVerificationNavigationViewModel(inert(), screenContext, savedStateHandle)
        }
        val submit = object : WorkEmailSubmitViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = WorkEmailSubmitViewModel(inert(),
                inert { _, args -> tracked += args.orEmpty().joinToString(); null }, inert(),
                EarningsConfigVars, inert(), inert(),
                OnboardingSharedPrefs(app.sharedPrefsRepository()),
                TopLevelDomainTypoDetector, inert(), inert(), savedStateHandle)
        }
        app.componentManager.register(fake<EarningsComponent> { name, args ->
            when (name) {
                "getWorkEmailVerificationNavigationViewModelFactory" -> navigation
                "getWorkEmailSubmitViewModelFactory" -> submit
                "inject" -> when (val target = args!![0]) {
                    is WorkEmailVerificationActivity -> target.trackingManager = inert()
                    is WorkEmailSubmitFragment -> target.launchViewCompleted = LaunchViewCompleted(inert())
                    else -> Unit
                }
                else -> null
            }
        })

        val intent = WorkEmailVerificationActivity.getStartIntent(app, IntentKey.Earnings.EmailVerification(ScreenContext.Settings))
        val activity = Robolectric.buildActivity(WorkEmailVerificationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun routedStartOpensTheSubmitScreen() {
        assertTrue(openFlow().supportFragmentManager.findFragmentById(R.id.container) is WorkEmailSubmitFragment)
    }

    // A typed email whose ending is one letter off a valid one (.con for .com) shows the suggested email under the
    // field; tapping it fills the field with it, is tracked, and the suggestion goes.
    @Test
    fun mistypedDomainEndingOffersTheSuggestedEmail() {
        val tracked = mutableListOf<String>()
        val page = openFlow(tracked).supportFragmentManager.findFragmentById(R.id.container) as WorkEmailSubmitFragment
        val field = page.binding.emailInput.editText!!
        field.setText("jo@acme.con")
        shadowOf(Looper.getMainLooper()).idle()

        val suggestion = page.binding.subtitle
        assertEquals(View.VISIBLE, suggestion.visibility)
        val text = suggestion.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("jo@acme.com", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        link.onClick(suggestion)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("jo@acme.com", field.text.toString())
        assertTrue(tracked.any { "Suggested Email" in it })
        assertEquals(View.GONE, suggestion.visibility)
    }

    // With the TLD suggestion turned off remotely, a mistyped ending is no error and offers nothing.
    @Test
    fun mistypedDomainEndingOffersNothingWhileTheSuggestionIsOff() {
        tldSuggestionOn = false
        try {
            val page = openFlow().supportFragmentManager.findFragmentById(R.id.container) as WorkEmailSubmitFragment
            page.binding.emailInput.editText!!.setText("jo@acme.con")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, page.binding.subtitle.visibility)
        } finally {
            tldSuggestionOn = true
        }
    }
}
