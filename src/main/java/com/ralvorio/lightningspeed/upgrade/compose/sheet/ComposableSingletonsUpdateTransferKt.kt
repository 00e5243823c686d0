package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import com.google.android.gms.internal.mlkit_vision_barcode.B5
import androidx.compose.ui.res.stringResource

/**
 * Declared as an object so the lambda below is created once and the same instance is reused on
 * every use.
 */
object ComposableSingletonsUpdateTransferKt {
    // Icon whose content description is read from a string resource
    val iconContent: @Composable () -> Unit = {
        Icon(B5.b(), stringResource(2131953205))
    }
}
