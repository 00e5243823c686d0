package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.DSV2
import com.google.android.gms.internal.mlkit_vision_barcode.w5

internal object ComposableSingletonsHomeScreenKt2 {
    /**
     * Unlike the other back icons, this one is tinted with the DSV2 primary content colour.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        Icon(w5.a(), "Back", tint = DSV2.colors.content.primary.resolve())
    }
}
