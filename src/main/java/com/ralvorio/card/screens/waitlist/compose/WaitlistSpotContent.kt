/*
 * Lays out the waitlist position block as a centred, padded column with three rows: a heading from
 * resources, the spot value in large type, and a centred description. The spot text is fixed when
 * the class is built, and the two labels come from string resources, so only the middle row
 * changes between instances.
 */
package com.ralvorio.card.screens.waitlist.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvorio.card.R
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.resources.stringData

/**
 * waitlistSpot is shown verbatim, so any formatting such as digit grouping or a leading symbol
 * must already be in the string.
 */
internal class WaitlistSpotContent(
    private val waitlistSpot: String,
) {
    @Composable
    operator fun invoke() {
        val ds = DS
        val spacing = ds.tokens.global.spacing
        // Only horizontal centring is set on the column, and Top arrangement stacks the rows with
        // no gap, so all spacing comes from the 24 padding around the whole block.
        Column(
            modifier = Modifier.padding(spacing._24),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            ds.Label(
                properties = DSLabel.Properties(
                    stringData = R.string.waitlist_spot_title.stringData(),
                    typography = DSLabel.Typography.Marketing.Heading(
                        size = DSLabel.Typography.Marketing.Heading.Size.Heading3,
                    ),
                ),
            )
            // This row uses its own regular font at 36 sp and weight 400, rather than a
            // design-system typography style, so theme typography changes leave it untouched.
            WaitlistDashboardText(
                fontFamily = FontFamily(Font(R.font.mori_regular)),
                fontWeight = FontWeight.W400,
                fontSize = 36.sp,
                text = waitlistSpot,
            )
            // Unlike the heading, this label sets Center alignment, which lets its text centre
            // when it wraps onto several lines.
            ds.Label(
                properties = DSLabel.Properties(
                    stringData = R.string.waitlist_spot_description.stringData(),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Medium,
                    ),
                    alignment = DSLabel.Alignment.Center,
                ),
            )
        }
    }
}
