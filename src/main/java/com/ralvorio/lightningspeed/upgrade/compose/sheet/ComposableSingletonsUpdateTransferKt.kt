package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.res.stringResource

/**
 * Declared as an object so the lambda below is created once and the same instance is reused on
 * every use.
 */
object ComposableSingletonsUpdateTransferKt {
    // Icon whose content description is read from a string resource
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, stringResource(2131953205))
    }
}
