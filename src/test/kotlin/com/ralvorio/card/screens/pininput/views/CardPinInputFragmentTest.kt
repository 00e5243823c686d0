package com.ralvorio.card.screens.pininput.views

import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.databinding.AuthenticatePinFragmentBinding
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.pininput.CardPinInputDto
import com.ralvorio.card.screens.pininput.CardPinInputEvent
import com.ralvorio.card.screens.pininput.CardPinInputModel
import com.ralvorio.card.screens.pininput.CardPinInputTracker
import com.ralvorio.card.screens.pininput.CardPinInputUseCaseFactory
import com.ralvorio.card.screens.pininput.SetPinEvent
import com.ralvorio.card.viewmodels.SetPinViewModel
import com.ralvorio.core.Try
import com.ralvorio.data.card.repos.pcicard.PciCardRepository
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The PIN input as the set-PIN flow opens it (newInstance with the SetPin use case and the card's dto): it asks for the
// PIN, then for the same PIN again, and sends the confirmed PIN for that card; the host hears each step.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardPinInputFragmentTest {

    class Host : AppCompatActivity(), CardPinInputFragment.Listener {
        val heard = mutableListOf<CardPinInputEvent>()
        override fun onPinInputEventReceived(event: CardPinInputEvent) { heard += event }
    }

    @Test
    fun setPinAsksTwiceAndSendsThePinForTheCard() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ComponentApp>()
        val sent = mutableListOf<Any?>()
        val repo = fake<PciCardRepository> { name, args -> if (name == "setPinPciCardV2") { sent += args!![0]; sent += args[1]; Try.Success(Unit) } else null }
        app.componentManager.register(fakeOf<CardComponent>("getSetPinViewModelFactory" to object : SetPinViewModel.Factory {
            override fun create(dto: CardPinInputDto) = SetPinViewModel(repo, CardPinInputTracker(fake()), fake(), fake(), dto)
            override fun dispatch(i: Int, vararg os: Any?): Any? = null
        }))
        val fragment = CardPinInputFragment.newInstance(CardPinInputUseCaseFactory.UseCase.SetPin,
            CardPinInputDto("card-1", false, false, true, CardPinInputModel.Empty))
        val host = hostFragment(Host::class.java, fragment)
        val binding = AuthenticatePinFragmentBinding.bind(fragment.requireView())
        assertEquals("Set pin title 1", binding.title.text.toString())

        binding.fourDigitInput.setText("1234")
        idle()
        assertEquals("Confirm pin title", binding.title.text.toString())
        binding.fourDigitInput.setText("1234")
        idle()

        assertEquals(listOf<Any?>("card-1", "1234"), sent)
        assertEquals(SetPinEvent.EnteredPin("1234"), host.heard.first())
        assertEquals(true, host.heard.last() is SetPinEvent.SetPinSuccess)
    }
}
