package com.ralvorio.fileupload.compose

object ToolbarIndicatorSingletons {
    @JvmField
    val painterLambda = androidx.compose.runtime.internal.d(ToolbarIndicatorPainterLambda.INSTANCE, 797031473, false)

    init {
        // Forces the key lambda class to be loaded.
        val loadTrigger = ToolbarIndicatorKeyLambda.loadTrigger
    }
}
