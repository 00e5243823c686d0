package com.ralvorio.design_system.components.input.card

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

// The card field the debit card screens use: what it hands on as the user types or autofills a card, and the
// expiry rule that decides whether an autofilled card is taken.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CreditCardFieldV2Test {
    private val heard = mutableListOf<String>()

    @Test
    fun aTypedCardIsHandedOnInItsPartsOnceTheNumberIsWholeAndItsTypeOnFocus() = runComposeUiTest {
        var state by mutableStateOf(DSCreditCardFieldV2.State(input = TextFieldValue("4111")))
        setContent {
            DS.DesignSystemTheme {
                DS.CreditCardFieldV2(
                    properties = DSCreditCardFieldV2.Properties(cvcInputEnabled = false),
                    state = state,
                    onInputChanged = { state = state.copy(input = it) },
                    onNumberChanged = { heard += "number $it" },
                    onExpiryChanged = { heard += "expiry $it" },
                    onCvcChanged = { heard += "cvc $it" },
                    onCardTypeChange = { heard += "type $it" },
                )
            }
        }
        val field = onNode(hasSetTextAction())
        field.performClick()
        field.performTextInput("11111111")
        waitForIdle()
        assertEquals(setOf("type Visa"), heard.toSet())

        field.performTextInput("11111227")
        waitForIdle()
        assertEquals("41111111111111111227", state.input.text)
        // no CVC is handed on when the field asks for none
        assertEquals(listOf("number 4111111111111111", "expiry 1227"), heard.filterNot { it.startsWith("type") })
        // a digit typed past the mask is kept but not shown, and the field goes on drawing
        field.performTextInput("9")
        waitForIdle()
        assertEquals("411111111111111112279", state.input.text)
        assertEquals("4111 1111 1111 1111 12/27", field.fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun anAutofilledExpiryIsAddedAfterTheNumberUnlessTheCardHasExpired() = runComposeUiTest {
        val now = Calendar.getInstance()
        val yy = now.get(Calendar.YEAR) % 100
        val mm = now.get(Calendar.MONTH) + 1
        val validator = DefaultCreditCardValidator()
        assertTrue(validator.isValid("%02d%02d".format(mm, yy), now))
        assertFalse(validator.isValid("%02d%02d".format(mm, yy - 1), now))
        assertFalse(validator.isValid("1399", now))
        assertFalse(validator.isValid("12/99", now))
        if (mm > 1) assertFalse(validator.isValid("%02d%02d".format(mm - 1, yy), now))

        var autofilled by mutableStateOf("12/${"%02d".format(yy - 1)}")
        var latched by mutableStateOf(false)
        var input by mutableStateOf(TextFieldValue("4111111111111111"))
        setContent {
            HandleAutofillData(
                number = autofilled, expiry = "", input = input.text,
                properties = DSCreditCardFieldV2.Properties(cvcInputEnabled = false, autoFill = true),
                isEnabled = latched,
                onInputChanged = { input = it },
                onExpiryChanged = { heard += "expiry $it" },
                onCvcChanged = { heard += "cvc $it" },
                onInvalidCard = { autofilled = ""; latched = true },
                onEmpty = { latched = false },
                validator = validator,
                formatter = CreditCardFormatter(),
            )
        }
        waitForIdle()
        assertEquals("4111111111111111", input.text)
        assertTrue(heard.isEmpty())

        // once the typed number is cleared, the next autofill is taken
        input = TextFieldValue("")
        waitForIdle()
        input = TextFieldValue("5555555555554444")
        autofilled = "12/${"%02d".format(yy + 1)}"
        waitForIdle()
        assertEquals("555555555555444412${"%02d".format(yy + 1)}", input.text)
        assertEquals(input.text.length, input.selection.start)
        assertEquals(listOf("expiry 12${"%02d".format(yy + 1)}"), heard)
    }
}
