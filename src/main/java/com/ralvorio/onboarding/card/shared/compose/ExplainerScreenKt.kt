/*
 * Renders an explainer screen from an ExplainerViewState: a header, an illustration, a scrolling
 * middle with heading, subtitle, step timeline, third-step highlight and a secondary button, then
 * a disclaimer and call-to-action fixed at the bottom. ExplainerScreen collects the view model's
 * state flow and hands each value to Content, which arranges the pieces. Every user action goes
 * back through a single onInteraction callback as an ExplainerInteractionEvent. The third step
 * appears either inside the timeline or as a separate highlight, depending on connectStepThree and
 * on whether its description is empty. The disclosures sheet is composed last, on top of
 * everything, and back presses dismiss it while it is showing.
 */
package com.ralvorio.onboarding.card.shared.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.activity_timeline.ActivityItem
import com.ralvorio.design_system.components.containers.activity_timeline.activityTimeline
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.R
import com.ralvorio.onboarding.card.shared.ExplainerBaseViewModel
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.ui.util.StatusBar

/**
 * Full-width large button labelled with ctaTitle. Each click sends CtaClicked, and the
 * "cta_button" test tag lets UI tests find it.
 */
@Composable
fun CtaButton(
    state: ExplainerViewState,
    onInteraction: (ExplainerInteractionEvent) -> Unit
) {
    DS.Button(
        properties = DSButton.Properties(
            size = DSButton.Size.Large,
            label = state.ctaTitle.rawData
        ),
        state = DSButton.State(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.gap.xLarge, vertical = DS.tokens.global.spacing.space16),
        testTags = DSButton.TestTags(buttonTag = "cta_button"),
    ) {
        onInteraction(ExplainerInteractionEvent.CtaClicked)
    }
}

@Composable
fun Description(
    state: ExplainerViewState,
    onInteraction: (ExplainerInteractionEvent) -> Unit
) {
    // An empty disclaimer skips the whole block, so no stray top padding is left above the CTA.
    if (state.disclaimerText.isNotEmpty()) {
        val linkStyle = SpanStyle(fontWeight = FontWeight.Bold)

        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                alignment = DSLabel.Alignment.Left,
                description = state.disclaimerText.rawWithDefaultStyle(state.disclaimerClickableText, spanStyle = linkStyle) {
                    onInteraction(ExplainerInteractionEvent.DisclaimerClicked)
                }.build()
            ),
            modifier = Modifier
                .padding(horizontal = DS.tokens.global.spacing.space24)
                .padding(top = DS.tokens.global.spacing.space16)
        )
    }
}

/**
 * Page title in marketing Heading2 typography, with the same horizontal inset as the rest of the
 * scrolling content.
 */
@Composable
fun Heading(
    state: ExplainerViewState
) {
    Box(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.xLarge)
            .padding(bottom = if (state.pageSubtitle.isNotBlank()) 4.dp else 0.dp)
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = state.pageTitle.rawData,
                typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2)
            )
        )
    }
}

@Composable
fun Highlight(state: ExplainerViewState, defaultIcon: ImageData) {

    // The three cases are handled as follows. A non-empty description with connectStepThree false
    // draws a standalone activity item with a light-blue icon. A non-empty description with
    // connectStepThree true draws nothing here, because Timeline has already added step three as
    // its last item. An empty description draws the compact icon-and-title row, whatever
    // connectStepThree is.
    if (state.stepThreeDescription.isNotEmpty()) {
        if(!state.connectStepThree) {
            DS.ActivityItem(
                properties = DSActivityItem.Properties(
                    avatar = DSAvatar.Type.IconProperties(
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            background = DSIcon.Background.LightBlue,
                            icon = defaultIcon,
                            tintColor = DS.colors.foreground.brand.primary
                        )
                    ),
                    content = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        label = state.stepThreeTitle.rawData,
                        description = state.stepThreeDescription.rawData
                    )
                ),
                size = DSActivityItem.Size.Medium
            )
        }
    } else{
        // Compact variant for a third step without a description: a medium icon on the left and
        // the title 12dp to its right, vertically centred.
        Row(
            modifier = Modifier
                .padding(horizontal = DS.tokens.global.spacing.space24)
                .padding(bottom = DS.tokens.global.spacing.space20),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DS.Icon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.Medium,
                    context = Context.Standalone,
                    background = DSIcon.Background.LightBlue,
                    icon = defaultIcon
                )
            )

            DS.ContentV2(
                modifier = Modifier.padding(start = 12.dp),
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    alignment = DSLabel.Alignment.Left,
                    label = state.stepThreeTitle.rawData
                )
            )
        }
    }
}

@Composable
fun Illustration(state: ExplainerViewState) {
    val configuration = LocalConfiguration.current

    DS.IllustrationContainer(
        properties = DSIllustrationContainer.Properties(
            illustration = state.illustration?.ofResource() ?: R.drawable.app_static_header_illustration.ofResource(),
            containerType = DSIllustrationContainer.ContainerType.FillWidth,
            position = DSIllustrationContainer.Position.CenterLeft
        ),
        modifier = Modifier
            .padding(start = if(state.removeIllustrationPadding) 0.dp else DS.spacing.gap.large)
            .width((configuration.screenWidthDp * 0.4).dp)
    )
}

@Composable
fun Header(
    transparent: Boolean,
    onClick: () -> Unit
) {
    // The header is always drawn transparent. The transparent parameter only picks the button:
    // false puts a back chevron at the start, true puts a close X at the end. Both buttons call
    // the same onClick.
    DS.PageHeader(
        properties = DSPageHeader.Properties(
            transparent = true
        ),
        startContent = if (!transparent) {
            {
                IconButton(DSIcons.Arrows.chevronLeft, onClick = onClick)
            }
        } else null,
        endContent = if (transparent) {
            {
                IconButton(DSIcons.General.xClose, onClick = onClick)
            }
        } else null,
    )
}

/**
 * Tertiary icon button shared by both header variants. It shows the given icon with no label.
 */
@Composable
fun IconButton(data: ImageData, onClick: () -> Unit) {
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = data
            )
        ),
        state = DSIconButton.State(),
        onClick = onClick
    )
}

@Composable
fun Loader() {
    // fillMaxSize followed by wrapContentSize(Center) makes the column take the whole area while
    // centring the large loader inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(
            properties = DSLoader.Properties(size = DSLoader.Size.Large)
        )
    }
}

@Composable
fun SecondaryButton(
    onInteraction: (ExplainerInteractionEvent) -> Unit
) {
    // Extra-small secondary button whose label comes from a string resource id. Each click sends
    // ViewDisclosures.
    DS.Button(
        properties = DSButton.Properties(
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Secondary,
            label = 2131955478.resourceData()
        ),
        state = DSButton.State(),
        modifier = Modifier.padding(horizontal = DS.spacing.gap.xLarge),
    ) {
        onInteraction(ExplainerInteractionEvent.ViewDisclosures)
    }
}

@Composable
fun Timeline(
    state: ExplainerViewState,
    defaultState: ImageData
) {
    // Steps one and two are always listed. Step three is appended only when connectStepThree is
    // true, using the icon passed in, so the list has either two or three items.
    val activityItems = buildList {
        add(timelineItem(state.stepOneIcon, state.stepOneTitle.rawData, state.stepOneDescription.rawData))
        add(timelineItem(state.stepTwoIcon, state.stepTwoTitle.rawData, state.stepTwoDescription.rawData))
        if(state.connectStepThree)
            add(timelineItem(defaultState, state.stepThreeTitle.rawData, state.stepThreeDescription.rawData))
    }

    DS.activityTimeline(
        DSActivityTimeline.Properties(
            size = DSActivityTimeline.Size.Medium,
            items = activityItems,
        ),
        Modifier
    )
}

@Composable
fun Title(
    state: ExplainerViewState
) {
    if (state.pageSubtitle.isNotBlank()) {
        Box(
            modifier = Modifier
                .padding(horizontal = DS.spacing.gap.xLarge)
                .padding(bottom = 24.dp)
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = state.pageSubtitle.rawData,
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large),
                )
            )
        }
    }
}

/**
 * Fixed sample state with English copy. stepThreeDescription is empty, so Highlight takes its
 * compact-row branch. Fields not given here take the constructor defaults of ExplainerViewState.
 */
fun defaultState(): ExplainerViewState {
    return ExplainerViewState(
        loading = false,
        pageTitle = "Add work details",
        pageSubtitle = "We’ll never contact your employer",
        stepOneTitle = "Link your bank account",
        stepOneDescription = "We’ll never contact your employer",
        stepTwoTitle = "Confirm your work details",
        stepTwoDescription = "We’ll never contact your employer",
        stepThreeTitle = "Plus, get access to Cash Out",
        stepThreeDescription = "",
        showViewDisclosuresSheet = false,
        stepFourTitle = "",
        stepFourDescription = "",
        ctaTitle = "Get started",
        disclaimerText = "By clicking Continue, you confirm that you've read and accepted Lead Bank's Electronic Communication Consent.",
        disclaimerClickableText = "Lead Bank's Electronic Communication Consent.",
        stepOneIcon = DSIcons.Finance.bank,
        stepTwoIcon = DSIcons.General.dotsVertical,
    )
}

/**
 * Builds one timeline entry with a light-grey icon background, unlike the light-blue icon
 * Highlight uses for a standalone third step.
 */
fun timelineItem(icon: ImageData, label: StringData, description: StringData) =
    DSActivityItem.Properties(
        avatar = DSAvatar.Type.IconProperties(
            icon = DSIcon.Properties(
                context = Context.Standalone,
                background = DSIcon.Background.LightGrey,
                icon = icon
            )
        ),
        content = DSContent.Properties(
            size = DSContent.Size.Medium,
            label = label,
            description = description
        ))

@Composable
fun ExplainerScreen(
    viewModel: ExplainerBaseViewModel<ExplainerViewState>,
    disclosuresSheet: @Composable () -> Unit
) {
    // collectAsState recomposes Content on each new state the view model emits.
    val state by viewModel.stateFlow().collectAsState()

    Content(
        state = state,
        onInteraction = viewModel::onInteraction,
        disclosuresSheet = disclosuresSheet
    )
}

@Composable
fun Content(
    state: ExplainerViewState,
    onInteraction: (ExplainerInteractionEvent) -> Unit,
    disclosuresSheet: @Composable () -> Unit,
) {
    // The back handler is active only while showViewDisclosuresSheet is true. In that case a back
    // press sends DismissViewDisclosures instead of leaving the screen. At other times back
    // presses pass through to other handlers.
    BackHandler(
        enabled = state.showViewDisclosuresSheet,
        onBack = {
            onInteraction(ExplainerInteractionEvent.DismissViewDisclosures)
        }
    )

    // A transparent status bar with dark icons is set only when the flag is on. Otherwise the
    // status bar is left as it is.
    if(state.useTransparentStatusBar) StatusBar(color = Color.Transparent, darkIcons = true)
    // This local is an icon, not the sample-state function of the same name. It holds
    // stepThreeIcon, or a drawable resource when that is null, and is shared by Timeline and
    // Highlight so step three keeps the same icon in either place.
    val defaultState = state.stepThreeIcon ?: 2131233029.ofResource()
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize()
    ) {
        // While loading, only the loader is shown in place of the page content. The disclosures
        // sheet below is still composed.
        if (state.loading) {
            Loader()
        } else {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                ) {
                    // showCloseButton decides between the close X and the back chevron. Either
                    // button sends BackClicked.
                    Header(transparent = state.showCloseButton) {
                        onInteraction(ExplainerInteractionEvent.BackClicked)
                    }

                    Illustration(state)
                    // Start with the content scrolled to the top
                    val scrollState = rememberScrollState()
                    // LaunchedEffect keyed on Unit runs only once, when this part first enters
                    // composition. Later state changes do not scroll the content back up.
                    LaunchedEffect(Unit) {
                        scrollState.scrollTo(0)
                    }
                    // weight(1f) gives the scrolling column all the height left over after the
                    // header, illustration, disclaimer and CTA. Those stay fixed while only the
                    // middle scrolls.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(scrollState)
                            .testTag("ExplainerScreenScrollableContent")
                    ) {
                        Heading(state)
                        Title(state)
                        Timeline(state, defaultState)
                        Highlight(state, defaultState)
                        SecondaryButton(onInteraction)
                    }
                    // Disclaimer and CTA sit outside the scroll container, so they stay pinned
                    // below the scrolling area.
                    Description(state, onInteraction)
                    CtaButton(state, onInteraction)
                }
            }
        }
        // As the last child of the outer Box, the sheet is drawn above both the loader and the
        // content. It is composed in every state, so any show or hide logic lives in the sheet's
        // own composable.
        disclosuresSheet()
    }
}
