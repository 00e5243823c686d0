/*
 * A function object that, on each invoke, ignores the incoming flags and draws BulletPointView
 * from the stored text and typography.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

// Recomposes BulletPointView with the captured arguments.
class ComposeBulletPointLambda(
    val text: String,
    val typography: RalvorioTypography,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { BulletPointView(text, typography) }
        // A no-argument composable lambda takes a Composer and a change mask at runtime, which is
        // what lets this cast work.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
