package com.ralvorio.core.design.compose.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Provides two values for boolean: "true" and "false".
 */
class BooleanProvider : PreviewParameterProvider<Boolean> {
    /**
     * Each preview renders once per value, so there are two variants.
     */
    override val values: Sequence<Boolean>
        get() = sequenceOf(true, false)
}
