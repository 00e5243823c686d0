/*
 * Wraps an optional composable lambda so the slot can be called like a function. A null lambda
 * renders nothing.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable

class CustomLandingPageContentSlot (
    private val content: (
        @Composable
        ()
        -> Unit
    )?
){

    @Composable
    operator fun invoke() {
        this.content?.invoke()
    }
}
