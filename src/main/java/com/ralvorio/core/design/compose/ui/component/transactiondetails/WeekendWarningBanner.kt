/*
 * Draws a one-row weekend warning: a yellow-tinted alert icon, a small gap, then the caller's text
 * in a bold span shown as a small primary-coloured label. The row fills the available width and
 * adds its own padding. For accessibility it is grouped as one traversal unit, and changes to the
 * text are announced politely. The caller supplies only the text and an optional outer modifier.
 */
package com.ralvorio.core.design.compose.ui.component.transactiondetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.theme.DS

/**
 * Weekend banner: a minimal warning row with a tinted alert icon followed by the warning text in bold.
 *
 * @param warningText Warning text shown in the banner
 * @param modifier Modifier to apply to the root layout
 */
@Composable
internal fun WeekendWarningBanner(
    warningText: String,
    modifier: Modifier = Modifier,
) {
    // The yellow token is resolved here and passed to the icon as a tint, so the alert icon draws
    // in this colour instead of the painter's own colours.
    val warningColor = DS.tokens.global.color.yellow.shade600.resolve()

    // The caller's modifier comes first in the chain, so its constraints apply outside the
    // full-width fill and the inner padding added here.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DS.spacing.gap.small,
                    vertical = DS.spacing.y.xs,
                )
                .semantics { isTraversalGroup = true },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding is inside the fixed 20dp box, so the icon gets 20dp minus the xs padding
        // to draw in. The null description means the icon adds no spoken text.
        Image(
            painter = DSIcons.AlertsFeedback.alert.painter(),
            contentDescription = null,
            modifier =
                Modifier
                    .size(20.dp)
                    .padding(end = DS.spacing.gap.xs)
                    .semantics { role = Role.Image },
            colorFilter = ColorFilter.tint(warningColor),
        )
        // The visible space between icon and text is this xs spacer plus the icon's own xs end
        // padding.
        Spacer(Modifier.width(DS.spacing.gap.xs))
        // The whole warning is wrapped in one bold span, so the label receives annotated text
        // instead of a plain string.
        val formattedText =
            buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(warningText)
                }
            }
        // A weight of 1 gives the label the width left after the icon and spacer, so long warnings
        // wrap inside the row. The polite live region lets screen readers announce a changed
        // warning without interrupting current speech.
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData = formattedText.annotatedData(),
                    typography =
                        DSLabel.Typography.Base.Text(
                            size = DSLabel.Typography.Base.Text.Size.Small,
                        ),
                    color = DS.colors.semantic.text.primary,
                ),
            modifier =
                Modifier
                    .weight(1f)
                    .semantics { liveRegion = LiveRegionMode.Polite },
        )
    }
}
