/*
 * Composable helpers that build design-system pieces for the early pay upgrade value prop screens.
 * buildPrimaryButtonGroup returns button group properties for the caller to render, with one
 * primary button whose label is picked from two flags. showValueProp draws a row with a
 * non-clickable icon from showIconButton next to a column holding a title above a description. The
 * string getters resolve resources, so they can only be called during composition. The object
 * holds no state between calls.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

object EarlyPayUpgradeComposeUtils {

    /**
     * Draws nothing itself. It returns DSButtonGroup.Properties with one primary button, and the
     * caller renders them.
     */
    @Composable
    fun buildPrimaryButtonGroup(
        onPrimaryPress: () -> Unit,
        size: DSButton.Size.Large,
        isDDUpgradeV2Test: Boolean,
        isMpoFlow: Boolean
    ): DSButtonGroup.Properties {
        // If either flag is true, the MPO label is used. For example, isMpoFlow = false with
        // isDDUpgradeV2Test = true still gives the MPO label, and only both false gives the
        // standard label.
        val buttonTextId =
            if (isMpoFlow || isDDUpgradeV2Test) {
                R.string.ddupgrade_value_prop_mpo_cta_primary_button
            } else {
                R.string.ddupgrade_value_prop_cta_primary_button
            }

        // Wraps the chosen resource id as StringData, which the button properties take as their
        // label.
        val stringData = resourceData(buttonTextId)

        // The fixed test tag lets UI tests find the button whichever label was chosen.
        // onPrimaryPress is passed through unchanged as the button's action.
        return DSButtonGroup.Properties(
            buttons =
                ComposeHelpers.createButtonList(
                    DSButton.Properties(
                        label = stringData,
                        size = size,
                        hierarchy = DSButton.Hierarchy.Primary,
                    ),
                    DSButton.State(),
                    testTags =
                        DSButton.TestTags(
                            DDTestTags.DD_UPGRADE_VALUE_PROP_CTA_TAG,
                        ),
                    onPrimaryPress,
                ),
            vertical = true,
            stretched = true,
        )
    }

    /** The words shown for the bank account when none is known. */
    @Composable
    fun getGenericBankAccountCopy(): String = stringResource(R.string.early_pay_upgrade_generic_bank_account_copy)

    /**
     * Flattens the resolved title to its plain text, so any span styling in the resource is
     * dropped.
     */
    @Composable
    fun getUpgradeTitle(): String = resourceData(R.string.ddupgrade_value_prop_title).toAnnotatedString().text

    /**
     * Wraps the image in a standalone DSIcon and shows it as a tertiary DS icon button. The size
     * defaults to Medium, and the modifier is applied to the button.
     */
    @Composable
    fun showIconButton(
        icon: ImageData,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        size: DSButton.Size = DSButton.Size.Medium,
    ) {
        val properties = DSIcon.Properties(context = Context.Standalone, icon = icon)
        val iconButtonProperties: DSIconButton.Properties =
            DSIconButton.Properties(
                size = size,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = properties,
            )
        // A fresh default DSIconButton.State is passed, so callers have no way to set the button's
        // state.
        DS.IconButton(
            properties = iconButtonProperties,
            state = DSIconButton.State(),
            modifier = modifier,
            onClick = onClick,
        )
    }

    /**
     * Title and description may be null. Each is passed unchanged into its own DSContent block.
     */
    @Composable
    fun showValueProp(
        title: StringData?,
        description: StringData?,
        icon: ImageData,
        modifier: Modifier = Modifier,
    ) {
        // Start and top alignment put the icon and the first text line at the top left of the row.
        // The modifier applies to the whole row.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The empty onClick makes the icon inert here. The offset moves it up 8dp without
            // changing the space it takes in the Row. Large overrides the Medium default.
            showIconButton(
                icon = icon,
                onClick = {},
                modifier = Modifier.offset(y = (-8).dp),
                size = DSButton.Size.Large
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is set only as the label, at Large size and left-aligned.
                DS.renderContent(
                    properties =
                        DSContent.Properties(
                            size = DSContent.Size.Large,
                            alignment = DSLabel.Alignment.Left,
                            label = title,
                        ),
                )
                // Adds the design system's small vertical spacing between the title and the
                // description.
                Spacer(modifier = Modifier.height(DS.spacing.vertical.small))
                // The description is set only as the description field, at Medium size, so it
                // renders smaller than the title.
                DS.renderContent(
                    properties =
                        DSContent.Properties(
                            alignment = DSLabel.Alignment.Left,
                            description = description,
                            size = DSContent.Size.Medium
                        ),
                )
            }
        }
    }
}
