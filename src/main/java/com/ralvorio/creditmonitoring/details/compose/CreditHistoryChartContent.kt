/*
 * Draws a line chart of the credit history from a ChartViewState and lays a hint tooltip over it
 * when the chart has little data. The Y range is pinned to the state's minY and maxY, start-axis
 * labels are capped at maxYAxisLabelCount, and bottom-axis labels come from the formatter the
 * caller passes in. Scrolling is turned off, and showing a marker on a touched point calls
 * onChartAction. The tooltip's dismiss state lives in the caller-owned tooltipVisible, which this
 * code reads and sets to false. The invoke extension needs an AnimatedVisibilityScope receiver, so
 * it can only be called inside that scope.
 */
package com.ralvorio.creditmonitoring.details.compose

import com.ralvorio.creditmonitoring.R
import android.graphics.Typeface
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.creditmonitoring.details.chart.ChartViewState
import com.ralvorio.creditmonitoring.details.chart.rememberMarker
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.DefaultPointConnector
import com.patrykandpatrick.vico.core.chart.copy
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener

/**
 * Holds the chart data, axis formatter, shared tooltip flag and chart-action callback that invoke
 * uses to compose the chart.
 */
class CreditHistoryChartContent(
    private val chartState: ChartViewState,
    private val horizontalAxisFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    private val tooltipVisible: MutableState<Boolean>,
    private val onChartAction: () -> Unit
) {
    /**
     * Restyles the default lines, builds the chart, then picks a tooltip from the number of
     * entries in the first series.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // The current chart style's lines are the starting point for the restyled lines and also
        // the key for remember, so the restyling runs again only when these lines change.
        val defaultLines = currentChartStyle.lineChart.lines
        // Converted to an ARGB Int because the line copy below takes its colour as an Int, not a
        // Compose Color.
        val chartColor = RalvorioTheme.colors.chartLine.toArgb()
        // A pill-shaped point whose stroke and fill use the same theme colour, drawn at every data
        // point of the restyled lines.
        val pointComponent = shapeComponent(
            shape = Shapes.pillShape,
            color = RalvorioTheme.colors.chartPoint,
            strokeWidth = 1.dp,
            strokeColor = RalvorioTheme.colors.chartPoint
        )

        // A Box is used so the tooltips can be placed over the chart with align instead of being
        // laid out below it.
        Box {
            // Restyle the default lines of the chart style with the app's colors and points
            val lines = remember(defaultLines) {
                // Each default line keeps its other settings. Setting cubicStrength to 0 joins the
                // points with straight segments, and a null background shader leaves no filled
                // area under the line.
                defaultLines.map {
                    it.copy(
                        lineColor = chartColor,
                        lineThicknessDp = 1f,
                        lineBackgroundShader = null,
                        point = pointComponent,
                        pointSizeDp = 6f,
                        pointConnector = DefaultPointConnector(cubicStrength = 0f)
                    )
                }
            }

            // AxisValuesOverrider.fixed stops the Y range from following the data. For example,
            // with minY 0 and maxY 100, entries that only reach 40 still sit on a 0 to 100 scale.
            // The start axis draws a transparent axis line with no ticks or guidelines, so only
            // its labels show.
            Chart(
                chart = lineChart(
                    lines = lines,
                    spacing = 16.dp,
                    axisValuesOverrider = AxisValuesOverrider.fixed(
                        minY = chartState.minY,
                        maxY = chartState.maxY
                    )
                ),
                startAxis = rememberStartAxis(
                    label = axisLabelComponent(
                        color = colorResource(R.color.creditMonitoringUnselected),
                        textSize = 16.sp,
                        typeface = Typeface.DEFAULT
                    ),
                    axis = LineComponent(Color.Transparent.toArgb()),
                    tick = null,
                    guideline = null,
                    itemPlacer = AxisItemPlacer.Vertical.default(maxItemCount = chartState.maxYAxisLabelCount)
                ),
                bottomAxis = rememberBottomAxis(
                    label = axisLabelComponent(
                        color = colorResource(R.color.creditMonitoringUnselected),
                        textSize = 16.sp,
                        horizontalMargin = 5.dp,
                        typeface = Typeface.DEFAULT
                    ),
                    tick = null,
                    guideline = null,
                    valueFormatter = horizontalAxisFormatter,
                    itemPlacer = AxisItemPlacer.Horizontal.default()
                ),
                modifier = Modifier
                    .background(RalvorioTheme.colors.cardBackground)
                    .padding(
                        start = RalvorioTheme.dimensions.cardPadding,
                        end = RalvorioTheme.dimensions.cardPadding,
                        bottom = RalvorioTheme.dimensions.cardPadding
                    ),
                marker = rememberMarker(),
                chartScrollSpec = rememberChartScrollSpec(isScrollEnabled = false),
                markerVisibilityChangeListener = object : MarkerVisibilityChangeListener {
                    // Called when a marker appears on a touched entry. Only showing a marker
                    // triggers the callback; hiding it does nothing here.
                    override fun onMarkerShown(
                        marker: Marker,
                        markerEntryModels: List<Marker.EntryModel>
                    ) {
                        // The marker's entry models are ignored, so the caller learns only that
                        // the chart was used, not which point.
                        onChartAction()
                    }
                },
                chartModelProducer = chartState.chartEntries
            )

            // The tooltip hint depends on how many entries the chart has
            val entryCount = chartState.chartEntries.getModel()!!.entries[0].size
            // Both tooltips share this top-centre alignment and take 90% of the chart width.
            val chartTooltipAlignment = Alignment.TopCenter

            // Only the first series is counted. Two or more entries match neither branch, so no
            // tooltip is drawn.
            when (entryCount) {
                // With no entries, the empty-chart text is shown in place of the data hint.
                0 -> {
                    CreditMonitoringToolTip(
                        toolTipText = stringResource(R.string.credit_history_card_empty_chart),
                        arrowPosition = CreditMonitoringToolTipPosition.Top,
                        modifier = Modifier
                            .align(chartTooltipAlignment)
                            .fillMaxWidth(.9f),
                        dismissable = tooltipVisible.value,
                        dismissTooltip = remember {
                            {
                                // Writing false to the shared state makes the next recomposition
                                // pass dismissable = false, and the caller sees the same change.
                                tooltipVisible.value = false
                            }
                        }
                    )
                }
                // With exactly one entry, the hint for a chart with data is shown, with the same
                // dismiss handling as the empty case.
                1 -> {
                    CreditMonitoringToolTip(
                        toolTipText = stringResource(R.string.credit_history_card_card_with_chart),
                        arrowPosition = CreditMonitoringToolTipPosition.Top,
                        modifier = Modifier
                            .align(chartTooltipAlignment)
                            .fillMaxWidth(.9f),
                        dismissable = tooltipVisible.value,
                        dismissTooltip = remember {
                            {
                                tooltipVisible.value = false
                            }
                        }
                    )
                }
            }
        }
    }
}
