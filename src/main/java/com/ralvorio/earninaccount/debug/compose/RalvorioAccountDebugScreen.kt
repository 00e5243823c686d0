/*
 * Shows a debug screen with two buttons that each hand the text currently typed into a field to
 * their own callback. The field's text is the only state; it is held with rememberSaveable so it
 * survives recreation such as rotation. The buttons do nothing themselves beyond passing that text
 * on.
 */
package com.ralvorio.earninaccount.debug.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.ralvorio.earninaccount.R
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
private fun ScreenContent(
    onOnboardingClick: (String) -> Unit,
    onSettingsClick: (String) -> Unit
) {
    // One modifier is shared by both buttons and the field, so all three fill the width and get
    // the same 16dp padding.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    // Starts empty, so a click before any typing passes "" to the callback.
    var jsonMockData by rememberSaveable { mutableStateOf("") }
    Column {
        // The click lambdas read jsonMockData when clicked, not when composed, so each callback
        // gets the latest text.
        RalvorioButton(
            text = stringResource(R.string.paycheck_router_onboarding_debug_title),
            onClick = { onOnboardingClick(jsonMockData) },
            modifier = modifier
        )
        RalvorioButton(
            text = stringResource(R.string.paycheck_router_settings_debug_title),
            onClick = { onSettingsClick(jsonMockData) },
            modifier = modifier
        )
        // maxLines = 4 caps the visible height only; longer input is kept and scrolls.
        OutlinedTextField(
            value = jsonMockData,
            onValueChange = { jsonMockData = it },
            label = {
                RalvorioText(
                    text = stringResource(id = R.string.paycheck_router_json_mock_data_debug_title),
                    style = RalvorioTypography.BodyS,
                    color = RalvorioTheme.colors.contentPlaceholder
                )
            },
            textStyle = TextStyle(color = RalvorioTheme.colors.contentPrimary),
            modifier = modifier,
            maxLines = 4
        )
    }
}
