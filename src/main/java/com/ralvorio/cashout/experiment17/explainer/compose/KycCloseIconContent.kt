/*
 * Draws the close icon from the ic_close_white_24dp drawable, unless Compose reports that the work
 * may be skipped, and brackets the drawing with trace events while a trace is recording.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

import com.ralvorio.cashout.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource

internal object KycCloseIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer: Composer = p1
        val intVal = p2
        // Skip when nothing changed and the composer allows skipping
        if ((intVal and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This key equals the one lambda_1 in KycComposableSingletons registers, so trace
                // output and the singleton name the same group.
                traceEventStart(
                    2111432988,
                    intVal,
                    -1,
                    "com.ralvorio.cashout.experiment17.explainer.compose.ComposableSingletons\$KYCExplainerScreenKt.lambda-1.<anonymous> (KYCExplainerScreen.kt:65)"
                )
            }
            // The content description is null, so accessibility services get no label for this
            // icon.
            Icon(
                painterResource(
                    R.drawable.ic_close_white_24dp,
                    composer,
                    0
                ),
                null,
                null,
                0L,
                composer,
                48,
                12
            )
            // This end is reached only on the drawing path, so it pairs with the start above; the
            // skip branch never starts a trace.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
