package com.ralvorio.card.screens.cardcreationsuccess.views

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.databinding.FragmentCardCreationSuccessBinding
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.CardCreationSuccessTracker
import com.ralvorio.card.viewmodels.CardCreationSuccessViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.hostFragment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The card-created welcome page of card onboarding: it tells when the card should arrive (ten days on), tracks its
// page, and its button tells the host to go on.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardCreationSuccessFragmentTest {

    class Host : AppCompatActivity(), CardCreationSuccessFragment.Listener {
        var taps = 0
        override fun onCardCreationSuccessMainButtonClicked() { taps++ }
    }

    @Test
    fun showsTheArrivalDateAndTheButtonGoesOn() {
        val log = ScreenLog()
        val today = Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, 12, 0) }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getCardCreationSuccessViewModel" -> CardCreationSuccessViewModel(today)
                "inject" -> { (args!![0] as CardCreationSuccessFragment).tracker = CardCreationSuccessTracker(log.manager); null }
                else -> null
            }
        })
        val fragment = CardCreationSuccessFragment()
        val host = hostFragment(Host::class.java, fragment)
        val binding = FragmentCardCreationSuccessBinding.bind(fragment.requireView())
        assertEquals("Card creation success description May 11th", binding.description.text.toString())
        assertEquals("Ralvorio Card Welcome View", log.screens.first())
        binding.mainCtaButton.performClick()
        assertEquals(1, host.taps)
    }
}
