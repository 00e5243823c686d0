/*
 * Draws the bottom bar of the pay-split editor: a divider, then an optional text label with a
 * tappable link, then a row holding a circular add button and equal-width reset and save buttons.
 * The composable keeps no state of its own; the caller supplies the enabled flags and the link
 * text, and every tap goes straight to one of the passed callbacks. The link label is shown only
 * when at least one of the two buttons is enabled and the link text has content.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.textLink
import com.ralvorio.design_system.resources.toStringDataBuilder
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.R

/**
 * Side length, in dp, of the circular add button; it is a plain Float and becomes a Dp only at the
 * use site through .dp.
 */
val footerHeight: Float = 60f

/**
 * Both buttons default to disabled, and onLinkClick defaults to a no-op, so a caller that sets
 * only the three required callbacks gets a footer without the link label.
 */
@Composable
fun EditPaySplitFooter(
    onAddClick: () -> Unit,
    onResetClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
    resetEnabled: Boolean = false,
    saveEnabled: Boolean = false,
    linkText: String? = null,
    onLinkClick: () -> Unit = {}
) {
    // The caller's modifier comes first, so its constraints apply before the full width and
    // surface background added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = DS.colors.surface.background.resolve())
    ) {
        // A 1dp divider marks the top edge of the footer.
        DS.divider(modifier = Modifier.height(1.dp))
        // The medium spacedBy gap appears only when the label is present, because the button row
        // is otherwise the only child.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.layout.horizontal)
                .padding(vertical = DS.spacing.component.large),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.component.medium)
        ) {
            // For example, resetEnabled=true with linkText="  " shows nothing, because isNotBlank
            // is false; a null linkText yields null, which is not equal to true. Once the check
            // passes, linkText is smart-cast to non-null for toStringDataBuilder.
            if ((saveEnabled || resetEnabled) && linkText?.isNotBlank() == true) {
                // The link span takes its font size from the Small text typography, the same size
                // the label itself uses, so the link text matches the surrounding text.
                DS.Label(
                    modifier = Modifier.fillMaxWidth(),
                    properties = DSLabel.Properties(
                        stringData = linkText.toStringDataBuilder()
                            .textLink(
                                text = stringResource(R.string.edit_pay_split_delete_allocation),
                                style = DSSpanStyle.LinkText(fontSize = DSLabel.Typography.Base.Text.Size.Small.resolveStyle().fontSize),
                                onClick = onLinkClick
                            )
                            .build(),
                        typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small),
                        alignment = DSLabel.Alignment.Left
                    )
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(DS.spacing.component.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The string is read here because stringResource needs composable scope and the
                // semantics lambda below does not provide it.
                val addContentDescription = stringResource(R.string.add)
                // Padding is applied after clickable, so it insets only the icon and the whole
                // 60dp circle stays tappable.
                Box(
                    modifier = Modifier
                        .size(footerHeight.dp)
                        .border(
                            width = DS.borderWidth.default,
                            color = DS.colors.border.bounds.resolve(),
                            shape = CircleShape
                        )
                        .background(color = Color.Transparent, shape = CircleShape)
                        .semantics {
                            // Gives the icon-only button a spoken label for accessibility
                            // services.
                            contentDescription = addContentDescription
                        }
                        .clickable { onAddClick() }
                        .padding(all = DS.spacing.component.small),
                    contentAlignment = Alignment.Center
                ) {
                    val plusIcon = DSIcons.General.plus
                    DS.Icon(
                        properties = DSIcon.Properties(
                            size = DSIcon.Size.XXL,
                            icon = plusIcon,
                            context = Context.Contained
                        )
                    )
                }
                // weight(1f) gives this row the width left after the fixed-size circle, and each
                // button's own weight(1f) splits that width equally between them.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(
                        DS.spacing.component.small
                    )
                ) {
                    // Reset uses the Secondary hierarchy, and its enabled state comes only from
                    // resetEnabled.
                    DS.Button(
                        modifier = Modifier.weight(1f),
                        properties = DSButton.Properties(
                            label = rawData(stringResource(R.string.reset)),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Secondary
                        ),
                        state = DSButton.State(enabled = resetEnabled),
                        onClick = onResetClick
                    )
                    // Save uses the Primary hierarchy, and its enabled state comes only from
                    // saveEnabled.
                    DS.Button(
                        modifier = Modifier.weight(1f),
                        properties = DSButton.Properties(
                            label = rawData(stringResource(R.string.save_cta)),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        state = DSButton.State(enabled = saveEnabled),
                        onClick = onSaveClick
                    )
                }
            }
        }
    }
}
