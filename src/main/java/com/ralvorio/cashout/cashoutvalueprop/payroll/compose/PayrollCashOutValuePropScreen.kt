/*
 * Renders a payroll cash-out value proposition screen in Compose from a
 * PayrollCashOutValuePropUiState and turns each tap into a PayrollCashOutValuePropInteractionEvent
 * sent through one callback. PayrollCashOutValuePropScreen maps the events onto Content's
 * callbacks. Content stacks a header and illustration above a scrolling column of title, subtitle,
 * bullets and disclosures button, and pins the legal text and main button below that column. A
 * disclosures sheet is drawn over the screen, and its visibility comes only from the state's
 * showViewDisclosuresSheet flag. Apart from a remembered scroll position and image loader, the
 * composables keep no state of their own.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropInteractionEvent
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropUiState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.buildStringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.images.CoilSvgImageLoader

/**
 * Draws one bullet row: an icon looked up by name through DSIcons.getIcon, a small gap, then the
 * text as large content; the bottom padding spaces consecutive rows apart.
 */
@Composable
private fun ValuePropItem(data: StringData, icon: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.stack.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Icon(
            DSIcon.Properties(
                icon = DSIcons.getIcon(icon)
            )
        )
        Spacer(modifier = Modifier.width(DS.spacing.gap.small))
        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                description = data
            )
        )
    }
}

/**
 * Each bulletPoints entry is read as a pair whose first value names the icon and whose second is
 * the text, drawn in list order; an empty list leaves only the padded, empty column.
 */
@Composable
fun ValuePropList(
    state: PayrollCashOutValuePropUiState
) {
    Column(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (bullet in state.bulletPoints) {
            ValuePropItem(
                data = bullet.second.toString().toStringData(),
                icon = bullet.first
            )
        }
    }
}

/**
 * Lays out the whole screen and draws the content slot last, on top of everything else.
 */
@Composable
private fun Content(
    state: PayrollCashOutValuePropUiState,
    onCloseClick: () -> Unit,
    onGetStartedClick: () -> Unit,
    onViewDisclosuresClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Header(onCloseClick)
                Logo(state)

                // The scroll position is remembered across recompositions, so it resets only when
                // this part leaves and re-enters composition.
                val scrollState = rememberScrollState()
                // Start with the scrollable content at the top.
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this effect runs once when the column first enters
                    // composition, not on each recomposition.
                    scrollState.scrollTo(0)
                }

                // The weight gives this column only the height left after the header, logo, legal
                // text and button are measured, so those stay visible and only the middle part
                // scrolls.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .testTag("PayrollCashOutValuePropScreenScrollableContent"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Title(state)
                    Subtitle(state)
                    ValuePropList(state)
                    ViewDisclosuresButton(state, onViewDisclosuresClick)
                }

                // These two sit outside the scrolling column, so they stay at the bottom however
                // long the middle content is.
                LegalText(state, onLinkClick)
                GetStartedButton(state, onGetStartedClick)
            }
        }

        // Drawn after the inner Box within the outer Box, so this slot overlays the screen;
        // PayrollCashOutValuePropScreen uses it for the disclosures sheet.
        content()
    }
}

/**
 * A full-width large button labelled with ctaText; the two padding values are horizontal xl
 * spacing and vertical space16.
 */
@Composable
fun GetStartedButton(
    state: PayrollCashOutValuePropUiState,
    onClick: () -> Unit
) {
    DS.Button(
        DSButton.Properties(
            label = state.ctaText.toStringData(),
            size = DSButton.Size.Large
        ),
        DSButton.State(),
        Modifier
            .fillMaxWidth()
            .padding(DS.spacing.gap.xl, DS.tokens.global.spacing.space16),
        DSButton.TestTags("PayrollCashOutValuePropScreenGetStartedButton"),
        onClick,
    )
}

/**
 * Renders nothing when legalDisclosure is empty; otherwise shows the disclosure text followed by
 * one clickable span per link.
 */
@Composable
fun LegalText(
    state: PayrollCashOutValuePropUiState,
    onLinkClick: (String) -> Unit
) {
    if (state.legalDisclosure.isNotEmpty()) {
        // A var because appendClickable's return value is taken as the builder for the next step,
        // so each link builds on the result of the previous one.
        var builder = state.legalDisclosure.rawBuilder()
        // Links are appended after the disclosure text in iteration order. For example, a single
        // ("Terms", u) entry gives the disclosure text followed by an underlined "Terms" that
        // reports u when tapped.
        for ((text, url) in state.links) {
            val linkStyle = SpanStyle(
                color = DS.colors.text.link.primary.toColor(),
                textDecoration = TextDecoration.Underline
            )
            // The lambda captures this entry's url, so each span reports its own address rather
            // than the last one in the loop.
            builder = builder.appendClickable(text, spanStyle = linkStyle, onClick = { onLinkClick(url) })
        }

        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                alignment = DSLabel.Alignment.Left,
                description = builder.buildStringData()
            ),
            Modifier
                .padding(horizontal = DS.tokens.global.spacing.space24)
                .padding(top = DS.tokens.global.spacing.space16)
        )
    }
}

/**
 * A small secondary button that sits inside the scrolling column, below the bullet list.
 */
@Composable
fun ViewDisclosuresButton(
    state: PayrollCashOutValuePropUiState,
    onClick: () -> Unit
) {
    DS.Button(
        DSButton.Properties(
            label = state.viewDisclosuresText.toStringData(),
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Secondary
        ),
        DSButton.State(),
        Modifier
            .padding(horizontal = DS.spacing.gap.xl),
        DSButton.TestTags("PayrollCashOutValuePropScreenViewDisclosuresButton"),
        onClick,
    )
}

/**
 * A transparent page header whose middle slot holds an extra-large tertiary close icon button.
 */
@Composable
private fun Header(onCloseClick: () -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(transparent = true),
        middleContent = {
            DS.IconButton(
                DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.XL,
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                DSIconButton.State(),
                testTags = DSIconButton.TestTags("PayrollCashOutValuePropScreenCloseButton"),
                onClick = onCloseClick
            )
        }
    )
}

/**
 * Shows the illustration from illustrationUrl in a square box sized from the screen width.
 */
@Composable
fun Logo(
    state: PayrollCashOutValuePropUiState
) {
    val context = LocalContext.current
    // Keyed on the context, so the SVG-capable loader is built once rather than on every
    // recomposition.
    val imageLoader = remember(context) { CoilSvgImageLoader().create(context) }
    val imageRequest = ImageRequest.Builder(context).apply {
        data(state.illustrationUrl)
        // When a placeholder is present it is used both while loading and on failure; when it is
        // null, neither is set.
        state.illustrationPlaceholder?.let {
            placeholder(it)
            error(it)
        }
    }
    Box(
        modifier = Modifier
            .padding(start = DS.spacing.gap.large)
            .size((LocalConfiguration.current.screenWidthDp * 0.4).dp),
        contentAlignment = Alignment.TopCenter
    ) {
        AsyncImage(
            model = imageRequest.build(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Entry point: each UI callback forwards one fixed event, and links tapped in the legal text and
 * in the sheet both produce the same LinkClicked event carrying the url.
 */
@Composable
fun PayrollCashOutValuePropScreen(
    viewState: PayrollCashOutValuePropUiState,
    onInteractionEvent: (PayrollCashOutValuePropInteractionEvent) -> Unit
) {
    Content(
        state = viewState,
        onCloseClick = { onInteractionEvent(PayrollCashOutValuePropInteractionEvent.CloseClicked) },
        onGetStartedClick = { onInteractionEvent(PayrollCashOutValuePropInteractionEvent.ContinueClicked) },
        onViewDisclosuresClick = { onInteractionEvent(PayrollCashOutValuePropInteractionEvent.ViewDisclosuresClicked) },
        onLinkClick = { onInteractionEvent(PayrollCashOutValuePropInteractionEvent.LinkClicked(it)) }
    ) {
        PayrollCashOutDisclosuresSheet(
            sheetState = DSSheet.State(viewState.showViewDisclosuresSheet),
            title = viewState.viewDisclosuresBottomSheetTitle,
            text = viewState.viewDisclosuresBottomSheetDescription,
            links = viewState.disclosureLinks,
            onDismissClick = { onInteractionEvent(PayrollCashOutValuePropInteractionEvent.DismissViewDisclosuresClicked) },
            onLinkClick = { onInteractionEvent(PayrollCashOutValuePropInteractionEvent.LinkClicked(it)) }
        )
    }
}

/**
 * Skipped when description is blank, which includes text made only of whitespace, unlike
 * LegalText, which checks only for emptiness.
 */
@Composable
fun Subtitle(state: PayrollCashOutValuePropUiState) {
    if (state.description.isNotBlank()) {
        Box(
            modifier = Modifier
                .padding(horizontal = DS.spacing.gap.xl)
                .padding(bottom = 24.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            DS.Label(
                DSLabel.Properties(
                    stringData = state.description.toStringData(),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Large
                    ),
                )
            )
        }
    }
}

/**
 * Always rendered, even for an empty title, as a marketing Heading2 label with a small gap beneath
 * it.
 */
@Composable
fun Title(state: PayrollCashOutValuePropUiState) {
    Box(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.xl)
            .padding(bottom = 4.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        DS.Label(
            DSLabel.Properties(
                stringData = state.title.toStringData(),
                typography = DSLabel.Typography.Marketing.Heading(
                    size = DSLabel.Typography.Marketing.Heading.Size.Heading2
                ),
            )
        )
    }
}
