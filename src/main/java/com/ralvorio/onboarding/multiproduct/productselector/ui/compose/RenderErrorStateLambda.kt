/*
 * Gives a restartable composable body for the error state. Each call renders ProductSelectorError
 * for the captured exception, using the Composer it is handed and the mask captured at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.core.exceptions.RalvorioException

internal class RenderErrorStateLambda(
    private val e: RalvorioException,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The incoming flags are ignored. The captured mask gets bit 0 set before the content
        // runs, so the error content is forced to recompose rather than skipped.
        val content: @Composable () -> Unit = { ProductSelectorError(e) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
