package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.text_field.DSTextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

// The amount field's edit handler: card balance 100.00, secured limit 50.00, bank 100.00 less buffers 10.00 and 5.00.
@RunWith(RobolectricTestRunner::class)
class AmountInputValidatorTest {

    private val bank = ManualPaymentMethod.LinkedBankAccount("Chase", Cents(10000), "today", true)
    private val secured = ManualPaymentMethod.SecuredAccount(Cents(5000))
    private val cents = Ref.ObjectRef<Cents>().apply { element = Cents(777) }
    private val field = mutableStateOf(DSTextField.State(textFieldContent = TextFieldValue("7.77")))
    private val error = mutableStateOf("unset")
    private val button = mutableStateOf(DSButton.State(enabled = false))

    private fun type(text: String, selected: ManualPaymentMethod) {
        val state = ManualPaymentViewStateV2(bankBalanceBufferAmount = Cents(1000), account = selected, accounts = listOf(bank, secured))
        AmountInputValidator(cents, Cents(10000), state, Cents(5000), Cents(500), field, error, button)(TextFieldValue(text))
    }

    @Test
    fun aValidAmountIsParsedReformattedAndEnablesDone() {
        type("1,2.5", bank)
        assertEquals(Cents(1250), cents.element)
        assertEquals("", error.value)
        assertTrue(button.value.enabled)
        assertEquals("12.5", field.value.textFieldContent!!.text)
        assertFalse(field.value.hasError)
    }

    @Test
    fun eachLimitGivesItsErrorInOrder() {
        type("", bank)
        assertEquals("INVALID_ZERO_AMOUNT", error.value)
        assertFalse(button.value.enabled)
        type("100.01", secured)
        assertEquals("EXCEEDS_CARD_BALANCE", error.value)
        assertTrue(field.value.hasError)
        type("50.01", secured)
        assertEquals("EXCEEDS_SECURED_AMOUNT", error.value)
        type("50.01", bank)
        assertEquals("", error.value)
        type("85.01", bank)
        assertEquals("EXCEEDS_BANK_BALANCE", error.value)
        type("85", bank)
        assertEquals("", error.value)
    }

    @Test
    fun rejectedTextChangesNothingAndATrailingDotOnlyKeepsTheText() {
        type("12345", bank)
        type("1.234", bank)
        assertEquals(Cents(777), cents.element)
        assertEquals("unset", error.value)
        assertEquals("7.77", field.value.textFieldContent!!.text)
        type("12.", bank)
        assertEquals(Cents(777), cents.element)
        assertEquals("12.", field.value.textFieldContent!!.text)
        assertEquals(3, field.value.textFieldContent!!.selection.start)
    }
}
