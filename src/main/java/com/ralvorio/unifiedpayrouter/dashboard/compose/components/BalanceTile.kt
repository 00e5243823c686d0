/*
 * Shows a centered balance block: an amount as money text, then a row holding a payday label and
 * an info icon. The caller gives the amount in cents, the label text, the outer modifier and an
 * optional tooltip callback. When the callback is null, the row ignores taps.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun BalanceTile(
    amountInCents: Long,
    formattedPaydayLabel: String,
    modifier: Modifier,
    onTooltipClick: (() -> Unit)?,
) {
    // fillMaxWidth is chained onto the caller's modifier, so the tile always spans the available
    // width and centers both children. Stack spacing separates the amount from the label row.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The raw Long is wrapped in Cents unchanged, and MoneyTextWithSuperscript does all the
        // formatting.
        MoneyTextWithSuperscript(
            cents = Cents(amountInCents),
        )

        // The label row is only clickable when a tooltip handler is given, without a ripple
        Row(
            modifier = onTooltipClick?.let {
                // remember runs only on the non-null branch, so the interaction source is made
                // again each time the callback goes from null to non-null.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = it,
                )
            } ?: Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = formattedPaydayLabel.rawData,
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    color = DS.colors.text.secondary,
                ),
            )
            Spacer(modifier = Modifier.width(DS.spacing.stack.small))
            // The icon has no click handler of its own, so tapping it only reaches the row's click
            // when a callback is set.
            DS.Icon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.XS,
                    context = Context.Standalone,
                    icon = DSIcons.AlertsFeedback.infoCircle,
                ),
            )
        }
    }
}
