package com.landemex.debug.feature.cardwaitlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.savingsv2.jarclosurebalance.compose.JarClosureBalanceModel

/**
 * Draws GraduatedInterceptScreen with back and toast callbacks bound to the fragment.
 */
class GraduatedInterceptContentLambda(
    val fragment: GraduatedInterceptDebugFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        renderContent(composer, flags)
        return
    }

    private fun renderContent(
        composer: Composer,
        flags: Int
    ) {
        if((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if(isTraceInProgress()) {
            traceEventStart(269658903, flags, -1, "com.landemex.debug.feature.cardwaitlist.GraduatedInterceptDebugFragment.onCreateView.<anonymous>.<anonymous> (GraduatedInterceptDebugFragment.kt:19)")
        }
        // Each callback sits in its own replace group with a fixed key, so the two remembered
        // slots cannot be confused; keep this order.
        composer.startReplaceGroup(-623932167)
        val changed = composer.changed(this.fragment);
        var rememberedBack = composer.rememberedValue();
        // A different fragment instance forces a new callback, so the remembered one never holds
        // an older fragment.
        if((changed) || rememberedBack == Composer.Empty) {
            rememberedBack = GraduatedInterceptNavigateBackLambda(this.fragment);
            composer.updateRememberedValue(rememberedBack);
        }
        composer.endReplaceGroup();
        val onBack = rememberedBack as Function0<Unit>;
        composer.startReplaceGroup(-623927721);
        val changed1 = composer.changed(this.fragment);
        var rememberedToast = composer.rememberedValue();
        // The same rule applies here: the toast callback is rebuilt whenever the fragment changes.
        if((changed1) || rememberedToast == Composer.Empty) {
            rememberedToast = GraduatedInterceptToastLambda(this.fragment);
            composer.updateRememberedValue(rememberedToast);
        }
        composer.endReplaceGroup();
        val onGraduated = rememberedToast as Function0<Unit>;
        JarClosureBalanceModel.GraduatedInterceptScreen(onBack, onGraduated, null, composer, 0, 4);
        if(isTraceInProgress()) {
            traceEventEnd();
        }
        return;
    }
}
