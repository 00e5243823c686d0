package com.ralvorio.onboarding.card.shared.carousel.compose

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// With a skip label, the carousel's bottom bar shows the hint above its buttons, naming the primary button's label.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CarouselExplainerScreenTest {

    @Test
    fun theHintNamesTheCtaLabel() = runComposeUiTest {
        setContent {
            DS.DesignSystemTheme {
                CarouselExplainerScreen(listOf(CarouselPageType.RalvoRioCard.Purchases), false, {}, MutableSharedFlow(),
                    CarouselCtaLabel.ResumeSetup, "Not now") { _, _ -> }
            }
        }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val label = context.getString(R.string.button_resume_setup)
        val hint = context.getString(R.string.body_cta_hint, label)
        assertTrue(hint, hint.contains(label))
        onNodeWithText(hint).assertExists()
    }
}
