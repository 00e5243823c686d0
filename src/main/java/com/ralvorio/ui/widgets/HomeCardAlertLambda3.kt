package com.ralvorio.ui.widgets

import com.ralvorio.ui.R
import androidx.compose.runtime.Composable

private object HomeCardAlertLambda3 {
    /**
     * Sample upgrade alert where both callbacks are no-ops and the sixth argument is null.
     */
    val instance: @Composable () -> Unit = {
        HomeCardAlertView(
            R.drawable.light_red_background_rounded,
            styleFirstSentence("Upgrade today. You can upgrade your account"),
            "Apply",
            {},
            null,
            {}
        )
    }
}
