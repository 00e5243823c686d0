package com.ralvorio.card.screens.autopay.upsell.oldterms.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.screens.autopay.upsell.oldterms.AutoPayUpsellEvent
import com.ralvorio.card.tracker.upgradeflow.AutoPayUpsellTracker
import com.ralvorio.card.viewmodels.AutoPayUpsellViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The old-terms autopay upsell's closing page, over the upsell's view model once autopay was turned on: it confirms
// autopay is on, and its button ends the upsell.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AutoPayUpsellConfirmationFragmentTest {

    @Test
    fun confirmsAutopayOnAndTheButtonEndsTheUpsell() = runEmptyComposeUiTest {
        val upsell = AutoPayUpsellViewModel(SavedStateHandle(), IntentKey.AutoPayUpsell.Source.CardSettings, fake(), fake(), fake(),
            AutoPayUpsellTracker(ScreenLog().manager))
        upsell._state.value = upsell._state.value!!.copy(isAutoPayTurnedOn = true)
        hostFragment(AppCompatActivity::class.java, AutoPayUpsellConfirmationFragment(), upsell)
        onNodeWithText("Autopay confirmation label on").assertExists()
        onNodeWithText("Autopay confirmation button").performClick()
        assertEquals(AutoPayUpsellEvent.ExitFlow, upsell.event.value?.getContentIfNotHandled())
    }
}
