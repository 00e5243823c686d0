package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object CreditUseLoadingSkeletonPreviewLambda : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    override fun invoke(currentComposer: Composer, changed: Int) {
        val composer = currentComposer as ComposerImpl
        if ((changed and 3) != 2 || !composer.E()) {
            // With changed 0, LoadingSkeleton computes (0 or 6) and 3 = 2, so its own E() check
            // decides.
            LoadingSkeleton(modifier = null, composer, 0)
        } else {
            composer.X()
        }
    }
}
