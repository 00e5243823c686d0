package com.ralvorio.card.screens.carousel.views

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.CardCarouselTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The card onboarding carousel: it pages through its four explainers with one indicator tab a page, tracks the page
// shown, and its main button tells the host to go on.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingCarouselFragmentTest {

    class Host : AppCompatActivity(), OnboardingCarouselFragment.Listener {
        val actions = mutableListOf<String>()
        override fun onOnboardingCarouselMainButtonClicked() { actions += "next" }
        override fun showFaq() { actions += "faq" }
    }

    @Test
    fun pagesTheExplainersAndTheButtonGoesOn() {
        val log = ScreenLog()
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<CardComponent> { name, args ->
            if (name == "inject") (args!![0] as OnboardingCarouselFragment).tracker = CardCarouselTracker(log.manager)
            null
        })
        val fragment = OnboardingCarouselFragment()
        val host = hostFragment(Host::class.java, fragment)
        assertEquals(4, fragment.binding.viewpager.adapter!!.itemCount)
        assertEquals(4, fragment.binding.pageIndicator.tabCount)
        assertEquals("Ralvorio Card Onboarding Carousel", log.screens.first())
        fragment.binding.mainButton.performClick()
        assertEquals(listOf("next"), host.actions)
    }
}
