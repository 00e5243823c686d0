package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class CreditUseLoadingPreviewLambda : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    companion object {
        const val ZERO = 0
    }

    override fun invoke(currentComposer: Composer, changed: Int) {
        val composer = currentComposer as ComposerImpl
        // For changed 0 or 1 the low bits are not 2, so the skeleton is emitted without consulting
        // E(); only 2 reaches E().
        if ((changed and 3) != 2 || !composer.E()) {
            LoadingSkeleton(modifier = null, composer, 0)
        } else {
            composer.X()
        }
    }

}
