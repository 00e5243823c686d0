package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import com.google.android.gms.internal.mlkit_vision_barcode.w5

internal object ComposableSingletonsComponentDetailScreenKt1 {
    /**
     * Only the content description "Back" is passed, so the icon uses Icon's default tint.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Icon(w5.a(), "Back")
    }
}
