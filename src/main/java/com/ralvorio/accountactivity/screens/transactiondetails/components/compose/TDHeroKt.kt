/*
 * Renders the hero block of a transaction detail as a centered column with three parts: a dollar
 * amount, a transfer-out info line and a date line. The amount, texts and type come from state.
 * Properties only pick the amount's display size. Any test tags are forwarded to the matching
 * elements. When tags is null, each element gets a null test tag.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.dollar.DSDollar
import com.ralvorio.design_system.components.content.dollar.DollarAmount
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * The info label and the date label always appear. The type decides only whether a lightning icon
 * follows the info label.
 */
@Composable
internal fun TDHero(
    modifier: Modifier = Modifier,
    properties: TDHero.Properties,
    state: TDHero.State,
    tags: TDHero.TestTags? = null,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The cent total is split by integer division. For example, 12345 becomes 123 dollars and
        // 45 cents. Because Kotlin truncates toward zero, -150 becomes -1 and -50, so both parts
        // keep the sign.
        DS.DollarAmount(
            properties = DSDollar.Properties(
                dollars = state.dollarInCents / 100,
                cents = state.dollarInCents % 100,
                size = when (properties.size) {
                    // Large and Medium both use the Display amount size. Only Small drops to
                    // Jumbo, so choosing between Large and Medium changes nothing here.
                    TDHero.Size.Large, TDHero.Size.Medium -> DSDollar.Size.Display
                    TDHero.Size.Small -> DSDollar.Size.Jumbo
                }
            )
        )
        // Keeps a large stack gap between the amount and the text lines below it.
        Spacer(modifier = Modifier.size(DS.spacing.stack.large))
        with(state) {
            // Only LightningSpeed transfers get the icon row. Every other type takes the plain
            // label branch.
            val hasTransferOutInfo = type == TDHero.Type.LightningSpeed
            // Both branches draw the same info label with the same typography, color and test tag,
            // so tests can find it for any type.
            when {
                hasTransferOutInfo -> {
                    val if_shapes = DSIcons.Shapes
                    // The label and the icon share one vertically centered row, with the icon
                    // placed after the text.
                    Row(
                        verticalAlignment = Alignment.CenterVertically, // Aligns items vertically center
                    ) {
                        DS.Label(
                            properties = DSLabel.Properties(
                                stringData = transferOutInfo.rawData(),
                                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                                color = DS.colors.text.primary
                            ),
                            testTags = tags?.transferOutInfoTags
                        )
                        DS.Icon(
                            properties = DSIcon.Properties(
                                icon = if_shapes.lightningFill
                            ),
                            testTags = tags?.transferOutIconTags
                        )
                    }
                }

                else -> DS.Label(
                    properties = DSLabel.Properties(
                        stringData = transferOutInfo.rawData(),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                        color = DS.colors.text.primary
                    ),
                    testTags = tags?.transferOutInfoTags
                )
            }
            // The date label is drawn for every type and is set off from the info line by a small
            // inset.
            DS.Label(
                modifier = Modifier.padding(top = DS.spacing.inset.small),
                properties = DSLabel.Properties(
                    stringData = transferOutDate.rawData(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                    color = DS.colors.text.primary
                ),
                testTags = tags?.transferOutDateTags
            )
        }
    }
}
