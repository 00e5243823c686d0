package com.ralvorio.card.screens.autopayv2.compose

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.card.screens.autopayv2.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.cashout.CashOutColorsViewModel
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.kyc.compose.states.illustration_autopay_off
import com.ralvorio.kyc.compose.states.illustration_autopay_on
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel

/**
 * Builds the confirmation body from isAutoPayOn. State feeds only the off label and may be null.
 */
@Composable
private fun AutoPayV2ConfirmationScreenContent(
    state: AutoPayUpcomingPaymentDetailsState?,
    isAutoPayOn: Boolean,
    onClickEditBankAccount: () -> Unit) {
    // The null check comes first so state's fields are read only when present. With autopay off
    // and no state, the generic off label replaces the version with amount, bank details and date.
    // When autopay is on, state is ignored.
    val label = if(state!=null && isAutoPayOn.not()) {
        stringData(
            CashOutColorsViewModel.withArguments(
                R.string.autopay_v2_confirmation_label_off,
                state.paymentAmount, state.bankDetails, state.scheduledDate
            )
        )
    }
    else if(isAutoPayOn.not()) {
        stringData(R.string.autopay_confirmation_label_off)
    }
    else {
        stringData(R.string.autopay_confirmation_label_on)
    }

    // Description and illustration depend only on isAutoPayOn, never on state.
    val description = if (isAutoPayOn) {
        stringData(R.string.autopay_v2_confirmation_description_on)
    }
    else {
        stringData(R.string.autopay_v2_confirmation_description_off)
    }

    val illustration = if (isAutoPayOn) {
        illustration_autopay_on.imageData()
    }
    else {
        illustration_autopay_off.imageData()
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GetBannerUiStateUseCase.AutoPayV2ConfirmationOffScreenHeader(
            onClose = onClickEditBankAccount,
        )

        // The label, description and illustration computed above fill a single tile.
        DS.TileFlow(DSTileFlow.Properties()) {
            DSTileFlow.Content(
                title = label,
                subtitle = description,
                illustration = illustration,
            )
        }
    }
}

@Composable
private fun AutoPayV2ConfirmationScreenStickyContent(
    onClickOk: () -> Unit
) {
    // A single large button marked sticky with a divider. Tapping it calls onClickOk.
    DS.ButtonGroup(properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    content = DSButton.Properties(
                        label = stringData(R.string.autopay_confirmation_button),
                        size = DSButton.Size.Large
                    ),
                    state = DSButton.State(),
                    onClick = onClickOk
                )
            ),
            divider = true,
            sticky = true
        ),
        modifier = Modifier.padding(vertical = DS.spacing.gap.large)
    )
}
