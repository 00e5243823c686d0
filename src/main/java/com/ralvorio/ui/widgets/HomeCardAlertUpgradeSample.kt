package com.ralvorio.ui.widgets

import com.ralvorio.ui.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private object HomeCardAlertUpgradeSample {
    /**
     * Sample upgrade alert where both callbacks are no-ops and the modifier is the default one.
     */
    val instance: @Composable () -> Unit = {
        HomeCardAlertView(
            R.drawable.light_red_background_rounded,
            "Upgrade today. You can upgrade your account".styleFirstSentence(),
            "Apply",
            {},
            Modifier,
            {}
        )
    }
}
