package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.bankconnection.usecases.PatchAccountUseCaseImpl

internal class RenderLoadingStateLambda(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Only the changed mask is captured. Bit 0 is set so the restarted RenderLoading call is
        // forced.
        PatchAccountUseCaseImpl.RenderLoading(composer, updateChangedFlags(changed or 1))
    }
}
