/*
 * Holds login input as a contact, a credential and a credential type, and adds two composables in
 * the companion object that use none of those fields. Content builds a full-width column with an
 * optional label row and an optional description row, and `properties.size` picks their typography
 * and the gap between them. SetupConfirmationScreen stacks a transparent header, an illustration
 * chosen by the confirmation state and a tile flow with a sticky continue button, all inside a
 * themed surface. Both composables take everything from their parameters and keep no state of
 * their own.
 */
package com.ralvorio.data.authentication.usecases.login

import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationContent
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.content.content.renderIcon
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.data.authentication.R

/**
 * Being a data class, equality, hashCode, toString and copy all cover the three constructor
 * properties.
 */
data class LoginParams(
    val contact: String,
    val credential: String,
    val credentialType: CredentialType
) {
    companion object {
        @JvmStatic
        @Composable
        fun Content(
            ds: DS,
            properties: DSContent.Properties,
            modifier: Modifier = Modifier,
            testTags: DSContent.TestTags? = null,
        ) {
            // The xxs gap is used only by the right and center arrangements below, and
            // SpaceBetween ignores it.
            val spacing = ds.spacing.gap.xxs
            // Right packs each row's children to the end with an xxs gap, and Center centres them
            // with the same gap. Any other alignment falls to SpaceBetween, which pushes the
            // optional icon button to the far edge, away from the icon-and-text group. Both the
            // label row and the description row use this arrangement.
            val arrangement = when (properties.alignment) {
                DSLabel.Alignment.Right -> Arrangement.spacedBy(spacing, Alignment.End)
                DSLabel.Alignment.Center -> Arrangement.spacedBy(spacing, Alignment.CenterHorizontally)
                else -> Arrangement.SpaceBetween
            }
            // Shared by the outer column and both content rows
            val contentModifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)

            // Children are stacked top to bottom and aligned to the start, while each row handles
            // its own horizontal arrangement.
            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // With a null label the label row is skipped entirely, so the column may show only
                // a description, or nothing when both are null.
                if (properties.label != null) {
                    Row(
                        horizontalArrangement = arrangement,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = contentModifier
                    ) {
                        // Grouping the icon and label in an inner row makes the outer arrangement
                        // treat them as one child, with the icon button as the second child.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is drawn before the label text, so it sits on the leading
                            // side.
                            ds.renderIcon(
                                properties = properties,
                                tags = testTags,
                            )
                            // The label gets a test tag only when testTags is non-null, and it is
                            // built from that object's label field.
                            ds.Label(
                                testTags = testTags?.let { DSLabel.TestTags(it.label) },
                                properties = DSLabel.Properties(
                                    stringData = properties.label,
                                    typography = when (properties.size) {
                                        // Display sizes map to display typography and Heading1
                                        // maps to heading typography. Every other size uses label
                                        // typography, and Medium2 reuses Label Medium, the same as
                                        // Medium. Because there is no else branch, the `when`
                                        // compiles only if every DSContent.Size value is listed.
                                        DSContent.Size.DisplayXL -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.XL)
                                        DSContent.Size.DisplayLarge -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Large)
                                        DSContent.Size.DisplayMedium -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Medium)
                                        DSContent.Size.DisplaySmall -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Small)
                                        DSContent.Size.Heading1 -> DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading1)
                                        DSContent.Size.XXL -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XXL)
                                        DSContent.Size.XL -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XL)
                                        DSContent.Size.Large -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                                        DSContent.Size.Medium -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                                        DSContent.Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                                        DSContent.Size.XS -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
                                        DSContent.Size.Medium2 -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                                    },
                                    color = properties.overrideContentColor
                                        ?: ds.colors.foreground.primary,
                                    alignment = properties.alignment,
                                    enableAlignmentLine = properties.alignIconTo == DSContent.AlignIconTo.Label
                                )
                            )
                        }
                        // The button is drawn only when the label has an icon button attached, and
                        // it follows the icon-and-text group inside the row.
                        if (properties.labelIconButton != null) {
                            ds.Button(
                                properties = properties.labelIconButton.properties.copy(
                                    size = properties.toButtonSize().let {
                                        // Either branch gives the button's own configured size. If
                                        // toButtonSize() returns Small for a button set to Large,
                                        // the first branch keeps Large, and when the two are equal
                                        // `it` is that same size. The modifier below sets the
                                        // height from that same configured size.
                                        if (it != properties.labelIconButton.properties.size) properties.labelIconButton.properties.size else it
                                    }
                                ),
                                state = properties.labelIconButton.state,
                                modifier = Modifier.height(
                                    properties.labelIconButton.properties.size.height
                                ),
                                testTags = testTags?.labelIconButtonTag,
                                onClick = properties.labelIconButton.onClick
                            )
                        }
                    }
                }
                // The spacer appears only when both a label and a description are shown. Display
                // sizes get the xl gap, Heading1 and XXL get the large gap, and every other size
                // gets the none gap. For example, Heading1 with both texts inserts
                // ds.spacing.gap.large between the rows.
                if (properties.label != null && properties.description != null) {
                    Spacer(
                        modifier = Modifier.height(
                            when (properties.size) {
                                DSContent.Size.DisplayXL -> ds.spacing.gap.xl
                                DSContent.Size.DisplayLarge -> ds.spacing.gap.xl
                                DSContent.Size.DisplayMedium -> ds.spacing.gap.xl
                                DSContent.Size.DisplaySmall -> ds.spacing.gap.xl
                                DSContent.Size.Heading1 -> ds.spacing.gap.large
                                DSContent.Size.XXL -> ds.spacing.gap.large
                                else -> ds.spacing.gap.none
                            }
                        )
                    )
                }
                // The description row adds contentSpacingExtra as bottom padding on top of the
                // shared full-width, intrinsic-height modifier.
                if (properties.description != null) {
                    Row(
                        horizontalArrangement = arrangement,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = contentModifier.padding(bottom = properties.contentSpacingExtra)
                    ) {
                        // This inner row aligns to the top, unlike the label row's vertical
                        // centring, so the start of the text lines up with the hidden icon slot.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The icon is drawn again at alpha 0, which makes it invisible while
                            // it still takes up its width. This makes the description text start
                            // at the same horizontal offset as the label text above it.
                            ds.renderIcon(
                                properties = properties,
                                tags = testTags,
                                modifier = Modifier.alpha(0f)
                            )
                            // The description gets a test tag only when testTags is non-null, and
                            // it is built from that object's description field.
                            ds.Label(
                                testTags = testTags?.let { DSLabel.TestTags(it.description) },
                                properties = DSLabel.Properties(
                                    stringData = properties.description,
                                    typography = when (properties.size) {
                                        // Sizes from DisplayXL through XL all use Text Large,
                                        // Large uses Text Medium, Medium uses Text Small, and
                                        // Small and XS use Text XS. Medium2 alone switches to
                                        // Label Medium typography instead of a text style.
                                        DSContent.Size.DisplayXL -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                                        DSContent.Size.DisplayLarge -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                                        DSContent.Size.DisplayMedium -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                                        DSContent.Size.DisplaySmall -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                                        DSContent.Size.Heading1 -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                                        DSContent.Size.XXL -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                                        DSContent.Size.XL -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                                        DSContent.Size.Large -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                                        DSContent.Size.Medium -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
                                        DSContent.Size.Small -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
                                        DSContent.Size.XS -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
                                        DSContent.Size.Medium2 -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                                    },
                                    color = properties.overrideContentColor
                                        ?: ds.colors.foreground.secondary,
                                    alignment = properties.alignment,
                                    enableAlignmentLine = properties.alignIconTo == DSContent.AlignIconTo.Description
                                )
                            )
                        }
                        // This mirrors the label-row button, but it reads descriptionIconButton
                        // and its test tag.
                        if (properties.descriptionIconButton != null) {
                            ds.Button(
                                properties = properties.descriptionIconButton.properties.copy(
                                    size = properties.toButtonSize().let {
                                        // As in the label row, either branch gives the description
                                        // button's own configured size.
                                        if (it != properties.descriptionIconButton.properties.size) properties.descriptionIconButton.properties.size else it
                                    }
                                ),
                                state = properties.descriptionIconButton.state,
                                modifier = Modifier.height(
                                    properties.descriptionIconButton.properties.size.height
                                ),
                                testTags = testTags?.descriptionIconButtonTag,
                                onClick = properties.descriptionIconButton.onClick
                            )
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun SetupConfirmationScreen(
            state: ConfirmationScreen,
            onContinue: () -> Unit
        ) {
            // Everything is drawn inside BankConnectionInput.ThemedSurface, so the header,
            // illustration and tile flow take on whatever theme that surface provides.
            BankConnectionInput.ThemedSurface {
                // The column stacks the header, illustration and tile flow in that order, with no
                // extra spacing or modifiers.
                Column {
                    // Only transparency is set on the page header, so every other header property
                    // keeps its default.
                    DS.PageHeader(properties = DSPageHeader.Properties(
                            transparent = true,
                        )
                    )
                    // The illustration is an oversized, cropped image placed centre-left in a
                    // fixed 21:9 box.
                    DS.IllustrationContainer(properties = DSIllustrationContainer.Properties(
                            illustration = when (state) {
                                // The `when` has no else branch, so it compiles only if
                                // EmailConfirmation and HRConfirmation cover every
                                // ConfirmationScreen value.
                                ConfirmationScreen.EmailConfirmation -> ofResource(R.drawable.gif_email_confirmationpng)

                                ConfirmationScreen.HRConfirmation -> ofResource(R.drawable.image_celebration_illustration)
                            },
                            type = DSIllustrationContainer.Type.OverSizedCropped(),
                            position = DSIllustrationContainer.Position.CenterLeft,
                            aspectRatio = DSFixedAspectRatio.Properties(aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine)
                        )
                    )
                    // With the sticky scroll mode the footer stays in place while the content
                    // scrolls. The footer group holds a single large continue button laid out
                    // horizontally, with default state, and onContinue is passed straight through
                    // as its click handler.
                    DS.TileFlow(properties = DSTileFlow.Properties(
                            contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                            footer = DSTileFlow.Footer(
                                properties = DSButtonGroup.Properties(
                                    buttons = listOf(
                                        DSButtonGroup.Button(
                                            properties = DSButton.Properties(
                                                label = stringData(R.string.continue_text),
                                                size = DSButton.Size.Large
                                            ),
                                            state = DSButton.State(),
                                            onClick = onContinue
                                        )
                                    ),
                                    vertical = false
                                )
                            )
                        )
                    ) {
                        // The body of the tile flow is delegated to ConfirmationContent, which
                        // gets the same state used to pick the illustration.
                        ConfirmationContent(state)
                    }
                }
            }
        }
    }
}
