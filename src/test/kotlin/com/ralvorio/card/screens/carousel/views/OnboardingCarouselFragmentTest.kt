package com.ralvorio.card.screens.carousel.views

import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.databinding.ItemCardCarouselBinding
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.CardCarouselTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.registerInjecting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The card onboarding carousel: it pages through its four explainers with one indicator tab a page, tracks the page
// shown, and its main button tells the host to go on. Its first page shows that explainer's title.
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
        registerInjecting<CardComponent> { (it as OnboardingCarouselFragment).tracker = CardCarouselTracker(log.manager) }
        val fragment = OnboardingCarouselFragment()
        val host = hostFragment(Host::class.java, fragment)
        assertEquals(4, fragment.binding.viewpager.adapter!!.itemCount)
        assertEquals(4, fragment.binding.pageIndicator.tabCount)
        assertEquals("Ralvorio Card Onboarding Carousel", log.screens.first())
        fragment.binding.mainButton.performClick()
        assertEquals(listOf("next"), host.actions)
    }

    @Test
    fun theFirstPageShowsItsExplainer() {
        registerInjecting<CardComponent> { (it as OnboardingCarouselFragment).tracker = CardCarouselTracker(ScreenLog().manager) }
        val host = hostFragment(Host::class.java, OnboardingCarouselFragment())
        val page = host.supportFragmentManager.fragments.filterIsInstance<CardCarouselPage>().first()
        assertEquals("Carousel title 1", ItemCardCarouselBinding.bind(page.requireView()).title.text.toString())
    }
}
