package com.landemex.debug.feature.cardwaitlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemThemeKt

/**
 * Root content of the fragment's ComposeView. It wraps the intercept screen in the design-system
 * theme.
 */
class GraduatedInterceptDebugFragmentOnCreateViewLambda(
    val fragment: GraduatedInterceptDebugFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        renderTheme(composer, flags)
        return
    }

    private fun renderTheme(
        composer: Composer,
        flags: Int
    ) {
        if((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if(isTraceInProgress()) {
            traceEventStart(-1487167374, flags, -1, "com.landemex.debug.feature.cardwaitlist.GraduatedInterceptDebugFragment.onCreateView.<anonymous> (GraduatedInterceptDebugFragment.kt:18)")
        }
        // rememberComposableLambda keeps one content lambda for this position, keyed 269658903 to
        // match the trace key in GraduatedInterceptContentLambda.
        DesignSystemThemeKt.Theme(DS, null, false, false, rememberComposableLambda(269658903, true, GraduatedInterceptContentLambda(this.fragment), composer, 54), composer, DS.`$stable` or 24576, 7)
        if(isTraceInProgress()) {
            traceEventEnd()
        }
        return
    }
}
