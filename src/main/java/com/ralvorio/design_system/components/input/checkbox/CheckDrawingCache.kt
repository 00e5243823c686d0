/*
 * Groups two Paths and a PathMeasure, each made fresh unless one is passed in.
 */
package com.ralvorio.design_system.components.input.checkbox

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

class CheckDrawingCache(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path()
)
