/*
 * Turns screen events into _uiState updates on LbaTransferOutViewModel, with kind choosing the
 * event. Kind 0 takes the typed amount, cleans and validates it, checks it against
 * availableForTransfer, and writes amountInput, footerText and ctaEnabled back through copy. Any
 * other kind takes an Int offset and raises DepositAccountTermsClicked when the footer text gives
 * a match for the agreement tag at that offset.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose

import androidx.compose.ui.text.AnnotatedString

import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutUiState
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.parseCents
import com.ralvorio.ui.util.livedata.setSingleEventValue

import java.util.regex.Pattern

class TransferInputHandler(@JvmField val viewModel: LbaTransferOutViewModel, @JvmField val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val amountInput = value as String
                val viewModel = viewModel
                val uiState = viewModel._uiState
                if (amountInput.length != 0) {
                    // Commas are stripped first, so "1,234.5" is checked as "1234.5"; some later
                    // branches still store the raw amountInput with its commas.
                    val sanitizedInput: String = amountInput.replace(",", "")
                    // Input made only of several zeros, such as "00", is ignored
                    if (sanitizedInput.all { it == '0' } && sanitizedInput.length > 1) {
                        return
                    }

                    // At most four integer digits and two decimals are allowed: "1234.56" passes,
                    // while "12345" and "1.234" are dropped with no state change.
                    val pattern: Pattern = Pattern.compile("^\\d{0,4}(?:\\.\\d{0,2})?\$")
                    if (!pattern.matcher(sanitizedInput).matches()) {
                        return
                    }

                    val available: Cents = (uiState.value as LbaTransferOutUiState).availableForTransfer
                    // The limit check comes before the trailing-dot and zero checks, so an
                    // over-limit value still ending in "." is caught here. In that case haptic
                    // feedback fires, the footer switches to the over-limit text and the CTA turns
                    // off.
                    if (sanitizedInput.parseCents().compareTo(available) > 0) {
                        viewModel.mutableEvents.setSingleEventValue(LbaTransferOutEvent.FireHapticFeedback
                        )
                        uiState.value = uiState.value.copy(
                            amountInput = sanitizedInput,
                            footerText = AnnotatedString(viewModel.bankedEwaConfigVars.overLimitFooterText()),
                            ctaEnabled = false
                        )
                        return
                    }

                    // Rebuilding the disclaimer on every accepted input replaces any over-limit
                    // footer left by an earlier keystroke.
                    uiState.value = uiState.value.copy(
                        footerText = viewModel.buildDisclaimerText(uiState.value.isLightningSpeedSelected)
                    )

                    // A trailing dot, as in "12.", keeps the raw text and leaves the CTA off until
                    // a digit follows.
                    if (amountInput.last().toString() == ".") {
                        uiState.value = uiState.value.copy(
                            amountInput = amountInput,
                            ctaEnabled = false
                        )
                        return
                    }

                    val amount = sanitizedInput.parseCents()
                    if (amount.value == 0L) {
                        uiState.value = uiState.value.copy(
                            amountInput = amountInput,
                            ctaEnabled = false
                        )
                        return
                    }

                    // Decimals are counted on the raw input. In "12.5" the dot is at index 2 and
                    // the last index is 3, so there is one digit, and the text stays unformatted
                    // with the CTA on. Inputs such as "12" or "12.50" fall through to formatMoney.
                    val decimalIndex = amountInput.indexOf(".")
                    val decimalDigits = if (decimalIndex != -1) amountInput.lastIndex - decimalIndex else 0
                    if (decimalDigits == 1) {
                        uiState.value = uiState.value.copy(
                            amountInput = amountInput,
                            ctaEnabled = true
                        )
                        return
                    }

                    uiState.value = uiState.value.copy(
                        amountInput = amount.formatMoney(sanitizedInput.endsWith(".00"), false, false, false, 26),
                        ctaEnabled = true
                    )
                } else {
                    // Empty input resets amountInput to formatted zero and disables the CTA.
                    uiState.value = uiState.value.copy(
                        amountInput = Cents(0).formatMoney(false, false, false, false, 27),
                        ctaEnabled = false
                    )
                }
            }
            else -> {
                val offset = value as Int
                val viewModel = this.viewModel
                // The offset is passed as both bounds to b along with the agreement tag; any first
                // element raises the event, and an empty result does nothing.
                if (viewModel._uiState.value.footerText
                        .b(offset, offset, "Evolve Deposit Account Agreement")
                        .firstOrNull() != null
                ) {
                    viewModel.mutableEvents.setSingleEventValue(LbaTransferOutEvent.DepositAccountTermsClicked
                    )
                }
            }
        }
    }
}
