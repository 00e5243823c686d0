/*
 * Back-arrow icon with the content description "Back" for accessibility services; the
 * auto-mirrored vector flips in right-to-left layouts.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

internal object ComposableSingletonsComponentDetailScreenKt1 {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
    }
}
