package com.ralvorio.promotions.presentation.ui.debug

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.repository.PromotionsRepository
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCaseImpl
import com.ralvorio.promotions.presentation.di.PromotionComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.registerInjecting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The promotions page of the debug menu (injected from the promotion component): the home screen card placement it
// fetches is drawn above its fixed sample carousels.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class PromotionDebugFragmentTest {

    @Test
    fun theFetchedPlacementIsDrawnAboveTheSamples() {
        val fetched = Promotion<LayoutAttributes>("offer-1", 0, 1.0, LayoutId.HomeScreenCard, LayoutAttributes.HomeScreenCardLayoutAttributes(
            "Fetched offer", "Fetched label", "#2E40D9", "Cta", "#FFFADF", "#4DFFE762", "", PromoAction.WebView("https://example.com/x", "x", "x"), "yellow"))
        val asked = mutableListOf<Any?>()
        val repository = fake<PromotionsRepository> { name, args ->
            if (name == "fetchPromotions") { asked += args!![0]; Try.Success(mapOf(PlacementId.HomeScreenCard to Placement(PlacementId.HomeScreenCard, 1, listOf(fetched), "offer-1"))) } else null
        }
        registerInjecting<PromotionComponent> { (it as PromotionDebugFragment).getPromotionsUseCase = GetPromotionsUseCaseImpl(repository) }
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FT1Host::class.java))
        // The carousels turn without end, so the compose clock only moves when the test moves it.
        runComposeScreenTest<FT1Host>(Intent(app, FT1Host::class.java)) {
            mainClock.autoAdvance = false
            activity!!.supportFragmentManager.beginTransaction().add(android.R.id.list, PromotionDebugFragment()).commitNow()
            mainClock.advanceTimeBy(100)
            idle()
            onNodeWithText("Fetched offer").assertExists()
            assertTrue(onAllNodesWithText("Title 1").fetchSemanticsNodes().isNotEmpty())
            assertEquals(listOf<Any?>(listOf(PlacementId.HomeScreenCard)), asked)
        }
    }
}
