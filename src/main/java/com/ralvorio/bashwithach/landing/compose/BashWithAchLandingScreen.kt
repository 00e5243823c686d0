/*
 * Collects three view-model flows (the UI state, whether settings changed, and whether the
 * confirmation is visible) and switches between a settings view and a confirmation view inside one
 * scrolling column. Tip choices go to the view model through onTipChanged and are mirrored in
 * local state for the radio buttons. The primary button asks the view model to show the
 * confirmation. Confirm, terms-link and exit actions go to the caller's lambdas, while the
 * confirmation's back action goes to the view model.
 */
package com.ralvorio.bashwithach.landing.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.balanceshieldv4.R
import com.ralvorio.bashwithach.landing.BashWithAchLandingScreenViewModel
import com.ralvorio.bashwithach.landing.model.BashWithAchLandingScreenUiStateContent
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

/**
 * The Balance Shield with ACH landing screen, drawn from the view model's state: the settings
 * (alert, transfer option, tip options) with the primary action that opens the confirmation, and
 * the confirmation itself (amounts, description, terms link, confirm and back). While loading, or
 * after an error, only the back action is shown.
 */
@Composable
internal fun BashWithAchLandingScreen(
    viewModel: BashWithAchLandingScreenViewModel,
    onBackClicked: (Boolean) -> Unit,
    onOpenTosUrl: (String) -> Unit,
    onConfirm: () -> Unit,
) {
    // Each flow is read through collectAsState, so any emission on these flows recomposes the
    // screen.
    val uiState by viewModel.uiState.collectAsState()
    val haveSettingsChanged by viewModel.haveSettingsChanged.collectAsState()
    val isConfirmationSheetVisible by viewModel.isConfirmationSheetVisible.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        // The back button sits above the content check, so it renders in every state, and it
        // passes the current changed flag to the caller.
        TextButton(onClick = { onBackClicked(haveSettingsChanged) }) {
            Text(stringResource(R.string.bash_with_ach_back))
        }
        // Any state other than content returns from the Column lambda here, leaving only the back
        // button drawn.
        val content = uiState as? BashWithAchLandingScreenUiStateContent ?: return@Column
        val settings = content.settingsUiState
        if (!isConfirmationSheetVisible) {
            Text(settings.transferHeader)
            Text(settings.transferDescription)
            Text(settings.activeTransferOption.label)
            Text(settings.tipHeader, modifier = Modifier.padding(top = 16.dp))
            // Holds a local copy of the chosen tip, keyed on settings. A new settings value from
            // the view model resets it to activeTipInCents, while taps update it at once without
            // waiting for new state.
            var selectedTipInCents by remember(settings) { mutableIntStateOf(settings.activeTipInCents) }
            val onTipSelected = { tipInCents: Int ->
                selectedTipInCents = tipInCents
                viewModel.onTipChanged(tipInCents)
            }
            // The row and its radio button call the same handler, so tapping either the amount
            // text or the button selects that tip.
            settings.tipOptionsInCents.forEach { tipInCents ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onTipSelected(tipInCents) },
                ) {
                    RadioButton(
                        selected = selectedTipInCents == tipInCents,
                        onClick = { onTipSelected(tipInCents) },
                    )
                    Text(Cents(tipInCents).formatMoney())
                }
            }
            // The button is enabled only while haveSettingsChanged is true, and the same flag
            // switches its label between the enabled and disabled texts.
            Button(
                onClick = { viewModel.showConfirmationScreen() },
                enabled = haveSettingsChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            ) {
                Text(if (haveSettingsChanged) settings.primaryCTAText else settings.primaryCTADisabledText)
            }
        } else {
            val confirmation = content.confirmationUiState
            Text(confirmation.title)
            Text(confirmation.description, modifier = Modifier.padding(top = 8.dp))
            // Shows the transfer amount plus fees as one formatted money value.
            Text(confirmation.transferAmountPlusFees.formatMoney(), modifier = Modifier.padding(top = 8.dp))
            Text(confirmation.legalText, modifier = Modifier.padding(top = 8.dp))
            TextButton(onClick = { onOpenTosUrl(confirmation.tosUrl) }) {
                Text(confirmation.tosUrl)
            }
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) {
                Text(confirmation.primaryCtaText)
            }
            // Routes through the view model with false instead of onBackClicked, so this back
            // action does not call the caller's exit lambda.
            TextButton(onClick = { viewModel.onConfirmationBackCLicked(false) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.bash_with_ach_back))
            }
        }
    }
}
