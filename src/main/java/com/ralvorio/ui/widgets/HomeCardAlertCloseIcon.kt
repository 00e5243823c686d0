/*
 * Holds a composable lambda that draws the ic_close drawable as an Icon with no content
 * description.
 */
package com.ralvorio.ui.widgets

import com.ralvorio.ui.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object HomeCardAlertCloseIcon {
    val instance: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
    }
}
