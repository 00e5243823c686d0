/*
 * Renders a leaderboard card with a header label and one row per record, each row holding a round
 * rank badge, the description and a yellow metric chip. LeaderboardSection walks the records and
 * hands each to RecordRow with a rank counted from one, so list order alone decides the ranking.
 * The badge takes its square size from PaddingLayout variant 0.
 */
package com.ralvorio.core.design.compose.ui.component.leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * Groups badge and description at the start and pushes the metric chip to the end with
 * SpaceBetween; index is the 1-based rank passed in by LeaderboardSection.
 */
@Composable
internal fun RecordRow(index: Int, record: LeaderboardRecord) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // PaddingLayout is the innermost modifier below, so the square size it measures is the
            // bounds that the background, circular border and clip are drawn in; a non-square size
            // would turn CircleShape into an oval.
            val badgeBorderColor = DS.colors.border.accent.resolve()
            // Round rank badge: square of at least 16.dp with 6.dp padding around the number
            DS.Label(
                DSLabel.Properties(
                    index.toString().rawData(),
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                    DS.colors.text.secondary
                ),
                Modifier
                    .background(Color.White, RectangleShape)
                    .border(2.dp, badgeBorderColor, CircleShape)
                    .clip(CircleShape)
                    .then(Modifier.layout(PaddingLayout(6.dp, 16.dp, 0)))
            )
            Spacer(Modifier.width(16.dp))

            // Only rank 1 gets the suffix appended to its description; every other row appends an
            // empty string.
            val suffix = if (index == 1) " \uD83C\uDFC6" else ""
            DS.Label(
                DSLabel.Properties(
                    (record.itemDescription + suffix).rawData(),
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                    DS.colors.text.primary
                )
            )
        }
        // The chip clips and fills with the same rounded chip radius, then pads inside it by the
        // chip spacing tokens, so the yellow fill extends past the text by that padding.
        DS.Label(
            DSLabel.Properties(
                record.metricValue.rawData(),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                Global.Color.Yellow.shade600
            ),
            Modifier
                .clip(RoundedCornerShape(DS.radius.chip))
                .background(Global.Color.Yellow.shade100.resolve(), RoundedCornerShape(DS.radius.chip))
                .padding(
                    horizontal = DS.spacing.chip.padding.horizontal,
                    vertical = DS.spacing.chip.padding.vertical
                )
        )
    }
}

/**
 * Fills the width given through modifier and centres each child horizontally; an empty
 * rankedRecords list leaves only the header and its 18.dp spacer.
 */
@Composable
internal fun LeaderboardSection(
    data: LeaderboardData,
    modifier: Modifier = Modifier,
    suffix: String = " \uD83C\uDFC6"
) {
    // Resolved during composition and captured by drawBehind, which paints the full bounds with it
    // beneath the children, covering the white background set earlier in the chain.
    val highlightColor = Global.Color.Yellow.shade300.resolve()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .border(1.dp, Global.Color.Yellow.shade300.resolve(), RoundedCornerShape(12.dp))
            .drawBehind { drawRect(highlightColor) }
            .padding(DS.spacing.section.padding),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DS.Label(
            DSLabel.Properties(
                data.header.rawData(),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                Global.Color.Neutral.shade300
            )
        )
        Spacer(Modifier.height(18.dp))
        // Rank is the list index plus one, and a section-gap spacer follows every row, the last
        // included.
        data.rankedRecords.forEachIndexed { i, record ->
            RecordRow(i + 1, record)
            Spacer(Modifier.height(DS.spacing.section.gap))
        }
    }
}
