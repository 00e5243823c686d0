/*
 * Defines the shared marker sizes and shapes: padding, corner radius, stroke width, a cornered
 * label shape with a tick, and a dashed pill shape.
 */
package com.ralvorio.creditmonitoring.details.chart.compose

import com.patrykandpatrick.vico.core.component.shape.DashedShape
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.cornered.Corner
import com.patrykandpatrick.vico.core.component.shape.cornered.MarkerCorneredShape
import com.patrykandpatrick.vico.core.component.shape.cornered.RoundedCornerTreatment

val markerPadding = 5f

val markerCornerRadius = 10f

val markerCorneredShape = MarkerCorneredShape(Corner.Absolute(markerCornerRadius, RoundedCornerTreatment))

val markerStrokeWidth = 1f

/**
 * The second argument is the dash length, and Resize adjusts the dashes so they fill the pill
 * outline evenly.
 */
val markerShape: DashedShape = DashedShape(
    Shapes.pillShape,
    2f,
    fitStrategy = DashedShape.FitStrategy.Resize,
)
