/*
 * Base for image sources: each subclass makes a Painter, and getPainter supplies the current
 * Android Context from composition.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

abstract class ImageData(val contentDescription: StringData) {

    @Composable
    abstract fun createPainter(context: Context): Painter

    /**
     * Reads LocalContext, so it must run inside composition.
     */
    @Composable
    fun getPainter() =
        createPainter(context = LocalContext.current)

    /** The callers' other name for getPainter. */
    @Composable
    fun painter() = getPainter()
}
