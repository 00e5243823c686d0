package com.ralvorio.ui.widgets

import com.ralvorio.ui.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.ErrorColor

private object HomeCardAlertErrorSample {
    /**
     * Sample error alert; the default Modifier and a null fill the positions before ErrorColor.
     */
    val instance: @Composable () -> Unit = {
        HomeCardAlertView(
            R.drawable.light_red_background_rounded,
            "System error. Could not connect to internet".styleFirstSentence(),
            "Retry",
            {},
            Modifier,
            null,
            ErrorColor
        )
    }
}
