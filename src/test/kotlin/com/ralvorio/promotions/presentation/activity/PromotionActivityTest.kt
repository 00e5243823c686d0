package com.ralvorio.promotions.presentation.activity

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.marketplace.MarketplacePromoActivity
import com.ralvorio.marketplace.di.MarketplacePromoRoutingModule
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase
import com.ralvorio.promotions.presentation.di.PromotionComponent
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData
import com.ralvorio.promotions.presentation.viewmodel.PromotionCrossSellViewModel
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The post-cash-out cross-sell as it is started with its promotion: it shows the promotion, and its call to action opens
// the screen the promotion names and closes the cross-sell.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PromotionActivityTest {

    @Test
    fun theCallToActionOpensThePromotedScreen() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(MarketplacePromoRoutingModule))
        val tracker = fake<TrackPromotionUiEventUseCase>()
        app.componentManager.register(fakeOf<PromotionComponent>("getPromotionCrossSellViewModelFactory" to
            object : PromotionCrossSellViewModel.Factory {
                override fun create(promotionData: PromotionCrossSellData) = PromotionCrossSellViewModel(promotionData, tracker, fake())
            }))
        val promotion = PromotionCrossSellData("post-cashout", "offer-1", "fullScreenPromo-1", "Earn cashback", "Get even more",
            "Try it", 1, 1.0, backgroundColor = "#FFFFFF", textColor = "#1A1A1A", appNavigationAction = "CASHBACK_REWARD")

        val intent = Intent(app, PromotionActivity::class.java).putExtra(PromotionCrossSellData.BUNDLE_PROMOTION_DATA_KEY, promotion)
        runComposeScreenTest<PromotionActivity>(intent) {
            onNodeWithText("Earn cashback").assertExists()
            onNodeWithText("Try it").performClick()
            waitForIdle()
            assertEquals(MarketplacePromoActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
            assertTrue(activity!!.isFinishing)
        }
    }
}
