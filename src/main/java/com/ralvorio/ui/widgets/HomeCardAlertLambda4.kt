package com.ralvorio.ui.widgets

import com.ralvorio.ui.R
import androidx.compose.runtime.Composable
import com.ralvorio.core.design.compose.ui.theme.ErrorColor

private object HomeCardAlertLambda4 {
    /**
     * Sample error alert; the two nulls fill the positions before ErrorColor, the eighth argument.
     */
    val instance: @Composable () -> Unit = {
        HomeCardAlertView(
            R.drawable.light_red_background_rounded,
            styleFirstSentence("System error. Could not connect to internet"),
            "Retry",
            {},
            null,
            null,
            ErrorColor
        )
    }
}
