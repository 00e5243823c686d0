package com.ralvorio.savingsv2.jarsuccess.compose

import androidx.compose.runtime.Composable

/**
 * Preview markers of the jar success screen; the build carries no preview tooling, so they only mark.
 */
annotation class ScreenPreviews

annotation class FontScalePreviews

@Composable
internal fun DirectPreview(content: @Composable () -> Unit) = content()
