package com.ralvorio.card.screens.onboardingdisclaimer.views

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.databinding.FragmentOnboardingDisclaimerBinding
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.OnboardingDisclaimerTracker
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.registerInjecting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The card onboarding's paycheck disclaimer: continuing tells the host; declining asks again in a modal, whose
// opt-out tells the host the user left.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingDisclaimerFragmentTest {

    class Host : AppCompatActivity(), OnboardingDisclaimerFragment.ActionListener {
        val actions = mutableListOf<String>()
        override fun onOnboardingDisclaimerMainCTAClicked() { actions += "continue" }
        override fun onOnboardingDisclaimerModalSecondaryClicked() { actions += "opt-out" }
    }

    @Test
    fun continuingAndOptingOutTellTheHost() {
        val log = ScreenLog()
        registerInjecting<CardComponent> { (it as OnboardingDisclaimerFragment).tracker = OnboardingDisclaimerTracker(log.manager) }
        val fragment = OnboardingDisclaimerFragment()
        val host = hostFragment(Host::class.java, fragment)
        assertEquals("Acme Card Get Paycheck Confirm Page", log.screens.first())
        val binding = FragmentOnboardingDisclaimerBinding.bind(fragment.requireView())
        binding.mainCtaButton.performClick()
        binding.secondaryCtaButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val modal = fragment.childFragmentManager.fragments.single() as RalvorioModalDialog
        modal.listener!!.onSecondaryClick(93245745, null)
        assertEquals(listOf("continue", "opt-out"), host.actions)
    }
}
