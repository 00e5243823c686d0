/*
 * Lays out an onboarding screen from a LinkDirectDepositUiState and reports every tap as a
 * LinkDirectDepositInteractionEvent through a single callback. LinkDirectDepositScreen stacks
 * three layers. The first is the page content, which never reads the state. The second is a
 * disclosures sheet whose visibility follows showDisclosuresSheet. The third is an error modal
 * that is composed only while errorModalViewState is non-null. None of these composables keep
 * state of their own, so the caller owns both flags and must change them when it receives events
 * such as ViewDisclosuresClicked, DismissDisclosuresClicked, ErrorModalDismissed, ContinueClicked
 * or LinkClicked.
 */
package com.ralvorio.onboarding.linkdirectdeposit.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositInteractionEvent
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositUiState

/**
 * The main Link Direct Deposit screen content.
 *
 * @param viewState The current UI state.
 * @param onInteractionEvent Callback to handle user interactions.
 */
@Composable
fun LinkDirectDepositScreen(
    viewState: LinkDirectDepositUiState,
    onInteractionEvent: (LinkDirectDepositInteractionEvent) -> Unit,
) {
    // Box draws its children in declaration order, so the sheet sits above the page content, and
    // the error modal, composed last, sits above both.
    Box(modifier = Modifier.fillMaxSize()) {
        // The page content takes only the callback, so its text and buttons look the same for
        // every state.
        ScrollableContent(
            onInteractionEvent = onInteractionEvent
        )
        DisclosuresSheet(
            viewState = viewState,
            onInteractionEvent = onInteractionEvent
        )
        ErrorModal(
            viewState = viewState,
            onInteractionEvent = onInteractionEvent
        )
    }
}

/**
 * The content area with header, title, intro text, disclosures, and buttons.
 */
@Composable
private fun ScrollableContent(
    onInteractionEvent: (LinkDirectDepositInteractionEvent) -> Unit
) {
    // The header sits at the top, and the middle column's weight(1f) gives it whatever height is
    // left, which pushes the disclosures text and continue button to the bottom. For example, on
    // an 800dp screen with a 56dp header, 60dp of disclosures text and an 80dp button, the middle
    // column gets 604dp.
    Column(
        modifier = Modifier.fillMaxHeight()
    ) {
        // page header
        Header()
        // central content with title and description
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .testTag("LinkDirectDepositScrollableContent")
        ) {
            // title
            Title()
            // description
            LinkDirectDepositScreenContentEmpty()
            // view disclosures button
            ViewDisclosuresButton(
                onInteractionEvent = onInteractionEvent
            )
            // Illustration
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The weighted Box around this image centers it in the height the middle column
                // has left. FillWidth scales it to the box width inside 36dp of padding, and the
                // null contentDescription marks it as decorative for accessibility services.
                Image(
                    painter = painterResource(2131233110),
                    contentDescription = null,
                    modifier = Modifier.padding(36.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
        // disclosures text
        DisclosuresText(
            onInteractionEvent = onInteractionEvent
        )
        // continue button
        ContinueButton(
            onInteractionEvent = onInteractionEvent
        )
    }
}

/**
 * Uses default PageHeader properties, so this screen passes no title or actions to the header.
 */
@Composable
private fun Header() {
    DS.PageHeader(
        properties = DSPageHeader.Properties()
    )
}

@Composable
private fun Title() {
    // pageMargin is applied on all four sides, so the title is inset from the header above as well
    // as from the screen edges.
    Box(
        modifier = Modifier.padding(DS.spacing.y.pageMargin)
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                // screen title
                stringData = stringResource(2131954940).toStringData(),
                typography = DSLabel.Typography.Marketing.Heading(
                    size = DSLabel.Typography.Marketing.Heading.Size.Heading2
                ),
            ),
            modifier = Modifier.testTag("LinkDirectDepositTitle")
        )
    }
}

/**
 * Two paragraphs of introductory text below the title.
 */
@Composable
private fun LinkDirectDepositScreenContentEmpty() {
    // The horizontal margin matches the title, and space16 separates this block from the title and
    // the two paragraphs from each other.
    Column(
        modifier = Modifier
            .padding(horizontal = DS.spacing.y.pageMargin)
            .padding(top = DS.tokens.global.spacing.space16)
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringResource(2131954926).toStringData(),
                typography = DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.Medium,
                )
            )
        )
        Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space16))
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringResource(2131954927).toStringData(),
                typography = DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.Medium,
                )
            )
        )
    }
}

/**
 * Primary action button for continuing the onboarding process.
 */
@Composable
private fun ContinueButton(
    onInteractionEvent: (LinkDirectDepositInteractionEvent) -> Unit
) {
    // fillMaxWidth comes before padding, so the button spans the full width minus pageMargin on
    // each side, with space16 above and below. This button is the only place that sends
    // ContinueClicked.
    DS.Button(
        properties = DSButton.Properties(
            label = stringResource(2131954930).toStringData(),
            size = DSButton.Size.Large,
        ),
        state = DSButton.State(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DS.spacing.y.pageMargin,
                vertical = DS.tokens.global.spacing.space16
            ),
        testTags = DSButton.TestTags("LinkDirectDepositContinueButton"),
        onClick = {
            onInteractionEvent(LinkDirectDepositInteractionEvent.ContinueClicked)
        }
    )
}


/**
 * Button to show the disclosures sheet.
 */
@Composable
private fun ViewDisclosuresButton(
    onInteractionEvent: (LinkDirectDepositInteractionEvent) -> Unit
) {
    // Without fillMaxWidth the XS secondary button keeps its natural width. It sends
    // ViewDisclosuresClicked, the same event as the inline link in DisclosuresText, so both entry
    // points reach the same handler.
    DS.Button(
        properties = DSButton.Properties(
            label = stringResource(2131954941).toStringData(),
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Secondary
        ),
        state = DSButton.State(),
        modifier = Modifier
            .padding(horizontal = DS.spacing.y.pageMargin)
            .padding(top = DS.tokens.global.spacing.space20),
        testTags = DSButton.TestTags("LinkDirectDepositViewDisclosuresButton"),
        onClick = { onInteractionEvent(LinkDirectDepositInteractionEvent.ViewDisclosuresClicked) }
    )
}

/**
 * A composable for displaying an error modal.
 *
 * @param viewState The current UI state containing the error modal state, if any
 * @param onInteractionEvent Callback for the primary action and dismissal
 */
@Composable
private fun ErrorModal(
    viewState: LinkDirectDepositUiState,
    onInteractionEvent: (LinkDirectDepositInteractionEvent) -> Unit
) {
    // Returning early composes nothing while the state is null, so the modal goes away as soon as
    // the caller clears errorModalViewState.
    val errorViewState = viewState.errorModalViewState ?: return

    // showing is fixed to true because the null check above already decides whether the modal
    // exists. The primary button and onDismiss both send ErrorModalDismissed, so the caller
    // handles one event. title, primaryButtonText and the optional description are string resource
    // IDs resolved here, and the content slot stays empty when description is null.
    DS.Modal(
        properties = DSModal.Properties(
           tileProperties = DSTile.Properties(
               header = DSHeader.Properties(
                   context = DSHeader.Context.Standalone,
                   content = DSContent.Properties(
                       size = DSContent.Size.Large,
                       label = stringResource(errorViewState.title).toStringData()
                   )
               ),
               footer = DSTile.Footer(
                   properties = DSButtonGroup.Properties(
                       buttons = listOf(
                           DSButtonGroup.Button(
                               properties = DSButton.Properties(
                                   label = stringResource(errorViewState.primaryButtonText).toStringData(),
                               ),
                               state = DSButton.State(),
                               onClick = {
                                   onInteractionEvent(LinkDirectDepositInteractionEvent.ErrorModalDismissed)
                               }
                           )
                       ),
                       true,
                       true
                   )
               )
           )
        ),
        state = DSModal.State(showing = true),
        content = {
            errorViewState.description?.let { bodyTextRes ->
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = stringResource(bodyTextRes).toStringData(),
                        typography = DSLabel.Typography.Base.Text(
                            size = DSLabel.Typography.Base.Text.Size.Medium,
                        )
                    )
                )
            }
        },
        onDismiss = { onInteractionEvent(LinkDirectDepositInteractionEvent.ErrorModalDismissed) }
    )
}

/**
 * A modal sheet displaying detailed information about Link disclosures.
 *
 * This composable shows a sheet with clickable links to various disclosures:
 * - FDIC deposit insurance information
 * - Supported banks list
 * - Cash out terms of service
 * - Company website
 *
 * @param viewState The current UI state containing the showDisclosuresSheet flag
 * @param onInteractionEvent Callback function to handle link clicks and dismissal
 */
@Composable
private fun DisclosuresSheet(
    viewState: LinkDirectDepositUiState,
    onInteractionEvent: (LinkDirectDepositInteractionEvent) -> Unit
) {
    // The title and link labels are resolved in this function's composable scope and then handed
    // to the sheet's content lambda. They are resolved even while the sheet is hidden, because the
    // sheet itself is always composed.
    val title = stringResource(2131954931)
    // Each pair links a label string that appears in the title text to the Link value reported
    // when that label is tapped. The pair order here is the order in which the labels are marked
    // clickable.
    val links = listOf(
        Pair(stringResource(2131954933), LinkDirectDepositInteractionEvent.Link.FdicDepositInsurance),
        Pair(stringResource(2131954934), LinkDirectDepositInteractionEvent.Link.SupportedBanks),
        Pair(stringResource(2131954935), LinkDirectDepositInteractionEvent.Link.CashOutTermsOfService),
        Pair(stringResource(2131954932), LinkDirectDepositInteractionEvent.Link.RalvoRio),
    )

    // The sheet stays in composition, and on each recomposition showing is taken from
    // showDisclosuresSheet. Both onDismiss and the close icon send DismissDisclosuresClicked, so
    // the caller receives a single dismiss event whichever way the user closes the sheet.
    DS.Sheet(
        properties = DSSheet.Properties(
            height = DSSheet.Height.MaxDrawer,
        ),
        state = DSSheet.State(
            showing = viewState.showDisclosuresSheet
        ),
        onDismiss = { onInteractionEvent(LinkDirectDepositInteractionEvent.DismissDisclosuresClicked) },
        leadingSlot = {},
        trailingSlot = {
            // Close button
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State(),
                onClick = { onInteractionEvent(LinkDirectDepositInteractionEvent.DismissDisclosuresClicked) },
            )
        },
        content = {
            // Body with links
            DisclosureLinks(
                title = title,
                links = links,
                onInteractionEvent = onInteractionEvent
            )
        }
    )
}

/**
 * Displays clickable disclosure links using the Label composable.
 *
 * @param title Text that contains the link labels
 * @param links List of (label, link) pairs that should be clickable
 * @param onInteractionEvent Callback function to handle link clicks
 */
@Composable
private fun DisclosureLinks(
    title: String,
    links: List<Pair<String, LinkDirectDepositInteractionEvent.Link>>,
    onInteractionEvent: (LinkDirectDepositInteractionEvent) -> Unit,
) {
    // Use the link text color from DS theme
    val linkKeyStyle = SpanStyle(
        color = DS.colors.content.link.primary.resolve(),
        textDecoration = TextDecoration.Underline,
    )

    // Mark each link label inside the title as clickable
    var disclosureText = title.rawBuilder()
    // The result of appendClickable is assigned back to disclosureText on every pass, so each
    // label's mark builds on the earlier ones. With an empty list the title is shown as plain
    // text.
    for ((label, link) in links) {
        // Each lambda captures the link destructured in its own iteration. Tapping the third label
        // therefore reports LinkClicked(CashOutTermsOfService), not the last link in the list.
        disclosureText = disclosureText.appendClickable(label, spanStyle = linkKeyStyle) {
            onInteractionEvent(LinkDirectDepositInteractionEvent.LinkClicked(link))
        }
    }

    // Smallest text style
    val typography = DSLabel.Typography.Base.Text(
        size = DSLabel.Typography.Base.Text.Size.Small,
    )

    // The whole text uses the secondary content color, while the clickable spans keep the link
    // color and underline from linkKeyStyle.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = disclosureText.build(),
            typography = typography,
            color = DS.colors.content.secondary
        ),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Displays the disclosures text with a clickable link using the Content composable.
 *
 * @param onInteractionEvent Callback function to handle link clicks
 */
@Composable
private fun DisclosuresText(
    onInteractionEvent: (LinkDirectDepositInteractionEvent) -> Unit
) {
    // keyPart is used twice: as the format argument inserted into the full sentence, and as the
    // text appendClickable marks. The clickable span therefore covers exactly the inserted words,
    // and both uses must stay the same string.
    val keyPart = stringResource(2131954929)
    // The full text embeds the key part, which becomes the clickable link
    val disclosuresBuilder = stringResource(2131954928, keyPart).rawBuilder()

    // Use the link text color from DS theme
    val linkKeyStyle = SpanStyle(
        color = DS.colors.content.link.primary.resolve(),
        textDecoration = TextDecoration.Underline,
    )

    // Tapping the marked words sends ViewDisclosuresClicked, the same event the secondary button
    // sends.
    val disclosuresData = disclosuresBuilder.appendClickable(keyPart, spanStyle = linkKeyStyle) {
        onInteractionEvent(LinkDirectDepositInteractionEvent.ViewDisclosuresClicked)
    }

    // Unlike the other blocks, this text is inset by space20 horizontally rather than pageMargin.
    // It sits between the weighted middle column and the continue button, so it stays just above
    // the button.
    DS.ContentV2(
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Small,
            alignment = DSLabel.Alignment.Left,
            label = disclosuresData.build()
        ),
        modifier = Modifier
            .padding(horizontal = DS.tokens.global.spacing.space20)
            .padding(top = DS.tokens.global.spacing.space16),
    )
}
