package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel

import com.dalratix.docv.capturesdk.common.utils.ExtractedImageData
import com.dalratix.docv.capturesdk.models.CapturedDocument

object ChangeDetector {
    // Two documents are the same when they share a class and a comparison key
    val stateComparator = { old: CapturedDocument, new: CapturedDocument ->
        old::class == new::class && old.comparisonKey() == new.comparisonKey()
    }

    /**
     * Ignores both images and returns Unit, so it never acts on a change.
     */
    val noopComparator = { _: ExtractedImageData?, current: ExtractedImageData -> }
}
