package com.ralvorio.creditmonitoring.details.chart.compose

import android.graphics.RectF
import androidx.camera.camera2.internal.P0
import com.patrykandpatrick.vico.core.chart.insets.a
import com.patrykandpatrick.vico.core.component.shape.cornered.f
import com.patrykandpatrick.vico.core.component.shape.g
import com.patrykandpatrick.vico.core.component.text.d
import com.patrykandpatrick.vico.core.component.text.e
import com.patrykandpatrick.vico.core.context.c

/**
 * Draws a background per distinct marked x, an indicator per entry, and a label above the chart
 * clamped to its horizontal bounds.
 */
class RememberedMarker(
    val label: d,
    val indicator: com.patrykandpatrick.vico.core.component.a?,
    val backgroundShape: com.patrykandpatrick.vico.core.component.shape.d?,
) : a {

    val labelText = label
    val textBounds = RectF()
    var labelFormatter: com.patrykandpatrick.vico.core.marker.d = com.patrykandpatrick.vico.core.marker.b.a_3
    init {
        // The init replaces the default formatter; the var still allows later reassignment.
        labelFormatter = DateMarkerLabelFormatter
    }
    val indicatorSize = 6f

    override fun a(
        context: c,
        outInsets: P0,
        segmentProperties: com.patrykandpatrick.vico.core.chart.segment.b
    ) {
        outInsets.c = -label.b(context)
    }

    /**
     * Leaves horizontal insets untouched.
     */
    override fun b(context: c, horizontalDimensions: Float, outInsets: P0) = Unit

    fun drawMarker(
        context: com.patrykandpatrick.vico.core.chart.draw.a,
        bounds: RectF,
        list: List<com.patrykandpatrick.vico.core.marker.c>,
    ) {
        // The toSet() draws each background once per x, even when several entries share it.
        list.map { com.patrykandpatrick.vico.core.model.a.a(it.a) }.toSet().forEach { markedXPx ->
            backgroundShape?.let {
                com.patrykandpatrick.vico.core.component.shape.d.X0(it, context, bounds.top, bounds.bottom, markedXPx)
            }
        }

        // Indicator is a square of indicatorSize centred on each point.
        val halfIndicator = context.a_3.b(indicatorSize / 2)

        // The entry's point packs x and y into one Long; y sits in the low 32 bits.
        list.forEach { markedEntryModel ->
            indicator?.K0(
                context,
                com.patrykandpatrick.vico.core.model.a.a(markedEntryModel.a) - halfIndicator,
                Float.fromBits((markedEntryModel.a and 0xffffffffL).toInt()) - halfIndicator,
                com.patrykandpatrick.vico.core.model.a.a(markedEntryModel.a) + halfIndicator,
                Float.fromBits((markedEntryModel.a and 0xffffffffL).toInt()) + halfIndicator,
            )
        }

        val labelString = labelFormatter.a(list)

        // Mean x of the marked entries: 100 and 140 give 120. An empty list gives NaN.
        val chartRight = list.fold(0f) { sum, markedEntryModel ->
            sum + com.patrykandpatrick.vico.core.model.a.a(markedEntryModel.a)
        } / list.size

        val label = labelText.d(
            context,
            labelString,
            outRect = textBounds,
        )

        // Half the label width. The clamp keeps the label inside bounds: left 0, centre 20,
        // half-width 30 moves it to 30.
        val labelWidth = label.width() / 2
        val target =
            when {
                chartRight - labelWidth < bounds.left -> bounds.left + labelWidth
                chartRight + labelWidth > bounds.right -> bounds.right - labelWidth
                else -> chartRight
            }

        context.h(chartRight)

        labelText.a(
            context,
            labelString,
            target,
            bounds.top - label.height() - context.a_3.b(((labelText.f as? g)?.d as? f)?.f ?: 0f),
            textVerticalPosition = e.Bottom,
        )
    }
}
