package com.ralvorio.balanceshieldV2.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.balanceshield.R
import com.ralvorio.balanceshield.data.BalanceShieldSettings

/**
 * The Balance Shield V2 settings screen, written from its callers (BalanceShieldSettingFragment passes
 * the callbacks by position, the preview by these names): back, support, save the edited settings,
 * the settings shown, the shield (cash-out) toggle, the alerts toggle with the alert threshold, and
 * the terms link.
 */
@Composable
fun BalanceShieldCompose(
    onPauseClick: () -> Unit,
    onFrequencyChange: () -> Unit,
    onFundingSourceChange: (BalanceShieldSettings) -> Unit,
    balanceShieldSettings: BalanceShieldSettings,
    onLearnMoreClick: (Boolean) -> Unit,
    onSelectTransferDate: (Boolean, Int) -> Unit,
    onSelectAmount: () -> Unit,
) {
    var settings by remember(balanceShieldSettings) { mutableStateOf(balanceShieldSettings) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            TextButton(onClick = onPauseClick) { Text(stringResource(R.string.balance_shield_v2_back)) }
            TextButton(onClick = onFrequencyChange) { Text(stringResource(R.string.balance_shield_v2_support)) }
        }
        Text(stringResource(R.string.shield_title))
        Row {
            Text(stringResource(R.string.balance_shield_v2_shield_toggle))
            Switch(
                checked = settings.shieldEnabled,
                onCheckedChange = { isEnabled ->
                    settings = settings.copy(shieldEnabled = isEnabled)
                    onLearnMoreClick(isEnabled)
                },
            )
        }
        Row {
            Text(stringResource(R.string.balance_shield_v2_alerts_toggle))
            Switch(
                checked = settings.alertsEnabled,
                onCheckedChange = { isEnabled ->
                    settings = settings.copy(alertsEnabled = isEnabled)
                    onSelectTransferDate(isEnabled, settings.bankBalanceAlertThresholdInCents ?: settings.bankBalanceThresholdInCents)
                },
            )
        }
        Text(settings.lightningSpeedDescriptionText)
        TextButton(onClick = onSelectAmount) { Text(stringResource(R.string.balance_shield_v2_terms)) }
        TextButton(onClick = { onFundingSourceChange(settings) }) {
            Text(stringResource(R.string.balance_shield_v2_save_changes))
        }
    }
}
