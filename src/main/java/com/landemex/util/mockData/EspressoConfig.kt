/*
 * Holds three mutable Boolean flags, exposed to Java as plain fields and defaulting to false, that
 * set dialog behaviour under test. Its companion also provides a composable debug screen: a text
 * field keeps the typed JSON in saveable state, and two buttons each pass the current text to
 * their own callback.
 */
package com.landemex.util.mockData

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.landemex.R
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

/**
 * A config holder for espresso to pass config value to dialog
 */

class EspressoConfig(
    @JvmField var retryAuthError: Boolean = false,
    @JvmField var allowCashbackLiveDialog: Boolean = false,
    @JvmField var allowActivateOffersDialog: Boolean = false
) {

    companion object {
        @JvmStatic
        @Composable
        fun ScreenContent(
            onClickOnboarding: (String) -> Unit,
            onClickSettings: (String) -> Unit
        ) {
            // One modifier is shared by both buttons and the text field, so all three fill the
            // width with 16dp padding.
            val modifier = Modifier.fillMaxWidth().padding(16.dp)
            // rememberSaveable keeps the typed text through recomposition and recreation. It
            // starts empty, so a click before any typing passes "".
            val jsonMockData = rememberSaveable { mutableStateOf("") }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each click lambda reads jsonMockData.value when it runs, so the callback gets
                // the text as it is at click time.
                RalvorioButton(
                    stringResource(id = R.string.paycheck_router_onboarding_debug_title),
                    modifier,
                    onClick = { onClickOnboarding(jsonMockData.value) }
                )
                RalvorioButton(
                    stringResource(id = R.string.paycheck_router_settings_debug_title),
                    modifier,
                    onClick = { onClickSettings(jsonMockData.value) }
                )
                // maxLines caps the visible height at four lines. It does not limit how much text
                // can be entered.
                OutlinedTextField(
                    value = jsonMockData.value,
                    onValueChange = { jsonMockData.value = it },
                    modifier = modifier,
                    textStyle = TextStyle(color = RalvorioTheme.colors.contentPrimary),
                    label = {
                        Text(
                            text = "Insert Json from proxyman",
                            color = RalvorioTheme.colors.contentPrimary
                        )
                    },
                    maxLines = 4
                )
            }
        }
    }
}
