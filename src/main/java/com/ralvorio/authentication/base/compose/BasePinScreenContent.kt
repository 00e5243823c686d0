package com.ralvorio.authentication.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.authentication.R
import androidx.compose.ui.res.stringResource

/**
 * The function object is remembered so recomposition keeps reusing the same instance.
 */
@Composable
fun BasePinScreenContent() {
    BasePinScreen(
        title = stringResource(R.string.login_WelcomeBack),
        basePinScreenFunction = remember { BasePinScreenFunction() },
        2131232525
    )
}
