/*
 * Composable body that calls the composer's X() when the low two bits of its second argument equal
 * 2 and E() returns true. Otherwise it fetches a callback kept in composition, creating an
 * ActionCallback on first use, and passes it as onClick to toolbarIndicator.
 */
package com.ralvorio.fileupload.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

internal class ToolbarIndicatorKeyLambda : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).E()) {
            (composer as ComposerImpl).X()
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.d0(1849434622)
            var callback = composerImpl.P()
            // Composer.Empty from P() means no value is held yet, so a new ActionCallback is built
            // and given to o0; on later passes the returned value is reused.
            if (callback === Composer.Empty) {
                callback = ActionCallback()
                composerImpl.o0(callback)
            }
            val onClick = callback as Function0<*>
            composerImpl.r(false)
            ToolbarIndicatorKt.toolbarIndicator(5, 1, onClick, composerImpl, 438)
        }
        return Unit
    }

    companion object {
        @JvmField
        val loadTrigger: Int = 0

        init {
            ToolbarIndicatorKeyLambda()
        }
    }
}
