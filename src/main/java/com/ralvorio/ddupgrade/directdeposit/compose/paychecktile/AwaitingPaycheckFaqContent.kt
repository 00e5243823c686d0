/*
 * Lays out an FAQ detail page as a column with a back button, a large title and a body label, all
 * shown as plain text with no styling. ContactSupportButton is kept apart. It emits a full-width
 * primary button and a spacer straight into the caller's layout without a container of its own, so
 * the caller decides where it sits, such as a pinned area below the scrolling content.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.paychecktile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
fun AwaitingPaycheckFaqContent(
    title: String,
    content: String,
    onBackClick: () -> Unit
) {
    // fillMaxSize takes all the space the parent offers, so the column's height depends on how the
    // caller constrains it; the horizontal padding is 24 on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Global.Spacing.space24 )
    ) {

        // Vertical gaps run 16, 40, 8 and 16 from top to bottom, separating the back button, the
        // title and the body.
        Spacer(modifier = Modifier.height(Global.Spacing.space16))

        // Back button
        DS.IconButton(
            properties = DSIconButton.Properties(
                icon = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronLeft
                ),
                size = DSButton.Size.XXL,
                hierarchy = DSButton.Hierarchy.Tertiary
            ),
            state = DSIconButton.State(),
            onClick = onBackClick
        )

        Spacer(modifier = Modifier.height(Global.Spacing.space40))

        // Title
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = title.rawData(),
            )
        )

        // The body label fills the width so long text wraps onto new lines instead of growing
        // sideways.
        Spacer(modifier = Modifier.height(Global.Spacing.space8))

        // Content text
        DS.Label(
            properties = DSLabel.Properties(
                content.rawData(),
                DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.Medium,
                )
            ),
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(Global.Spacing.space16))
    }
}

/**
 * The label comes from a string resource, and the caller owns the click handling. The trailing
 * spacer adds 16 below the button inside whatever parent places it.
 */
@Composable
fun ContactSupportButton(
    onContactSupportClick: () -> Unit
) {
    DS.Button(
        properties = DSButton.Properties(
            label = stringResource(2131953325).rawData(),
            size = DSButton.Size.Large,
            hierarchy = DSButton.Hierarchy.Primary
        ),
        state = DSButton.State(),
        modifier = Modifier.fillMaxWidth(),
        onClick = onContactSupportClick
    )

    Spacer(modifier = Modifier.height(Global.Spacing.space16))
}
