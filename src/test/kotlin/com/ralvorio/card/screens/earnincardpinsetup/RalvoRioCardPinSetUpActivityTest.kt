package com.ralvorio.card.screens.earnincardpinsetup

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.models.PostActivationStepCompletionResult
import com.ralvorio.card.models.PostActivationStepCompletionResult.getPostActivationStepCompletionResult
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinConfirmFragment
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinSetUpFragment
import com.ralvorio.card.tracker.upgradeflow.RalvoRioCardPinSetUpTracker
import com.ralvorio.card.usecase.SetATMPinUseCase
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel
import com.ralvorio.core.Try
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The card PIN setup in the activation flow, as IntentKey.RalvoRioCardPinSetUp opens it: a first PIN opens the confirm
// screen, the same PIN again sets it on the card, and the flow closes with RESULT_OK and the step-completed marker.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioCardPinSetUpActivityTest {

    @Test
    fun aConfirmedPinIsSetOnTheCardAndTheStepCompletes() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val set = mutableListOf<Pair<String, String>>()
        val useCase = object : SetATMPinUseCase {
            override suspend fun execute(cardToken: String, pin: String): Try<*> = Try.Success(Unit).also { set += cardToken to pin }
        }
        val factory = RalvoRioCardPinSetUpViewModel.Factory { token, lastFour, source ->
            RalvoRioCardPinSetUpViewModel(token, lastFour, source, useCase, RalvoRioCardPinSetUpTracker(fake()), fake(), fake(), fake())
        }
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getRalvoRioCardPinSetUpViewModel" -> factory
                "inject" -> (args!![0] as? RalvoRioCardPinSetUpFragment)?.let { it.rumTracker = fake() }
                else -> null
            }
        })

        val key = IntentKey.RalvoRioCardPinSetUp("tok-1", "4321", source = IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow)
        runComposeScreenTest<RalvoRioCardPinSetUpActivity>(RalvoRioCardPinSetUpActivity.getStartIntent(app, key)) {
            waitForIdle()
            val model = ViewModelProvider(activity!!)[RalvoRioCardPinSetUpViewModel::class.java]
            model.onPinEntered("2580")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.RalvoRioCardPinSetUpFragment) is RalvoRioCardPinConfirmFragment)

            model.onPinEntered("2580")
            waitForIdle()
            assertEquals(listOf("tok-1" to "2580"), set)
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
            assertEquals(PostActivationStepCompletionResult, with(PostActivationStepCompletionResult) { shadowOf(activity!!).resultIntent.getPostActivationStepCompletionResult() })
        }
    }
}
