package com.ralvorio.card.screens.atmpinsuccess.views

import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.databinding.FragmentPinSetupSuccessBinding
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.atmpinsuccess.CardPinSetupSuccessDto
import com.ralvorio.card.tracker.CardPinSetupSuccessTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.registerInjecting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The PIN success page as the set-PIN flow shows it (newInstance with its dto): a reset PIN gets the reset title, the
// page is tracked, and the main button tells the host.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardPinSetupSuccessFragmentTest {

    class Host : AppCompatActivity(), CardPinSetupSuccessFragment.Listener {
        var taps = 0
        override fun onCardPinSetupSuccessMainButtonClicked() { taps++ }
    }

    @Test
    fun aResetPinShowsItsTitleAndTheButtonTellsTheHost() {
        val log = ScreenLog()
        registerInjecting<CardComponent> { (it as CardPinSetupSuccessFragment).tracker = CardPinSetupSuccessTracker(log.manager) }
        val fragment = CardPinSetupSuccessFragment.newInstance(CardPinSetupSuccessDto(true))
        val host = hostFragment(Host::class.java, fragment)
        val binding = FragmentPinSetupSuccessBinding.bind(fragment.requireView())
        assertEquals("Pin reset success title", binding.title.text.toString())
        binding.mainButton.performClick()
        assertEquals(1, host.taps)
        assertEquals("Ralvorio Card ATM PIN Success Page", log.screens.first())
    }
}
