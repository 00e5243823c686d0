package com.ralvorio.fileupload.compose

object ToolbarIndicatorSingletons {
    @JvmField
    val painterLambda = androidx.compose.runtime.internal.ComposableLambdaImpl(797031473, false, ToolbarIndicatorPainterLambda.INSTANCE)

    init {
        // Forces the key lambda class to be loaded.
        val loadTrigger = ToolbarIndicatorKeyLambda.loadTrigger
    }
}
