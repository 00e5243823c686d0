package com.ralvorio.onboarding.card.shared.carousel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

// The carousel base as its screens extend it (the card screens' subclasses are not in the build yet, so a
// three-page one stands in); tracking is the outside service.
@RunWith(RobolectricTestRunner::class)
class CarouselExplainerViewModelTest {

    private val tracked = mutableListOf<Any?>()

    private val model = object : CarouselExplainerViewModel<CarouselPageType.RalvoRioCard>(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, args ->
            args?.filterIsInstance<Map<*, *>>()?.forEach { tracked.addAll(it.values) }; null
        } as TrackingManager,
    ) {
        override val pages = listOf(CarouselPageType.RalvoRioCard.LivePayAccess, CarouselPageType.RalvoRioCard.BalanceTicker, CarouselPageType.RalvoRioCard.Purchases)
        override fun getCtaLabel(): CarouselCtaLabel = CarouselCtaLabel.GetStarted
        override fun getScreenName() = "Carousel"
    }

    private val events = mutableListOf<CarouselExplainerEvent>()

    init {
        model.viewModelScope.launch { model.events.collect { events += it } }
    }

    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theCarouselAdvancesEveryThreeSecondsUntilItsLastPage() {
        model.startCarouselAutoAdvance()
        pass(2999)
        assertEquals(emptyList<Any>(), events)
        pass(1)
        model.handleInteractionEvent(CarouselExplainerEvent.UserInteraction.PageChanged(1))
        pass(3000)
        model.handleInteractionEvent(CarouselExplainerEvent.UserInteraction.PageChanged(2))
        pass(9000)
        assertEquals(listOf(CarouselExplainerEvent.AdvanceCarouselPage, CarouselExplainerEvent.AdvanceCarouselPage), events)
        assertEquals(true, tracked.contains("carousel_scroll_auto_page_1"))
    }

    @Test
    fun aManualSwipeStopsAdvancingAndIsTrackedAsManual() {
        model.startCarouselAutoAdvance()
        model.handleInteractionEvent(CarouselExplainerEvent.UserInteraction.ManualSwipe)
        model.handleInteractionEvent(CarouselExplainerEvent.UserInteraction.PageChanged(1))
        model.handleInteractionEvent(CarouselExplainerEvent.UserInteraction.PageChanged(1))
        pass(10_000)
        assertEquals(emptyList<Any>(), events)
        assertEquals(1, tracked.count { it == "carousel_scroll_manual_page_1" })

        model.onPageButtonClicked(CarouselPageButtonAction.HowItWorks)
        model.handleInteractionEvent(CarouselExplainerEvent.UserInteraction.CtaClicked)
        pass(0)
        assertEquals(listOf(CarouselExplainerEvent.ShowHowItWorksBottomSheet, CarouselExplainerEvent.OnContinue), events)
    }
}
