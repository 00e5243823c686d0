/*
 * Composable content for the graduated intercept debug fragment: wraps a remembered
 * GraduatedInterceptContentLambda, bound to the same fragment, in DS.DesignSystemTheme.
 */
package com.landemex.debug.feature.cardwaitlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class GraduatedInterceptDebugFragmentOnCreateViewLambda(
    val fragment: GraduatedInterceptDebugFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        val content: @Composable () -> Unit = {
            DS.DesignSystemTheme(content = rememberComposableLambda(269658903, true, GraduatedInterceptContentLambda(this.fragment)) as @Composable () -> Unit)
        }
        // Runs the lambda directly with the received composer and flags, the same way
        // GraduatedInterceptContentLambda does.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, flags)
    }
}
