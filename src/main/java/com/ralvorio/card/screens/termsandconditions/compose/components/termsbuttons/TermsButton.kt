/*
 * Renders one terms link as a design-system button with a fixed look: extra-small size, secondary
 * hierarchy and an up-right arrow icon on the right, so callers supply only the label resource, an
 * optional test tag and the click handler.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.termsbuttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The label is resolved from the string resource through resourceData, and a default
 * DSButton.State is always passed, so callers cannot set the button's state through this function.
 */
@Composable
fun TermsButton(
    @StringRes labelResId: Int,
    testTag: String = "",
    onClick: () -> Unit,
) = DS.Button(
    properties =
        DSButton.Properties(
            label = labelResId.resourceData(),
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Secondary,
            rightSlotIcon = DSIcon.Properties(icon = DSIcons.Arrows.arrowUpRight),
        ),
    state = DSButton.State(),
    testTags = DSButton.TestTags(buttonTag = testTag),
    onClick = onClick,
)
