/*
 * Draws one numbered step of a vertical timeline as a row at least 80dp tall: a circular marker
 * holding the index, a gap, then a text block. The row writes its measured height into a float
 * state through onSizeChanged. The marker's drawBehind reads that state to stretch connector lines
 * from the marker to the row's top and bottom edges, so neighbouring items join up. isFirst
 * suppresses the top line and isLast the bottom one.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.plainStringData
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.ActivityTimelineItem(
    index: Int,
    text: StringData,
    isFirst: Boolean,
    isLast: Boolean,
) {
    val sizing = DS.sizing.component

    // measured height of the whole row, used to stretch the connector lines
    var rowHeight by remember { mutableFloatStateOf(0f) }

    // This is resolved during composition because LocalContext cannot be read inside the draw
    // lambda. The same color fills the marker and both lines.
    val backgroundColor = DS.colors.background.primary.toColor(LocalContext.current)
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 80.dp)
            .fillMaxWidth()
            .onSizeChanged { sz ->
                rowHeight = sz.height.toFloat()
            },
    ) {
        val markerSize = sizing.medium
        Box(
            modifier = Modifier
                .drawBehind {
                    // connector lines run from the marker to the row's top and bottom edges
                    val lineLength = (rowHeight - size.height) / 2
                    // Example: with an 80px row and a 24px marker, the centred marker starts at
                    // 28px, so lineLength is 28. The top line runs from the marker's top edge up
                    // 28px to the row top. The bottom line runs from the marker's bottom edge at
                    // 24 down to 52, which is the row bottom.
                    if (!isFirst) {
                        drawLine(backgroundColor, Offset(center.x, 0f), Offset(center.x, -lineLength))
                    }
                    if (!isLast) {
                        drawLine(
                            backgroundColor,
                            Offset(center.x, size.height),
                            Offset(center.x, size.height + lineLength)
                        )
                    }
                    // The circle is drawn after the lines and behind the Box content, so the index
                    // label sits on top of the filled circle.
                    drawCircle(backgroundColor, radius = markerSize.toPx() / 2)
                }
                .align(Alignment.CenterVertically)
                .width(markerSize)
                .height(markerSize),
        ) {
            Label(
                properties = DSLabel.Properties(
                    stringData = plainStringData(index.toString())
                ),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = DS.spacing.vertical.small)
            )
        }
        Spacer(modifier = Modifier.width(DS.spacing.horizontal.large))
        // When the text wraps, this block's large vertical padding, not only the 80dp minimum,
        // sets the row height, and the connector lines grow with it.
        ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = text
            ),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(vertical = DS.spacing.vertical.large)
        )
    }
}
