/*
 * Back-arrow icon described as "Back"; unlike the back icons of the other two screens, it is
 * tinted with the primary foreground token.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.DSV2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

internal object ComposableSingletonsHomeScreenKt2 {
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = DSV2.Tokens.colors.fg.primary.resolve())
    }
}
