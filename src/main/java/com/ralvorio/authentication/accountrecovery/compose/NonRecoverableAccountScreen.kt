/*
 * Renders a screen with a back-chevron header, a title and subtitle from
 * NonRecoverableAccountScreenState, an optional card for a duplicated account, and a sticky footer
 * with two stacked buttons. DuplicatedAccountDetails builds that card from
 * DomainDuplicatedAccountDetails as two annotated strings, which it hands to a design-system list
 * item. NonRecoverableAccountScreen puts these pieces together and passes each tap to its callback
 * as an AccountRecoveryUserIntent, so the caller decides what happens next. Nothing here holds
 * state of its own, and every visible text comes from the two input objects.
 */
package com.ralvorio.authentication.accountrecovery.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvorio.authentication.accountrecovery.compose.content.NonRecoverableAccountScreenState
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryUserIntent
import com.ralvorio.authentication.accountrecovery.compose.state.DomainDuplicatedAccountDetails
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

/**
 * Draws one small, condensed list item whose label and description are annotated strings, each
 * converted with annotatedData() for DSContent. The values in details are appended exactly as
 * given, with no masking or formatting here, so displayPhoneNumber and displayEmail must already
 * be in display form.
 */
@Composable
fun DuplicatedAccountDetails(
    details: DomainDuplicatedAccountDetails
) {
    // The Box adds large top spacing and the list item adds medium vertical padding of its own, so
    // the space above the card is the sum of both.
    Box(
        modifier = Modifier.padding(top = DS.spacing.semantic.large)
    ) {
        DS.ListItem(
            properties = DSListItem.Properties(
                size = DSListItem.Size.Small,
                density = DSListItem.Density.Condensed,
                context = DSListItem.ListItemContext.ContainedBounds,
                content = DSContent.Properties(
                    // Account holder name in bold, followed by the masked phone number and e-mail
                    label = buildAnnotatedString {
                        // The first newline sits inside the bold size-16 span, so the line break
                        // takes that style, and the phone and email follow on their own lines at
                        // normal weight. For example, name "A", phone "P" and email "E" give the
                        // label "A\nP\nE".
                        withStyle(
                            SpanStyle(
                                fontSize = Global.FontSize.size16,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(details.displayName)
                            append('\n')
                        }
                        withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                            append(details.displayPhoneNumber)
                            append('\n')
                            append(details.displayEmail)
                        }
                    }.annotatedData(),
                    description = buildAnnotatedString {
                        // The leading newline puts an empty line between the email and the
                        // last-login text. lastLogin is inserted as given, so its date format is
                        // whatever the caller supplies.
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append('\n')
                            append("Last login on ${details.lastLogin}")
                        }
                    }.annotatedData(),
                    alignment = DSLabel.Alignment.Left
                ),
            ),
            state = DSListItem.State(),
            modifier = Modifier
                .padding(vertical = DS.spacing.semantic.medium)
        )
    }
}

/**
 * Every button reports through onUserInteraction as an AccountRecoveryUserIntent; the screen holds no
 * navigation logic itself. A null details value hides the account card.
 */
@Composable
fun NonRecoverableAccountScreen(
    screenState: NonRecoverableAccountScreenState,
    details: DomainDuplicatedAccountDetails?,
    onUserInteraction: (AccountRecoveryUserIntent) -> Unit
) {
    // Sets the status bar to the semantic primary background colour, resolved again on each
    // composition.
    StatusBar(color = DS.colors.semantic.background.primary.resolve())
    Column {
        // The header has only a leading back chevron, which emits the dismiss intent.
        DS.PageHeader(
            properties = DSPageHeader.Properties(),
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            icon = DSIcons.Arrows.chevronLeft,
                            context = Context.Standalone
                        )
                    ),
                    state = DSIconButton.State(),
                ) { onUserInteraction(AccountRecoveryUserIntent.OnNonRecoverableAccountDismissed) }
            })
        // The footer buttons go in the properties and the body goes in the trailing lambda.
        // Because the content scroll mode is Sticky, the footer is kept separate from the body.
        // The button group is vertical and stretched, so the primary button sits above the
        // tertiary one and both span the full width.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                type = DSTileFlow.Type.Margin,
                footer = DSTileFlow.Footer(
                    DSButtonGroup.Properties(
                        vertical = true,
                        stretched = true,
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    size = DSButton.Size.Large,
                                    label = screenState.primaryButton.rawData,
                                    hierarchy = DSButton.Hierarchy.Primary,
                                ),
                                state = DSButton.State(),
                            ) { onUserInteraction(AccountRecoveryUserIntent.OnNonRecoverableAccountPrimaryButtonClicked) },
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    size = DSButton.Size.Large,
                                    label = screenState.secondaryButton.rawData,
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                ),
                                state = DSButton.State(),
                            ) { onUserInteraction(AccountRecoveryUserIntent.OnNonRecoverableAccountSecondaryButtonClicked) },
                        ),
                    )
                ),
            ),
            modifier = Modifier.fillMaxSize(),
        ) {
            // The nested Columns stack the text block directly above the optional account card.
            Column {
                Column {
                    // The title becomes the label and the subtitle becomes the description, both
                    // at Large size and across the full width.
                    DS.renderContent(
                        properties = DSContent.Properties(
                            fontType = FontType.Base,
                            label = screenState.title.rawData,
                            description = screenState.subtitle.rawData,
                            size = DSContent.Size.Large
                        ),
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // When details is null, nothing is drawn below the text: there is no
                    // placeholder and no spacing is kept.
                    details?.let { DuplicatedAccountDetails(it) }
                }
            }
        }
    }
}
