/*
 * Builds the body of the auto-transfer settings screen as one centered, top-aligned column and
 * turns each user input into a BashV4AutoTransferSettingsAction passed to onAction. Data flows
 * down from uiState. The threshold slider and the speed selection always render. When
 * cashOutLinkSettings is present, it supplies text overrides and adds the service-fee row. When
 * tiplessEnabled is true, tip selection is removed. The speed selection is the one input that also
 * writes to shared state: it stores the chosen index in valueState before sending its action.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsUiState

/**
 * Each callback is wrapped in remember keyed on onAction, so children receive the same lambda
 * instance until onAction changes, and a new onAction rebuilds them all.
 */
@Composable
internal fun BashV4AutoTransferSettingsViewContentLambda(
    uiState: BashV4AutoTransferSettingsUiState,
    onAction: (BashV4AutoTransferSettingsAction?) -> Unit,
    valueState: MutableState<Int?>
) {
    // Setting testTagsAsResourceId exposes the descendants' test tags as resource IDs so UI tests
    // can find them. Setting mergeDescendants to false keeps each child as its own semantics node.
    Column(modifier = Modifier.semantics(mergeDescendants = false, properties = {
        testTagsAsResourceId = true
    }), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Transfer threshold selection
        balanceThresholdSlider(
            threshold = uiState.balanceThreshold,
            descriptionOverride = uiState.cashOutLinkSettings?.balanceThresholdDescriptionOverride,
            minThreshold = uiState.minThresholdValue,
            maxThreshold = uiState.maxThresholdValue,
            onThresholdChange = remember(onAction) {
                { threshold -> onAction(BashV4AutoTransferSettingsAction.OnThresholdChanged(threshold)) }
            }
        )

        // Transfer speed selection
        transferSpeedSelection(
            achOption = uiState.standardOption,
            lsOption = uiState.lightningSpeedOption,
            selectedIndex = uiState.selectedTransferIndex,
            lsFee = uiState.lsFee,
            standardSpeedInfoOverride = uiState.cashOutLinkSettings?.standardSpeedInfoOverride,
            hasCashOutLinkSettings = uiState.cashOutLinkSettings != null,
            onSelectionChange = remember(onAction) {
                { index ->
                    valueState.value = index
                    // valueState is written first, so it already holds the new index when onAction
                    // runs. Because valueState is not part of the remember key, the lambda keeps
                    // the instance it captured when it was first built.
                    onAction(BashV4AutoTransferSettingsAction.OnTransferOptionSelected(index))
                }
            }
        )

        // Service fee row (only shown when cash-out-link settings are present)
        uiState.cashOutLinkSettings?.let { settings ->
            serviceFeeRow(
                labelTitle = settings.serviceFeeLabel,
                labelDescription = settings.serviceFeeDescription,
                feeInCents = settings.serviceFeeInCents,
                modifier = null
            )
        }

        // Tip selection is hidden when tipless is enabled
        if (!uiState.tiplessEnabled) {
            // Dismissing the custom tip and choosing a tip are separate actions, and a choice
            // carries both tipIndex and tipAmount.
            customTipSelection(
                tipOptions = uiState.tipOptions,
                customTipAmount = uiState.customTipAmount,
                selectedTipIndex = uiState.selectedTipIndex,
                onDismiss = remember(onAction) {
                    { onAction(BashV4AutoTransferSettingsAction.OnCustomTipDismissed) }
                },
                onCustomTipSelected = remember(onAction) {
                    { tipIndex, tipAmount ->
                        onAction(BashV4AutoTransferSettingsAction.OnTipSelected(tipIndex, tipAmount))
                    }
                }
            )
        }
    }
}
