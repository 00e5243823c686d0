/*
 * Builds the line chart's tap marker: a single-line white label on a shadowed, rounded gray
 * background, a nested pill indicator, and a dashed light-gray guideline. The label background is
 * remembered per color. The finished marker is remembered per label, indicator and guideline, so
 * recomposition reuses it while those stay equal. The marker formats its text with
 * DateMarkerLabelFormatter and asks the chart for top inset so the label has room above the plot.
 */
package com.ralvorio.creditmonitoring.details.chart

import android.graphics.Typeface
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.gray28
import com.patrykandpatrick.vico.compose.component.lineComponent
import com.patrykandpatrick.vico.compose.component.overlayingComponent
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.core.chart.insets.Insets
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions
import com.patrykandpatrick.vico.core.component.marker.MarkerComponent
import com.patrykandpatrick.vico.core.component.shape.DashedShape
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.cornered.Corner
import com.patrykandpatrick.vico.core.component.shape.cornered.MarkerCorneredShape
import com.patrykandpatrick.vico.core.component.shape.cornered.RoundedCornerTreatment
import com.patrykandpatrick.vico.core.context.MeasureContext
import com.patrykandpatrick.vico.core.marker.Marker

/**
 * Reads MaterialTheme and RalvorioTheme colors, so the marker follows whichever theme is in effect
 * where it is called.
 */
@Composable
fun rememberMarker(): Marker {
    val labelBackgroundColor = gray28
    // Keyed on the color so the shadowed background is rebuilt only when gray28 changes; setShadow
    // returns the same component, which lets the chain stay inside remember.
    val labelBackground = remember(labelBackgroundColor) {
        ShapeComponent(labelBackgroundShape, labelBackgroundColor.toArgb()).setShadow(
            radius = LABEL_BACKGROUND_SHADOW_RADIUS_DP,
            dy = LABEL_BACKGROUND_SHADOW_DY_DP,
            applyElevationOverlay = true,
        )
    }
    val label = textComponent(
        color = Color.White,
        textSize = 16.sp,
        background = labelBackground,
        lineCount = 1,
        typeface = Typeface.SANS_SERIF,
    )
    // The surface-colored core of the indicator; it is the innermost layer of the overlay built
    // below.
    val indicatorInnerComponent = shapeComponent(
        Shapes.pillShape,
        MaterialTheme.colors.surface,
    )
    val indicatorPrimaryColorInnerComponent =
        shapeComponent(Shapes.pillShape, RalvorioTheme.colors.baseBlue)
    val indicatorPrimaryColorOuterComponent =
        shapeComponent(Shapes.pillShape, RalvorioTheme.colors.baseBlue)
    val guideline = lineComponent(
        color = Color.LightGray,
        thickness = guidelineThickness,
        shape = guidelineShape,
    )

    // Three layers: a baseBlue pill inset 10dp holds another baseBlue pill inset 5dp, which holds
    // the surface core, so the two blue layers read as one ring around a surface-colored center.
    val indicatorTopComponent = overlayingComponent(
        outer = indicatorPrimaryColorOuterComponent,
        inner = overlayingComponent(
            outer = indicatorPrimaryColorInnerComponent,
            inner = indicatorInnerComponent,
            indicatorInnerAndCenterComponentPaddingValue,
        ),
        indicatorCenterAndOuterComponentPaddingValue,
    )
    val indicatorComponent = indicatorTopComponent
    // The MarkerComponent subclass is created only when one of these three components changes
    // identity.
    return remember(label, indicatorComponent, guideline) {
        object : MarkerComponent(label, indicatorComponent, guideline) {
            init {
                // Indicator diameter in dp; the nested paddings above are applied inside this
                // size.
                indicatorSizeDp = 6f
                labelFormatter = DateMarkerLabelFormatter
            }

            // Reserves space above the chart for the marker label.
            override fun getInsets(
                context: MeasureContext,
                outInsets: Insets,
                horizontalDimensions: HorizontalDimensions,
            ) = with(context) {
                // The top inset is the label height, so a 20-unit-tall label gives 20.
                outInsets.top = label.getHeight(context)
            }
        }
    }
}

/**
 * Passed to setShadow as dp values: a 4dp blur radius and a 2dp downward offset.
 */
private const val LABEL_BACKGROUND_SHADOW_RADIUS_DP = 4f
private const val LABEL_BACKGROUND_SHADOW_DY_DP = 2f

/**
 * Padding between the middle blue layer and the surface core.
 */
val indicatorInnerAndCenterComponentPaddingValue = 5.dp
/**
 * Padding between the outer blue layer and the middle one.
 */
val indicatorCenterAndOuterComponentPaddingValue = 10.dp
/**
 * Vico's marker cornered shape with 5-unit absolute rounded corners.
 */
val labelBackgroundShape = MarkerCorneredShape(Corner.Absolute(5f, RoundedCornerTreatment))
val guidelineThickness = 1.dp
/**
 * A pill-shaped dashed line with 2-unit dashes separated by 2-unit gaps.
 */
val guidelineShape = DashedShape(Shapes.pillShape, 2f, 2f)
