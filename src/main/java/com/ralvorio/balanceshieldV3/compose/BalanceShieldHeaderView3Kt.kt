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

/**
 * Header of the V3 settings screen, written from its caller (BalanceShieldSettingScreenContent):
 * the close and support actions and the screen title.
 */
@Composable
fun BalanceShieldHeaderView(closeIconClick: () -> Unit, supportIconClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = closeIconClick) { Text(stringResource(R.string.balance_shield_v2_back)) }
        Text(stringResource(R.string.shield_title))
        TextButton(onClick = supportIconClick) { Text(stringResource(R.string.balance_shield_v2_support)) }
    }
}
