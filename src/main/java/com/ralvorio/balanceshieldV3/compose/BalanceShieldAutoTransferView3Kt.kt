package com.ralvorio.balanceshieldV3.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.balanceshield.R
import com.ralvorio.data.balanceshield.model.BannerUiState
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch

/**
 * The automatic transfer section of the V3 settings screen, written from its caller: the banner
 * (with its learn-more and close actions) while there is one, the auto-transfer toggle, the tip in
 * dollars with its edit action, and the Lightning Speed description.
 */
@Composable
fun BalanceShieldAutoTransferView3(
    toggleState: DSToggleSwitch.State,
    bannerUiState: BannerUiState?,
    onToggleChange: (Boolean) -> Unit,
    tipAmountDollar: Float,
    lightningSpeedDescriptionText: String,
    onEditTipButtonClick: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onBannerCloseClicked: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (bannerUiState != null) {
            Text(bannerUiState.title)
            Text(bannerUiState.description)
            bannerUiState.ctaLabel?.let { TextButton(onClick = onLearnMoreClicked) { Text(it) } }
            TextButton(onClick = onBannerCloseClicked) { Text(stringResource(R.string.balance_shield_v2_back)) }
        }
        Row {
            Text(stringResource(R.string.balance_shield_v2_shield_toggle))
            Switch(checked = toggleState.toggleState, onCheckedChange = onToggleChange, enabled = toggleState.enabled)
        }
        if (toggleState.toggleState) {
            TextButton(onClick = onEditTipButtonClick) { Text("$%.2f".format(tipAmountDollar)) }
        }
        Text(lightningSpeedDescriptionText)
    }
}
