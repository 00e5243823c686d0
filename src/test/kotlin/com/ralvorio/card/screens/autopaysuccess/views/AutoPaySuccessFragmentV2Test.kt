package com.ralvorio.card.screens.autopaysuccess.views

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopaysuccess.AutoPaySuccessDto
import com.ralvorio.card.tracker.AutoPaySuccessTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.registerInjecting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The autopay result as the manual payment flow shows it (newInstance with its dto): with the V2 flag, turning autopay
// on shows the V2 "on" confirmation and tracks its page, and the button tells the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoPaySuccessFragmentV2Test {

    class Host : AppCompatActivity(), AutoPaySuccessListener {
        var taps = 0
        override fun onAutoPaySuccessCtaClicked() { taps++ }
        override fun onAutoPaySuccessHelpClicked() = Unit
    }

    @Test
    fun showsAutopayTurnedOnAndTheButtonTellsTheHost() = runEmptyComposeUiTest {
        val log = ScreenLog()
        registerInjecting<CardComponent> { (it as AutoPaySuccessFragmentV2).tracker = AutoPaySuccessTracker(log.manager) }
        val host = hostFragment(Host::class.java, AutoPaySuccessFragmentV2.newInstance(AutoPaySuccessDto(true, isAutoPayV2FlagEnabled = true)))
        onNodeWithText("Autopay confirmation label on").assertExists()
        onNodeWithText("Autopay v2 confirmation description on").assertExists()
        onNodeWithText("Autopay confirmation button").performClick()
        assertEquals(1, host.taps)
        assertEquals(listOf("Ralvorio Card Auto Pay Page Turn on Confirmation"), log.screens)
    }
}
