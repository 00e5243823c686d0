package com.ralvorio.creditmonitoring.details.chart.compose

import com.patrykandpatrick.vico.core.component.shape.c
import com.patrykandpatrick.vico.core.component.shape.cornered.a
import com.patrykandpatrick.vico.core.component.shape.cornered.f
import com.patrykandpatrick.vico.core.component.shape.cornered.h

val markerPadding = 5f

val markerCornerRadius = 10f

val markerCorneredShape = f(a(h.a))

val markerStrokeWidth = 1f

/**
 * Top-level vals are built once, so every marker using these shares the same instances.
 */
val markerShape: c = c(
    com.patrykandpatrick.vico.core.component.shape.h.a,
    2f,
    com.patrykandpatrick.vico.core.component.shape.a.Resize,
)
