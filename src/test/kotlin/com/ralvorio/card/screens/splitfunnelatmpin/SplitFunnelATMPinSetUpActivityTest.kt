package com.ralvorio.card.screens.splitfunnelatmpin

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.splitfunnelatmpin.fragments.SplitFunnelATMPinConfirmFragment
import com.ralvorio.card.screens.splitfunnelatmpin.fragments.SplitFunnelATMPinSetUpFragment
import com.ralvorio.card.tracker.upgradeflow.SplitFunnelATMPinSetUpTracker
import com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel
import com.ralvorio.core.Try
import com.ralvorio.data.card.repos.pcicard.PciCardRepository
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

// The ATM PIN setup as card settings starts it: a first PIN opens the confirm screen, the same PIN again is set on the
// card through the PCI repository, and (from settings) the flow closes with RESULT_OK.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SplitFunnelATMPinSetUpActivityTest {

    @Test
    fun aConfirmedPinIsSetOnTheCard() {
        val set = mutableListOf<Pair<String, String>>()
        runPinSetUp(set) {
            val model = ViewModelProvider(activity!!)[SplitFunnelATMPinSetUpViewModel::class.java]
            model.onATMPinEntered("2580")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.container) is SplitFunnelATMPinConfirmFragment)

            model.onATMPinEntered("2580")
            waitForIdle()
            assertEquals(listOf("tok-3" to "2580"), set)
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }

    // Typed digit by digit, the PIN goes to the confirm page only once all four are in.
    @Test
    fun aTypedPinReachesTheConfirmPageWhenComplete() {
        runPinSetUp(mutableListOf()) {
            "2580".forEachIndexed { index, digit ->
                onAllNodes(hasSetTextAction())[index].performTextInput(digit.toString())
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                waitForIdle()
                assertEquals(index == 3, activity!!.supportFragmentManager.findFragmentById(R.id.container) is SplitFunnelATMPinConfirmFragment)
            }
        }
    }

    private fun runPinSetUp(set: MutableList<Pair<String, String>>, block: androidx.compose.ui.test.AndroidComposeUiTest<SplitFunnelATMPinSetUpActivity>.() -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val pci = object : PciCardRepository by fake<PciCardRepository>() {
            override suspend fun setPinPciCard(cardId: String, pin: String): Try<*> = Try.Success(Unit).also { set += cardId to pin }
        }
        val factory = fake<SplitFunnelATMPinSetUpViewModel.Factory> { name, args ->
            if (name != "create") null else SplitFunnelATMPinSetUpViewModel(args!![0] as SavedStateHandle, args[1] as String,
                args[2] as String, args[3] as Boolean, fake(), pci, SplitFunnelATMPinSetUpTracker(fake()), fake(), fake())
        }
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getSplitFunnelATMPinSetUpViewModel" -> factory
                "inject" -> (args!![0] as? SplitFunnelATMPinSetUpFragment)?.let { it.rumTracker = fake() }
                else -> null
            }
        })

        val intent = SplitFunnelATMPinSetUpActivity.getStartIntent(app, "tok-3", "4321", false, true)
        runComposeScreenTest<SplitFunnelATMPinSetUpActivity>(intent) {
            waitForIdle()
            block()
        }
    }
}
