/*
 * Draws the marker for the selected chart entries, with a vertical line at each distinct x, an
 * indicator over each point and a text label above the plot area. As a ChartInsetter it reserves
 * top space the height of the label so that the label has room above the chart. drawMarker expects
 * a non-empty list, because the label's x position is the mean x of the entries, and an empty list
 * divides by zero.
 */
package com.ralvorio.creditmonitoring.details.chart.compose

import android.graphics.RectF
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import com.patrykandpatrick.vico.core.chart.insets.ChartInsetter
import com.patrykandpatrick.vico.core.chart.insets.HorizontalInsets
import com.patrykandpatrick.vico.core.chart.insets.Insets
import com.patrykandpatrick.vico.core.component.Component
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.cornered.MarkerCorneredShape
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.component.text.VerticalPosition
import com.patrykandpatrick.vico.core.context.MeasureContext
import com.patrykandpatrick.vico.core.marker.DefaultMarkerLabelFormatter
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerLabelFormatter

class RememberedMarker(
    val label: TextComponent,
    val indicator: Component?,
    val backgroundShape: LineComponent?,
) : ChartInsetter {

    val labelText = label
    val textBounds = RectF()
    /**
     * The init block replaces the default formatter with DateMarkerLabelFormatter, and because the
     * property is a var, callers can still assign another one.
     */
    var labelFormatter: MarkerLabelFormatter = DefaultMarkerLabelFormatter()
    init {
        labelFormatter = DateMarkerLabelFormatter
    }
    /**
     * This is a dp value, which drawMarker converts to pixels before it draws.
     */
    val indicatorSize = 6f

    override fun getInsets(
        context: MeasureContext,
        outInsets: Insets,
        horizontalDimensions: HorizontalDimensions
    ) {
        // Top space equals the label height, so the label drawn above bounds.top is not clipped.
        outInsets.top = label.getHeight(context)
    }

    override fun getHorizontalInsets(context: MeasureContext, availableHeight: Float, outInsets: HorizontalInsets) = Unit

    fun drawMarker(
        context: ChartDrawContext,
        bounds: RectF,
        list: List<Marker.EntryModel>,
    ) {
        // toSet removes repeated x positions, so entries stacked at the same x get only one
        // vertical line.
        list.map { it.location.x }.toSet().forEach { markedXPx ->
            backgroundShape?.let {
                it.drawVertical(context, bounds.top, bounds.bottom, markedXPx)
            }
        }

        // Half the indicator size in pixels, used to center the indicator square on each entry's
        // point.
        val halfIndicator = context.toPixels(indicatorSize / 2)

            list.forEach { markedEntryModel ->
            indicator?.draw(
                context,
                markedEntryModel.location.x - halfIndicator,
                markedEntryModel.location.y - halfIndicator,
                markedEntryModel.location.x + halfIndicator,
                markedEntryModel.location.y + halfIndicator,
            )
        }

        val labelString = labelFormatter.getLabel(list, context.chartValuesProvider.getChartValues())

        // Mean x of the marked entries, so entries at 100 and 140 px put the label center at 120.
        val chartRight = list.fold(0f) { sum, markedEntryModel ->
            sum + markedEntryModel.location.x
        } / list.size

        val label = labelText.getTextBounds(
            context,
            labelString,
            outRect = textBounds,
        )

        // This is half the label's width, which is the distance from its center to each edge.
        val labelWidth = label.width() / 2
        val target =
            when {
                // Keeps the label inside the bounds; for example, with left 0, a center of 20 and
                // a half width of 30, the target becomes 30.
                chartRight - labelWidth < bounds.left -> bounds.left + labelWidth
                chartRight + labelWidth > bounds.right -> bounds.right - labelWidth
                else -> chartRight
            }

        // The tick stays at the true mean x even when the label body is shifted to fit, so it
        // still points at the entries.
        context[MarkerCorneredShape.tickXKey] = chartRight

        // Moves the label up by its own height plus the tick size, which is zero unless the
        // background shape is a MarkerCorneredShape, leaving space for the tick above the plot.
        labelText.drawText(
            context,
            labelString,
            target,
            bounds.top - label.height() - context.toPixels(((labelText.background as? ShapeComponent)?.shape as? MarkerCorneredShape)?.tickSizeDp ?: 0f),
            verticalPosition = VerticalPosition.Bottom,
        )
    }
}
