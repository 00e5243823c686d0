package com.ralvorio.card.screens.earnincardpinsetup

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.earnincardpinsetup.compose.AtmPinInputScreenTestTags
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinConfirmFragment
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinSetUpFragment
import com.ralvorio.card.tracker.upgradeflow.RalvoRioCardPinSetUpTracker
import com.ralvorio.card.usecase.SetATMPinUseCase
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel
import com.ralvorio.core.Try
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.runComposeScreenTest
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Setting the card's ATM PIN from card settings: a PIN typed on the first page brings the confirm page (the activity
// hands the step events to PinSetUpEventHandler).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioCardPinSetUpActivityTest {

    @Test
    fun aTypedPinBringsTheConfirmPage() {
        val useCase = object : SetATMPinUseCase {
            override suspend fun execute(cardToken: String, pin: String): Try<*> = Try.Success(Unit)
        }
        val factory = RalvoRioCardPinSetUpViewModel.Factory { token, lastFour, source ->
            RalvoRioCardPinSetUpViewModel(token, lastFour, source, useCase, RalvoRioCardPinSetUpTracker(ScreenLog().manager), fake(), fake(), fake())
        }
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getRalvoRioCardPinSetUpViewModel" -> factory
                "inject" -> { (args!![0] as? RalvoRioCardPinSetUpFragment)?.rumTracker = fake(); null }
                else -> null
            }
        })
        val key = IntentKey.RalvoRioCardPinSetUp("card-tok", "9876", source = IntentKey.RalvoRioCardPinSetUp.Source.CardSettings)
        runComposeScreenTest<RalvoRioCardPinSetUpActivity>(RalvoRioCardPinSetUpActivity.getStartIntent(app, key)) {
            onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(AtmPinInputScreenTestTags.ADD_PIN_INPUT_TAG + "_0"))).performTextInput("4821")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.last() is RalvoRioCardPinConfirmFragment)
        }
    }
}
