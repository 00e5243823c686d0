/*
 * Renders a vertical list of three explainer rows, each showing an icon beside a text block, with
 * dividers between the rows. DDSetupExplainer picks the text and icon for each row, and
 * ExplainerItem lays out a single row. The first two rows use plain string resources. The third
 * row's text is an annotated string whose final part is bold. Each item draws only the divider
 * above itself, so the outer function adds one last divider to close the list at the bottom.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun DDSetupExplainer() {
    Column {
        ExplainerItem(
            data = resourceData(R.string.explainer_header_stay),
            painter = painterResource(R.drawable.ic_apps)
        )
        ExplainerItem(
            data = resourceData(R.string.explainer_header_faster),
            painter = painterResource(R.drawable.ic_ms_timer)
        )
        // The third row's text is built from two resources, not one, so that the second string can
        // be bolded while the first keeps its regular weight.
        val data = buildAnnotatedString {
            // The first resource takes one format argument, and the literal passed here is
            // inserted as-is into the displayed text.
            append(stringResource(R.string.explainer_body_pay, "Chase *1234"))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.explainer_body_tap))
            }
        }.let {
            // Wraps the annotated string as StringData, so this row goes through the same
            // ExplainerItem parameter as the plain resource rows above.
            it.annotatedData()
        }
        ExplainerItem(
            data = data,
            painter = painterResource(R.drawable.ic_bank),
        )
        // ExplainerItem draws a divider only above its own row, so without this call the last row
        // would have no divider below it.
        DS.divider()
    }
}

/**
 * Lays out one row from top to bottom as a divider, a medium gap, the icon and text row, and
 * another medium gap. Between two consecutive items this gives a gap, a divider and a gap, and the
 * spacing always comes from the item's own spacers.
 */
@Composable
fun ExplainerItem(
    data: StringData,
    painter: Painter
) {
    Column {
        DS.divider()
        Spacer(Modifier.height(DS.spacing.gap.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon has a null contentDescription, so it is treated as decorative and only the
            // text is announced. It stays a fixed 64dp square whatever the text's height.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(64.dp)
            )
            // The horizontal gap between icon and text uses the same medium token as the vertical
            // gaps.
            Spacer(Modifier.width(DS.spacing.gap.medium))
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    description = data
                )
            )
        }
        Spacer(Modifier.height(DS.spacing.gap.medium))
    }
}
