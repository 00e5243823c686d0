@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RenderLoadingStateLambda(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Only the changed mask is captured. Bit 0 is set so the restarted ProductSelectorLoading call is
        // forced.
        val content: @Composable () -> Unit = { ProductSelectorLoading() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
