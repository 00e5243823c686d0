package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.landemex.core.RalvorioActivityLifecycleCallbacks
import com.ralvorio.core.exceptions.RalvorioException

internal class RenderErrorStateLambda(
    private val e: RalvorioException,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Re-renders with the exception captured at creation. Bit 0 of changed is set to force the
        // restart.
        RalvorioActivityLifecycleCallbacks.RenderError(e, composer, updateChangedFlags(changed or 1))
    }
}
