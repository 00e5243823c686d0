/*
 * Checks each edit of a payment amount field and writes the results into shared Compose state. The
 * text must first match a digit pattern. It is then parsed to Cents and stored in the shared Ref
 * for the caller to read. Finally it is compared with balances and limits, which sets the error
 * text, the button state and the reformatted field content.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.parseCents
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.text_field.DSTextField
import kotlin.jvm.internal.Ref

class AmountInputValidator(
    private val cents: Ref.ObjectRef<Cents>,
    private val cardBalance: Cents,
    private val viewState: ManualPaymentViewStateV2,
    private val securedLimit: Cents,
    private val bufferAmount: Cents,
    private val textFieldState: MutableState<DSTextField.State>,
    private val errorState: MutableState<String>,
    private val buttonState: MutableState<DSButton.State>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(inputAmountTextField: TextFieldValue) {
        val textValue = inputAmountTextField.text
        var textDecimalDigits = 0
        var millCents: Cents
        try {
            // Commas are removed first, so the pattern accepts up to four integer digits and at
            // most two decimals. Input such as "12345" returns early, and the field keeps its last
            // content.
            val regex = "^\\d{0,4}(?:\\.\\d{0,2})?$".toRegex()
            val valueToValidate = textValue.replace(",", "")
            if (!regex.matches(valueToValidate)) return
            // For an empty string, last() throws and the catch makes the amount zero. A trailing
            // dot ("12.") is written back raw with the cursor at the end, and cents and error are
            // left unchanged.
            if (valueToValidate.last() == '.') {
                textFieldState.value =
                    textFieldState.value.copy(
                        textFieldContent =
                            TextFieldValue(textValue, TextRange(textValue.length, textValue.length)),
                    )
                return
            }
            textDecimalDigits =
                if (valueToValidate.indexOf('.') != -1) {
                    // Counts the digits after the dot: for "1234.5" this is 5 - 4 = 1.
                    valueToValidate.lastIndex - valueToValidate.indexOf('.')
                } else {
                    0
                }
            millCents = valueToValidate.parseCents()
        } catch (exception: Exception) {
            millCents = Cents(0L)
        }
        cents.element = millCents
        val error =
            when {
                // The first matching rule wins, so a zero amount reports only the zero error.
                millCents.value == 0 -> "INVALID_ZERO_AMOUNT"

                millCents > cardBalance -> "EXCEEDS_CARD_BALANCE"

                viewState.account is ManualPaymentMethod.SecuredAccount && millCents > securedLimit -> "EXCEEDS_SECURED_AMOUNT"

                // The ceiling is the bank balance minus both buffers: a balance of 500 with
                // buffers 50 and 25 gives 425, so 430 fails. A missing linked account counts as a
                // balance of 0.
                viewState.account is ManualPaymentMethod.LinkedBankAccount &&
                    millCents >
                    (viewState.linkedBankAccount?.balance ?: Cents(0)) -
                    viewState.bankBalanceBufferAmount -
                    bufferAmount -> "EXCEEDS_BANK_BALANCE"

                else -> ""
            }
        errorState.value = error
        val isDoneButtonDisabled = isDoneButtonDisabled(millCents, errorState.value)
        buttonState.value = buttonState.value.copy(enabled = isDoneButtonDisabled)
        // The text is rebuilt from the parsed amount, with the count of typed decimals passed to
        // toTextFieldValue.
        textFieldState.value =
            textFieldState.value.copy(
                textFieldContent = millCents.toTextFieldValue(textDecimalDigits),
                hasError = errorState.value.isNotEmpty(),
            )
    }
}
