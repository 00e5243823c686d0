package com.ralvorio.subscriptions.recurringtransferout.summary

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.inert
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

// The monthly transfer-out summary (the calendar's GoToSummary opens nothing yet), its config vars from Koin: it shows
// the configured header and the transfer's amount line.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RtoSummaryFragmentTest {

    @After fun stop() = stopKoin()

    @Test
    fun showsTheHeaderAndTheAmount() {
        val config = inert<SubscriptionV2ConfigVars> { name, _ ->
            when (name) { "getRtoSummaryHeaderText" -> "Review your transfer"; "getRtoSummaryItemDescriptionAmount" -> "Amount"; else -> null }
        }
        startKoin { modules(module { factory { config } }) }
        composeFragmentTest<FT1Host>({ RtoSummaryFragment() }) {
            onNodeWithText("Review your transfer").assertExists()
            onNodeWithText("Amount").assertExists()
            onNodeWithText("$180.00").assertExists()
        }
    }
}
