/*
 * Supplies the themed content for the graduated intercept debug fragment: it shows
 * GraduatedInterceptScreen with a back callback and a toast callback, each remembered per fragment
 * instance.
 */
package com.landemex.debug.feature.cardwaitlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.ralvorio.card.screens.intercept.compose.GraduatedInterceptScreenKt

class GraduatedInterceptContentLambda(
    val fragment: GraduatedInterceptDebugFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        val content: @Composable () -> Unit = {
            // A different fragment instance forces new callbacks, so the remembered ones never
            // hold an older fragment.
            val onBack = remember(this.fragment) { GraduatedInterceptNavigateBackLambda(this.fragment) }
            val onGraduated = remember(this.fragment) { GraduatedInterceptToastLambda(this.fragment) }
            GraduatedInterceptScreenKt.GraduatedInterceptScreen(onBack, onGraduated)
        }
        // The composable lambda runs at once with the composer and flags this invoke received,
        // through a cast to Function2.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, flags)
    }
}
