package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import com.ralvorio.design_system.components.input.card.CreditCardFieldV2
import com.ralvorio.design_system.components.input.card.DSCreditCardFieldV2
import com.ralvorio.design_system.components.input.card.DefaultCreditCardValidator
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.util.CardUtils

@Composable
fun AutoFillableDebitCard(
    state: AutoFillableDebitCardInputState,
    data: StringData?,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null
) {
    DS.CreditCardFieldV2(
        DSCreditCardFieldV2.Properties(
            label = data,
            cvcInputEnabled = false,
            autoFill = true
        ),
        DSCreditCardFieldV2.State(
            input = state.input,
            logo = CardUtils.getCardIcon(CardUtils.detectCardType(state.input.text.take(16))),
            hasError = state.value.hasError
        ),
        modifier
            .then(
                if (focusRequester != null) {
                    Modifier.focusRequester(focusRequester)
                } else {
                    // With no requester the chain is left as is, since Modifier on its own adds
                    // nothing.
                    Modifier
                }
            )
            // Keeps the focus flag of the shared state in sync with the field
            .onFocusChanged { focusState ->
                state.valueState.value = state.value.copy(hasFocus = focusState.isFocused)
            },
        remember { DefaultCreditCardValidator() },
        // Each input is parsed and validated (DebitCardInputLambda case 1): a valid card number with its MMYY is the
        // validated card that the screens' continue buttons submit.
        { input -> DebitCardInputLambda(1, state)(input) },
        {},
        {},
        {},
        // The field reports the card type it reads on each focus change; typed digits of no known
        // card type count as an error.
        { cardType ->
            state.valueState.value =
                state.value.copy(hasError = state.value.input.text.isNotEmpty() && cardType == null)
        }
    )
}
