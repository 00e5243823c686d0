package com.ralvorio.card.screens.cardtermsintercept.states

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * What the card terms intercept screens draw. The payment options are listed Autopay first, then
 * ManualPay, as toCardPaymentOption reads a selected index.
 */
data class CardTermsInterceptState(
    val bankName: String = "",
    val selectedPaymentOption: CardPaymentOption = CardPaymentOption.None,
    val isLoading: Boolean = false,
    val modalManager: ErrorModalManager = ErrorModalManager(),
    val loadingModalManager: LoadingModalManager = LoadingModalManager(),
) {
    val paymentOptionInputs: List<DSSuperRadioGroup.RadioInput>
        get() = paymentOptions.map { option ->
            DSSuperRadioGroup.RadioInput(
                properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                    contentProperties = DSContent.Properties(
                        label = stringData(
                            if (option == CardPaymentOption.Autopay) R.string.option_autopay_title else R.string.option_manual_pay_title
                        ),
                        description = stringData(
                            if (option == CardPaymentOption.Autopay) R.string.card_payment_autopay_info else R.string.card_payment_manual_pay_info
                        ),
                    ),
                    uuid = option.name,
                ),
                state = DSSuperRadioGroup.SuperRadioInput.State(selected = option == selectedPaymentOption),
            )
        }

    /** The error modal: shown while isShowing, dismissed through the screen's onDismiss. */
    data class ErrorModalManager(val isShowing: Boolean = false) {
        @Composable
        fun ErrorModal(onDismiss: () -> Unit, includeDefaultHeader: Boolean) {
            DS.Modal(
                properties = DSModal.Properties(
                    tileProperties = DSTile.Properties(
                        header = if (includeDefaultHeader) {
                            DSHeader.Properties(
                                context = DSHeader.Context.Standalone,
                                content = DSContent.Properties(
                                    label = stringResource(R.string.something_went_wrong).rawData(),
                                    description = stringResource(R.string.generic_error_message).rawData(),
                                    size = DSContent.Size.Large,
                                ),
                            )
                        } else null,
                        footer = DSTile.Footer(
                            properties = DSButtonGroup.Properties(
                                buttons = listOf(
                                    DSButtonGroup.Button(
                                        properties = DSButton.Properties(label = stringResource(R.string.ok).rawData()),
                                        state = DSButton.State(),
                                        onClick = onDismiss,
                                    )
                                ),
                                stretched = true,
                                vertical = true,
                            )
                        ),
                    )
                ),
                state = DSModal.State(showing = isShowing),
                content = {},
                onDismiss = onDismiss,
            )
        }
    }

    /** The loading indicator, drawn while isShowing. */
    data class LoadingModalManager(val isShowing: Boolean = false) {
        @Composable
        fun LoadingModal() {
            if (isShowing) DS.Loader(properties = DSLoader.Properties())
        }
    }

    companion object {
        val paymentOptions = listOf(CardPaymentOption.Autopay, CardPaymentOption.ManualPay)
    }
}
