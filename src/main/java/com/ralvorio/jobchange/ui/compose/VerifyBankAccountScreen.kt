package com.ralvorio.jobchange.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.compose.shared.LoadingOverlay
import com.ralvorio.jobchange.ui.model.BankAccountInfo
import com.ralvorio.jobchange.ui.state.VerifyBankAccountViewState
import com.ralvorio.jobchange.viewmodel.VerifyBankAccountViewModel

/**
 * Asks the user to confirm the bank account their pay goes to, or to update it.
 */
@Composable
fun VerifyBankAccountScreen(
    viewModel: VerifyBankAccountViewModel,
    goToNextPayDate: () -> Unit,
    navigateToBankListScreen: () -> Unit,
    navigateToMicroblink: () -> Unit,
    showSuccessfulBankUpdate: () -> Unit,
) {
    val state = viewModel.state.collectAsState().value
    VerifyBankAccountContent(state, goToNextPayDate, navigateToBankListScreen, navigateToMicroblink, showSuccessfulBankUpdate)
}

@Composable
fun VerifyBankAccountContent(
    state: VerifyBankAccountViewState,
    goToNextPayDate: () -> Unit,
    navigateToBankListScreen: () -> Unit,
    navigateToMicroblink: () -> Unit,
    showSuccessfulBankUpdate: () -> Unit,
) {
    when (state) {
        is VerifyBankAccountViewState.InitialLoadingScreen -> LoadingOverlay()
        is VerifyBankAccountViewState.Loading -> LoadingOverlay(state.loadingMessage)
        // A connection that could not be read is handled like a broken one: the user reconnects.
        is VerifyBankAccountViewState.Error,
        is VerifyBankAccountViewState.BrokenBankConnection ->
            BrokenBankConnectionContent(navigateToBankListScreen, navigateToMicroblink)
        // Nothing to confirm: the flow moves on as soon as this state is shown.
        is VerifyBankAccountViewState.AutoConfirmBank -> {
            LaunchedEffect(state) { goToNextPayDate() }
            LoadingOverlay()
        }
        is VerifyBankAccountViewState.UpdatedBankConnection,
        is VerifyBankAccountViewState.ReconnectedBrokenBankConnection -> {
            LaunchedEffect(state) { showSuccessfulBankUpdate() }
            ValidBankConnectionContent(state.screenModel, goToNextPayDate, navigateToBankListScreen)
        }
        is VerifyBankAccountViewState.ValidBankConnection ->
            ValidBankConnectionContent(state.screenModel, goToNextPayDate, navigateToBankListScreen)
    }
}

@Composable
private fun ValidBankConnectionContent(
    bankAccountInfo: BankAccountInfo,
    onConfirmClicked: () -> Unit,
    onUpdateClicked: () -> Unit,
) {
    val description = listOf(bankAccountInfo.bankName, bankAccountInfo.accountName, bankAccountInfo.lastFour, bankAccountInfo.bankBalanceDisplay)
        .filter { it.isNotEmpty() }
        .joinToString(" ")
    VerifyBankAccountLayout(
        label = resourceData(R.string.job_change_verify_bank_title),
        description = rawData(description),
        primaryButton = resourceData(R.string.job_change_verify_bank_confirm_btn) to onConfirmClicked,
        secondaryButton = resourceData(R.string.job_change_verify_bank_update_btn) to onUpdateClicked,
    )
}

@Composable
fun BrokenBankConnectionContent(
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
) {
    VerifyBankAccountLayout(
        label = resourceData(R.string.job_change_verify_bank_broken_title),
        description = resourceData(R.string.job_change_verify_bank_broken_description),
        primaryButton = resourceData(R.string.job_change_verify_bank_broken_reconnect_btn) to onPrimaryButtonClicked,
        secondaryButton = resourceData(R.string.job_change_verify_bank_broken_scan_btn) to onSecondaryButtonClicked,
    )
}

@Composable
private fun VerifyBankAccountLayout(
    label: StringData,
    description: StringData,
    primaryButton: Pair<StringData, () -> Unit>,
    secondaryButton: Pair<StringData, () -> Unit>,
) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Spacer(Modifier.padding(top = DS.spacing.gap.xl))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                label = label,
                description = description,
            ),
            modifier = Modifier.padding(horizontal = DS.spacing.gap.xl)
        )
        // Pushes the buttons to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        onClick = primaryButton.second,
                        properties = DSButton.Properties(primaryButton.first, size = DSButton.Size.Large, hierarchy = DSButton.Hierarchy.Primary),
                        state = DSButton.State(),
                    ),
                    DSButtonGroup.Button(
                        onClick = secondaryButton.second,
                        properties = DSButton.Properties(secondaryButton.first, size = DSButton.Size.Large, hierarchy = DSButton.Hierarchy.Secondary),
                        state = DSButton.State(),
                    ),
                ),
                vertical = true,
                stretched = true,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = DS.spacing.gap.large, end = DS.spacing.gap.large, bottom = DS.spacing.gap.large)
        )
    }
}
