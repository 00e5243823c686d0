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
import androidx.compose.material.Slider
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch

/**
 * The balance alert section of the V3 settings screen, written from its caller: the alert toggle
 * and, while it is on, the alert threshold in cents with a slider that changes it in whole dollars.
 */
@Composable
fun BalanceShieldAlertView3(
    toggleState: DSToggleSwitch.State,
    alertAmountCents: Int,
    onAlertAmountChange: (Int) -> Unit,
    onToggleChange: (Boolean) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            Text(stringResource(R.string.balance_shield_v2_alerts_toggle))
            Switch(checked = toggleState.toggleState, onCheckedChange = onToggleChange, enabled = toggleState.enabled)
        }
        if (toggleState.toggleState) {
            Text(formatMoney(Cents(alertAmountCents)))
            Slider(
                value = alertAmountCents / 100f,
                onValueChange = { dollars -> onAlertAmountChange(dollars.toInt() * 100) },
                valueRange = 0f..100f,
            )
        }
    }
}
