package com.ralvorio.card.screens.autopay.confirmation.oldterms.views

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.autopay.confirmation.oldterms.AutoPaySuccessDto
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

// The old-terms autopay result, given its dto under "key_dto": turning autopay off shows the "off" confirmation and
// tracks its page, and the button tells the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoPaySuccessFragmentV2Test {

    class Host : AppCompatActivity(), AutoPaySuccessListener {
        var taps = 0
        override fun onAutoPaySuccessCtaClicked() { taps++ }
    }

    @Test
    fun showsAutopayTurnedOffAndTheButtonTellsTheHost() = runEmptyComposeUiTest {
        val log = ScreenLog()
        registerInjecting<CardComponent> { (it as AutoPaySuccessFragmentV2).tracker = AutoPaySuccessTracker(log.manager) }
        val fragment = AutoPaySuccessFragmentV2().apply { arguments = android.os.Bundle().apply { putParcelable("key_dto", AutoPaySuccessDto(false)) } }
        val host = hostFragment(Host::class.java, fragment)
        onNodeWithText("Autopay confirmation label off").assertExists()
        onNodeWithText("Autopay confirmation button").performClick()
        assertEquals(1, host.taps)
        assertEquals(listOf("Acme Card Auto Pay Page Turn off Confirmation"), log.screens)
    }
}
