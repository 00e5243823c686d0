package com.ralvorio.cashout.missionmessage

import androidx.lifecycle.ViewModelProvider
import com.ralvorio.cashout.LegacyCashOutFlowViewModel
import com.ralvorio.cashout.databinding.FragMissionMessageBinding
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The pre-cash-out mission message: it shows the persona's message, marks it shown for the cash-out flow, and its
// button hands the finish on to the host.
@RunWith(RobolectricTestRunner::class)
class MissionMessageFragmentTest {

    class Host : FT1Host(), MissionMessageFragment.Listener {
        var finished = 0
        override fun onMissionMessageFinished() { finished++ }
        override fun onMissionMessageBackButtonClicked() {}
    }

    @Test
    fun showsTheMessageAndTheButtonFinishes() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val message = MissionMessage("saver", "You saved", "Keep going", "Continue")
        val fragment = activity.showFragment(MissionMessageFragment.newInstance(MissionMessageDto(message)))
        val binding = FragMissionMessageBinding.bind(fragment.requireView())
        assertEquals(listOf("You saved", "Keep going", "Continue"),
            listOf(binding.titleTextView.text, binding.bodyTextView.text, binding.primaryButton.text).map { it.toString() })
        assertTrue(ViewModelProvider(activity)[LegacyCashOutFlowViewModel::class.java]._isMissionMessageShown)
        binding.primaryButton.performClick()
        assertEquals(1, activity.finished)
    }
}
