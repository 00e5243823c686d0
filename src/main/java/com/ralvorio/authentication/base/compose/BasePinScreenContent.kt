package com.ralvorio.authentication.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralvorio.authentication.R

/**
 * The PIN screen with the welcome-back text on its functional key and the light logo as its
 * illustration. The functional key does nothing here.
 */
@Composable
fun BasePinScreenContent() {
    BasePinScreen(
        functionalKeyString = stringResource(R.string.login_WelcomeBack),
        onFunctionalKeyPress = {},
        illustrationRes = R.drawable.ds_icon_ralvorio_logo_light_main
    )
}
