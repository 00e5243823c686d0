/*
 * Renders the cash-out-link onboarding screen and turns its taps into
 * MeetCashOutLinkOnboardingInteractionEvent values. MeetCashOutLinkOnboardingScreen collects the
 * view model's state, calls initialize once, and shows either a loader or
 * MeetCashOutLinkOnboardingContent. It also shows the disclosures sheet and an optional toast. The
 * content composable is stateless: it only reads MeetCashOutLinkOnboardingViewState and forwards
 * events through onEvent, which is why the previews can drive it with a hand-built state. Its
 * layout is a fixed header and image, a scrollable middle section, and a footer pinned to the
 * bottom.
 */
package com.ralvorio.onboarding.cashoutlink.meet.compose

import com.ralvorio.onboarding.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.alternativebusinessconstruct.model.MeetCashOutLinkButton
import com.ralvorio.configvars.model.Link
import com.ralvorio.core.design.util.extensions.buildHighlightedWordsDefault
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.appendWithSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingInteractionEvent
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewModel
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewState
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.withTag

/**
 * Shows the state title as a Heading2 marketing label and tags it for UI tests.
 */
@Composable
private fun Title(title: String) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = title.rawData(),
            typography = DSLabel.Typography.Marketing.Heading(size = DSLabel.Typography.Marketing.Heading.Size.Heading2)
        ),
        modifier = Modifier
            .withTag("MEET_CASH_OUT_LINK_ONBOARDING_TITLE_TAG")
    )
}

@Composable
internal fun DisclaimerText(
    text: String,
    highlights: List<String>
) {
    // buildHighlightedWordsDefault styles the occurrences of each string in highlights within
    // text. The result is passed as annotated data, so the description keeps those spans when
    // ContentV2 renders it left-aligned.
    val annotatedText = text.buildHighlightedWordsDefault(highlights)

    DS.ContentV2(
        properties = DSContentV2.Properties(
            description = annotatedText.annotatedData(),
            size = DSContentV2.Size.Large,
            alignment = DSLabel.Alignment.Left
        )
    )
}

/**
 * Builds one clickable label from the base text plus one styled span per link. Each span calls
 * onLinkClick with its own Link, so the caller decides what a tap does.
 */
@Composable
internal fun LegalText(
    legalTextData: LegalTextData,
    onLinkClick: (Link) -> Unit
) {
    // The link style takes the XS text font size so link spans match the size of the label they
    // sit in.
    val fontSize = DSLabel.Typography.Base.Text.Size.XS.resolveStyle().fontSize
    val linkStyle = DSSpanStyle.LinkText(fontSize = fontSize)

    // builder is a var because appendWithSpanStyle returns the builder to continue from. Each
    // link's text goes through it in list order, and its click lambda captures that link. With an
    // empty links list, only baseText is rendered.
    var builder = legalTextData.baseText.rawBuilder()
    legalTextData.links.forEach { link ->
        builder = builder.appendWithSpanStyle(
            text = link.text,
            spanStyle = linkStyle,
            onClick = { onLinkClick(link) }
        )
    }
    val text = builder.build()

    DS.Label(
        properties = DSLabel.Properties(
            stringData = text,
            typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.XS),
            alignment = DSLabel.Alignment.Left
        ),
        modifier = Modifier.fillMaxWidth()
    )
}
/**
 * Shared secondary button for the buttons row. The size parameter is typed as DSButton.Size.XS
 * itself, so callers can only pass the XS size. icon fills the right slot and is absent by
 * default.
 */
@Composable
private fun ActionButton(
    text: String,
    onClick: () -> Unit,
    testTag: String,
    icon: DSIcon.Properties? = null,
    size: DSButton.Size.XS = DSButton.Size.XS
) {
    DS.Button(
        properties = DSButton.Properties(
            label = text.rawData(),
            size = size,
            hierarchy = DSButton.Hierarchy.Secondary,
            rightSlotIcon = icon
        ),
        state = DSButton.State(),
        onClick = onClick,
        testTags = DSButton.TestTags(buttonTag = testTag)
    )
}
@Composable
private fun ButtonsSection(
    buttons: List<MeetCashOutLinkButton>,
    onEvent: (MeetCashOutLinkOnboardingInteractionEvent) -> Unit
) {
    // FlowRow wraps buttons onto new lines when they don't fit. The vertical spacing is zero, so
    // wrapped rows sit directly under each other.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.sizes.large),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // Each button type maps to one interaction event and one test-tag kind ("link", "content"
        // or "action"). index is the position in the whole list, not within its type. For a link
        // button then a content button, the tags use indexes 0 and 1.
        buttons.forEachIndexed { index, button ->
            when (button) {
                is MeetCashOutLinkButton.LinkButton -> {
                    ActionButton(
                        text = button.text,
                        onClick = { onEvent(MeetCashOutLinkOnboardingInteractionEvent.LinkButtonClicked(button.link)) },
                        testTag = MeetCashOutLinkOnboardingScreenTestTags.buttonTestTag(index, "link")
                    )
                }
                is MeetCashOutLinkButton.ContentButton -> {
                    // The content event carries the title and description from contentInfo, not
                    // the button's own text.
                    ActionButton(
                        text = button.text,
                        onClick = { onEvent(MeetCashOutLinkOnboardingInteractionEvent.ContentButtonClicked(button.contentInfo.title, button.contentInfo.description)) },
                        testTag = MeetCashOutLinkOnboardingScreenTestTags.buttonTestTag(index, "content")
                    )
                }
                is MeetCashOutLinkButton.ActionButton -> {
                    // Only action buttons get the right-arrow icon.
                    ActionButton(
                        text = button.text,
                        onClick = { onEvent(MeetCashOutLinkOnboardingInteractionEvent.ActionButtonClicked(button.action)) },
                        testTag = MeetCashOutLinkOnboardingScreenTestTags.buttonTestTag(index, "action"),
                        icon = DSIcon.Properties(
                            icon = DSIcons.Arrows.arrowRight,
                            context = Context.Standalone
                        ),
                        size = DSButton.Size.XS
                    )
                }
            }
        }
    }
}

/**
 * Shows exactly one control. When showCloseButton is false, a back arrow fills the start slot and
 * the end slot is null. When it is true, an X fills the end slot and the start slot is null. The
 * caller passes isMigrationEligibleUser here.
 */
@Composable
private fun Header(
    showCloseButton: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(transparent = true),
        startContent = if(!showCloseButton) {
            {
                DS.IconButton(properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(icon = DSIcons.Arrows.arrowLeft, context = Context.Standalone),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                    state = DSIconButton.State(),
                    onClick = onBackClick,
                    testTags = DSIconButton.TestTags(iconButton = "MEET_CASH_OUT_LINK_ONBOARDING_BACK_BTN")
                )
            }
        } else {null},
        endContent = if(showCloseButton) {
            {
                DS.IconButton(properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose, context = Context.Standalone),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                    state = DSIconButton.State(),
                    onClick = onCloseClick,
                    testTags = DSIconButton.TestTags(iconButton = "MEET_CASH_OUT_LINK_ONBOARDING_CLOSE_BTN")
                )
            }
        }else {
            null
        }
    )
}

/**
 * One bullet row: icon, a large spacer, then the text. Each row adds large bottom padding, so the
 * gap after the last row comes from that padding.
 */
@Composable
internal fun ContentItem(
    data: StringData,
    imageData: ImageData,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                bottom = DS.spacing.sizes.large
            )
    ) {
        DS.Icon(
            properties = DSIcon.Properties(icon = imageData)
        )


        Spacer(modifier = Modifier.width(DS.spacing.sizes.large))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = data,
                size = DSContentV2.Size.Large
            )
        )
    }
}
@Composable
private fun ContentList(items: List<Pair<ImageData, String>>) {
    Column {
        // Each pair is destructured into its image and its text. The text is wrapped as raw string
        // data.
        items.forEach { (imageData, cashoutMethodType) ->
            ContentItem(
                data = cashoutMethodType.rawData(),
                imageData = imageData,
            )
        }
    }
}
/**
 * Stateless body shared by the real screen and the previews. Everything it shows comes from state,
 * and every tap becomes a single onEvent call.
 */
@Composable
internal fun MeetCashOutLinkOnboardingContent(
    state: MeetCashOutLinkOnboardingViewState,
    onEvent: (MeetCashOutLinkOnboardingInteractionEvent) -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .withTag("MEET_CASH_OUT_LINK_ONBOARDING_SCREEN_TAG")
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
        ) {
            Header(
                showCloseButton = state.isMigrationEligibleUser,
                onBackClick = {onEvent(MeetCashOutLinkOnboardingInteractionEvent.BackClicked)},
                onCloseClick = { onEvent(MeetCashOutLinkOnboardingInteractionEvent.CloseClicked) }
            )
            Box(
                modifier = Modifier.padding(
                    start = DS.spacing.containerSpacing.standalone,
                    end = DS.spacing.containerSpacing.standalone
                )
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_payment_success),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart),
                    contentScale = ContentScale.Fit
                )
            }
            // weight(1f) gives this column all the height left after the header, the image and the
            // footer. The verticalScroll then scrolls only the middle content, keeping the legal
            // text and continue button visible at the bottom. The weight applies because the
            // parent column uses fillMaxHeight.
            Column(
                modifier = Modifier
                    .padding(horizontal = DS.spacing.sizes.small)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(DS.spacing.sizes.medium))

                Title(state.title)

                Spacer(modifier = Modifier.height(DS.spacing.sizes.medium))

                DisclaimerText(
                    text = state.description,
                    highlights = state.descriptionHighlights
                )

                Spacer(modifier = Modifier.height(DS.spacing.sizes.medium))

                ContentList(items = state.bulletPoints)

                Spacer(modifier = Modifier.height(DS.spacing.sizes.large))

                ButtonsSection(
                    buttons = state.buttons,
                    onEvent = onEvent
                )
            }
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.spacing.sizes.small)
            ){
                // The legal block is skipped only when baseText is empty and links is empty. For
                // example, LegalTextData("", emptyList()) hides it, while an empty baseText with
                // one link still renders it.
                if(state.legalText.baseText.isNotEmpty() || state.legalText.links.isNotEmpty()) {
                    LegalText(
                        legalTextData = state.legalText,
                        onLinkClick = { link -> onEvent(MeetCashOutLinkOnboardingInteractionEvent.OpenUrl(link.url)) }
                    )
                }

                // The continue button is always shown and uses continueCta as its label.
                DS.Button(
                    properties = DSButton.Properties(
                        label = state.continueCta.rawData(),
                        size = DSButton.Size.Large
                    ),
                    state = DSButton.State(),
                    modifier = Modifier
                        .withTag("MEET_CASH_OUT_LINK_ONBOARDING_CONTINUE_BTN")
                        .fillMaxWidth()
                        .padding(vertical = DS.spacing.sizes.medium),
                    onClick = {onEvent(MeetCashOutLinkOnboardingInteractionEvent.ContinueClicked)}
                )
            }

        }
    }
}

/**
 * Entry point tied to MeetCashOutLinkOnboardingViewModel. Content events go to handleEvent, sheet
 * events go to onSheetInteractionEvent, and toast dismissal goes to dismissToast.
 */
@Composable
fun MeetCashOutLinkOnboardingScreen(
    viewModel: MeetCashOutLinkOnboardingViewModel
) {
    // collectAsStateWithLifecycle collects viewStateFlow only while the lifecycle is at least
    // started, and recomposes on each new state.
    val state by viewModel.viewStateFlow.collectAsStateWithLifecycle()

    // With the constant Unit key, initialize runs once when this composable enters composition,
    // not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.initialize()
    }
    StatusBar(
        color = DS.colors.surface.background.resolve(),
        darkIcons = false
    )

    // While isLoading is true, the content is replaced by a centered large loader. The sheet and
    // toast below are still composed.
    if (state.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(DS.spacing.sizes.small),
            contentAlignment = Alignment.Center
        ) {
            DS.Loader(DSLoader.Properties(size = DSLoader.Size.Large))
        }
    } else {
            MeetCashOutLinkOnboardingContent(
                state = state,
                onEvent = viewModel::handleEvent
            )
    }

    // The sheet is always composed. Its visibility comes from
    // viewDisclosuresBottomSheet.isShowing, so opening and closing it is driven by state.
    with(state){
        HtmlDisclosuresSheet(
            title = viewDisclosuresBottomSheet.title,
            description = viewDisclosuresBottomSheet.description,
            state = DSSheet.State(showing = viewDisclosuresBottomSheet.isShowing),
            onInteractionEvent = viewModel::onSheetInteractionEvent
        )
    }
    
        // A toast is shown whenever toastMessage is non-null. Dismissing it calls dismissToast,
        // and the toast leaves once the state no longer has a message.
        state.toastMessage?.let {
            DS.Toast(
                properties = DSToast.Properties(
                    label = it.rawData()
                ),
                state = DSToast.State(showing = true),
                onDismiss = { viewModel.dismissToast() }
            )
        }


}
