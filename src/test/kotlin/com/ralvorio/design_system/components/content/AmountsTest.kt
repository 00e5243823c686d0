package com.ralvorio.design_system.components.content

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.dollar.DSDollar
import com.ralvorio.design_system.components.content.dollar.DollarAmount
import com.ralvorio.design_system.components.input.stepper.DSSimpleStepper
import com.ralvorio.design_system.components.input.stepper.SimpleStepper
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// How the design system shows an amount of money: the balance and transaction heroes' dollar amount (sign, grouping,
// cents) and the tip stepper's amount in cents, with the steps it allows.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AmountsTest {
    @Test
    fun aDollarAmountShowsItsSignOnceGroupsItsDollarsAndPadsItsCents() = runComposeUiTest {
        setContent {
            DS.DesignSystemTheme {
                DS.DollarAmount(DSDollar.Properties(dollars = 1234567, cents = 5, label = "Balance".rawData()))
                DS.DollarAmount(DSDollar.Properties(dollars = 0, cents = -50))
                DS.DollarAmount(DSDollar.Properties(dollars = -12, dollarSign = "£"))
            }
        }
        onNodeWithText("$1,234,567").assertExists()
        onNodeWithText("05").assertExists()
        onNodeWithText("Balance").assertExists()
        // less than a dollar owed is still shown owed
        onNodeWithText("–$0").assertExists()
        onNodeWithText("50").assertExists()
        onNodeWithText("–£12").assertExists()
    }

    @Test
    fun theStepperShowsCentsAsDollarsAndStepsOnlyWhereItIsAllowed() = runComposeUiTest {
        var state by mutableStateOf(DSSimpleStepper.State(value = 12345, canDecrement = false))
        var steps = 0
        setContent {
            DS.DesignSystemTheme {
                DS.SimpleStepper(
                    properties = DSSimpleStepper.Properties(DSContentV2.Properties(), placeholder = "No tip".rawData()),
                    state = state,
                    onDecrementValue = { steps-- },
                    onIncrementValue = { steps++ },
                )
            }
        }
        onNodeWithText("$ 123.45").assertExists()
        val (minus, plus) = onAllNodes(hasClickAction()).let { it[0] to it[1] }
        minus.assertIsNotEnabled()
        plus.assertIsEnabled().performClick()
        assertEquals(1, steps)

        state = DSSimpleStepper.State(value = null, enabled = false, canDecrement = true)
        waitForIdle()
        onNodeWithText("No tip").assertExists()
        minus.assertIsNotEnabled()
        plus.assertIsNotEnabled()
    }
}
