/*
 * Renders an explainer onboarding screen in Jetpack Compose from an ExplainerV2ViewState and
 * reports user clicks back as ExplainerV2InteractionEvent values. ExplainerV2Screen collects the
 * view model's uiState flow and passes the current state, plus viewModel::onInteraction, to
 * Content. While loading, Content shows a loader. Otherwise it lays out a header, an illustration,
 * a scrollable middle section, and a fixed bottom area of legal text, disclaimer and
 * call-to-action. The smaller composables hold no state of their own: they read fields from the
 * view state and send clicks through the onAction lambda, so every state change happens in the
 * view model. defaultState builds a filled-in sample state from positional constructor arguments.
 */
package com.ralvorio.onboarding.card.shared.v2.compose

import com.ralvorio.design_system.components.actions.button.Button
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerButton
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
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
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.resources.rawWithClickable
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.shared.v2.ExplainerItem
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2BaseViewModel
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2InteractionEvent
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2ViewState
import com.ralvorio.onboarding.card.R
import com.ralvorio.ui.util.StatusBar

@Composable
fun ExplainerV2Screen(
    viewModel: ExplainerV2BaseViewModel<ExplainerV2ViewState>,
    disclosuresSheet: @Composable () -> Unit
) {
    // collectAsState subscribes to the StateFlow-like uiState and triggers recomposition on every
    // new emission; the by delegate unwraps the State so viewState is the plain current value.
    val viewState by viewModel.uiState.collectAsState()

    // UI events are forwarded to the view model as actions run against it.
    Content(
        viewState = viewState,
        onAction = viewModel::onInteraction,
        disclosuresSheet = disclosuresSheet
    )
}

/**
 * Content takes the state and a callback instead of the view model, so it can be driven by any
 * ExplainerV2ViewState value, including the one from defaultState.
 */
@Composable
fun Content(
    viewState: ExplainerV2ViewState,
    onAction: (ExplainerV2InteractionEvent) -> Unit,
    disclosuresSheet: @Composable () -> Unit
) {
    // When the flag is false no StatusBar call is made, so the status bar keeps whatever colour
    // was set before this screen.
    if (viewState.useTransparentStatusBar) {
        StatusBar(color = Color.Transparent, darkIcons = true)
    }

    // The outer Box stacks its children. disclosuresSheet is emitted last, so it draws on top of
    // both the loader and the screen content.
    Box(modifier = Modifier.fillMaxSize()) {
        // While loading, the loader replaces the whole layout, including the header, so neither
        // the back button nor the close button is on screen.
        if (viewState.loading) {
            Loader()
        } else {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxHeight()
                ) {
                    Header(
                        isClosable = viewState.showCloseButton,
                        onBack = { onAction(ExplainerV2InteractionEvent.BackClicked) }
                    )
                    Illustration(viewState)
                    // rememberScrollState keeps the scroll position across recompositions. The
                    // scrollable column below reads it, and the effect below resets it.
                    val scrollState = rememberScrollState()
                    // Start at the top of the content.
                    LaunchedEffect(Unit) {
                        // The effect is keyed on Unit, so it runs once each time this branch
                        // enters composition and not on later recompositions. A loading-to-loaded
                        // switch rebuilds the branch, so the effect runs again.
                        scrollState.scrollTo(0)
                    }
                    // weight(1f) gives this column only the height left over after the header, the
                    // illustration and the bottom section are measured. Its content scrolls inside
                    // that space while the bottom texts and button stay fixed.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(scrollState)
                            .testTag("ExplainerV2ScreenScrollableContent")
                    ) {
                        Heading(viewState)
                        Spacer(Modifier.height(DS.spacing.gap.medium))
                        Title(viewState)
                        // Both layouts render viewState.items. The flag picks either the compact
                        // icon rows or the timeline with titles and descriptions.
                        if (viewState.useBulletPoints) {
                            ExplainerItemsList(viewState)
                        } else {
                            ActivityTimeline(viewState)
                        }
                        DynamicButtonsSection(viewState, onAction)
                    }
                    // These three sit outside the scrolling column, so they stay pinned under it
                    // in the order legal text, disclaimer, button.
                    BodyText(viewState, onAction)
                    DisclosureText(viewState, onAction)
                    CtaButton(viewState, onAction)
                }
            }
        }

        // Called whether or not loading is true, so the sheet composable decides its own
        // visibility.
        disclosuresSheet()
    }
}

/**
 * The button uses ctaTitle as its label and has no enabled or loading state of its own. Every tap
 * sends CtaClicked, and the view model decides what follows.
 */
@Composable
fun CtaButton(
    viewState: ExplainerV2ViewState,
    onAction: (ExplainerV2InteractionEvent) -> Unit
) {
    // fillMaxWidth comes before padding, so the button spans the width minus large horizontal and
    // medium vertical insets.
    DS.Button(
        properties = DSButton.Properties(
            label = viewState.ctaTitle.toStringData(),
            size = DSButton.Size.Large
        ),
        state = DSButton.State(),
        modifier = Modifier.fillMaxWidth().padding(DS.spacing.gap.large, Global.Spacing.medium),
        testTags = DSButton.TestTags(buttonTag = "cta_button"),
        onClick = { onAction(ExplainerV2InteractionEvent.CtaClicked) }
    )
}

@Composable
fun DisclosureText(
    viewState: ExplainerV2ViewState,
    onAction: (ExplainerV2InteractionEvent) -> Unit
) {
    // isNullOrEmpty treats null and an empty list alike. For example, disclaimerText "Terms" with
    // dynamicButtons null shows the disclaimer, while the same text with one dynamic button hides
    // it.
    if (viewState.disclaimerText.isNotEmpty() && viewState.dynamicButtons.isNullOrEmpty()) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                label = viewState.disclaimerText
                    .rawWithClickable(
                        text = viewState.disclaimerClickableText,
                        applyForDuplicates = false,
                        spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
                        onClick = { onAction(ExplainerV2InteractionEvent.DisclaimerClicked) }
                    ).build(),
                alignment = DSLabel.Alignment.Left
            ),
            modifier = Modifier.padding(Global.Spacing.large, 0.dp)
                .padding(top = Global.Spacing.medium)
        )
    }
}

@Composable
fun BodyText(
    viewState: ExplainerV2ViewState,
    onAction: (ExplainerV2InteractionEvent) -> Unit
) {
    // An empty legalText renders nothing, even when legalTextLinks has entries.
    if (viewState.legalText.isNotEmpty()) {

        // Without links the text is converted directly. With links, the raw builder collects a
        // clickable span for each pair.
        val bodyText = if (viewState.legalTextLinks.isEmpty()) {
            viewState.legalText.toStringData()
        } else {
            // builder is a var because each appendClickable result is kept and the next link is
            // added to it. This way all pairs accumulate in list order before build is called.
            var builder = viewState.legalText.rawBuilder()
            // Each pair is destructured into the text to mark and a value sent back unchanged
            // inside LegalTextLinkClicked, so the view model resolves what the link does.
            viewState.legalTextLinks.forEach { (linkText, action) ->
                builder = builder.appendClickable(
                    linkText,
                    true,
                    spanStyle = SpanStyle(
                        color = DS.colors.foreground.link.primary.toColor(),
                        textDecoration = TextDecoration.Underline
                    ),
                    onClick = { onAction(ExplainerV2InteractionEvent.LegalTextLinkClicked(action)) }
                )
            }
            builder.build()
        }

        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                label = bodyText,
                alignment = DSLabel.Alignment.Left
            ),
            modifier = Modifier.padding(Global.Spacing.large, 0.dp)
                .padding(bottom = Global.Spacing.medium)
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DynamicButtonsSection(
    viewState: ExplainerV2ViewState,
    onAction: (ExplainerV2InteractionEvent) -> Unit
) {
    // A null or empty dynamicButtons list skips the whole FlowRow, which also lets DisclosureText
    // show its disclaimer.
    viewState.dynamicButtons ?.takeIf{ it.isNotEmpty() }?.let { buttons ->
        FlowRow(
            modifier = Modifier
                .padding(horizontal = DS.spacing.gap.large),
            horizontalArrangement =  Arrangement.spacedBy( DS.spacing.gap.small),
        ) {
            // FlowRow wraps buttons onto new lines when they don't fit. All of them are small
            // secondary buttons with small horizontal gaps.
            buttons.forEach { button ->
                when (button) {
                    is CashOutLinkExplainerButton.LinkButton -> {
                        // A link button reports only its URL.
                        DS.Button(
                            properties = DSButton.Properties(
                                label = button.link.title.toStringData(),
                                hierarchy = DSButton.Hierarchy.Secondary,
                                size = DSButton.Size.XS
                            ),
                            state = DSButton.State(),
                            onClick = { onAction(ExplainerV2InteractionEvent.DynamicLinkButtonClicked(button.link.url)) }
                        )
                    }
                    is CashOutLinkExplainerButton.ContentButton -> {
                        // A content button reports the title and content from its contentInfo, so
                        // the view model can show that content without looking it up again.
                        DS.Button(
                            properties = DSButton.Properties(
                                label = button.content.title.toStringData(),
                                hierarchy = DSButton.Hierarchy.Secondary,
                                size = DSButton.Size.XS
                            ),
                            state = DSButton.State(),
                            onClick = { onAction(ExplainerV2InteractionEvent.DynamicContentButtonClicked(button.content.contentInfo.title, button.content.contentInfo.content)) }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun Header(
    isClosable: Boolean,
    onBack: () -> Unit
) {
    // Exactly one icon button appears: a chevron at the start when the screen isn't closable, or
    // an X at the end when it is. Both send the same BackClicked event through onBack.
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        startContent = if (!isClosable) {
            { BackIconButton(DSIcons.Arrows.chevronLeft, onBack) }
        } else null,
        endContent = if (isClosable) {
            { BackIconButton(DSIcons.General.xClose, onBack) }
        } else null
    )
}

@Composable
fun BackIconButton(icon: ImageData, onClick: () -> Unit) {
    // Shared by both header variants. Only the icon differs, and the tertiary hierarchy keeps it
    // visually light.
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = icon
            )
        ),
        state = DSIconButton.State(),
        onClick = onClick
    )
}

@Composable
fun Illustration(viewState: ExplainerV2ViewState) {

    // screenWidthDp is an Int, and multiplying by 0.4 gives a Double before converting to dp. For
    // example, a 360 dp wide screen gives 144 dp.
    val iconWidth = (LocalConfiguration.current.screenWidthDp * 0.4).dp
    DS.IllustrationContainer(
        properties = DSIllustrationContainer.Properties(
        illustration = (viewState.illustration ?: R.drawable.crown).ofResource(),
        containerType = DSIllustrationContainer.ContainerType.FillWidth,
        position = DSIllustrationContainer.Position.CenterLeft
    ),
        modifier = Modifier
            .padding(start = if (viewState.removeIllustrationPadding) 0.dp else DS.spacing.gap.medium)
            .width(iconWidth)
    )
}

@Composable
fun Heading(viewState: ExplainerV2ViewState) {
    Box(
        modifier = Modifier.padding(horizontal = DS.spacing.gap.large)
            .padding(bottom = if (viewState.pageSubtitle.isNotBlank()) 4.dp else 0.dp)
    ) {
        // pageTitle is rendered even when blank, unlike the subtitle.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = viewState.pageTitle.toStringData(),
                typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2)
            )
        )
    }
}

@Composable
fun Title(viewState: ExplainerV2ViewState) {
    // A blank subtitle, including whitespace only, removes the label and its 24 dp bottom padding
    // entirely.
    if (viewState.pageSubtitle.isNotBlank()) {
        Box(
            modifier = Modifier.padding(horizontal = DS.spacing.gap.large)
                .padding(bottom = 24.dp)
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = viewState.pageSubtitle.toStringData(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                )
            )
        }
    }
}

@Composable
fun ActivityTimeline(viewState: ExplainerV2ViewState) {
    // Each ExplainerItem becomes one timeline entry. The icon sits on a light grey background as
    // the avatar, and the title and description form the entry text.
    DS.activityTimeline(
        properties = DSActivityTimeline.Properties(
            size = DSActivityTimeline.Size.Medium,
            items = viewState.items.map { item ->
                DSActivityItem.Properties(
                    avatar = DSAvatar.Type.IconProperties(
                        DSIcon.Properties(
                            context = Context.Standalone,
                            background = DSIcon.Background.LightGrey,
                            icon = item.icon
                        )
                    ),
                    content = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        label = item.title.toStringData(),
                        description = item.description.toStringData()
                    )
                )
            }
        )
    )
}

@Composable
fun ExplainerItemsList(viewState: ExplainerV2ViewState) {
    Column(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.large)
    ) {
        // Only icon and description are shown in this style. Item titles are not displayed.
        viewState.items.forEach { item ->
            ExplainerItemRow(
                icon = item.icon,
                text = item.description,
            )
        }
    }
}

@Composable
fun ExplainerItemRow(
    icon: ImageData,
    text: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.gap.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                icon = icon
            ),
        )

        // The small gap separates the icon from the text. The Row centres both vertically, so
        // multi-line text stays aligned with the icon's middle.
        Spacer(modifier = Modifier.width(DS.spacing.gap.small))

        DS.ContentV2(
            modifier = Modifier.weight(1f),
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = text.toStringData()
            )
        )
    }
}

@Composable
fun Loader() {
    // fillMaxSize followed by wrapContentSize(Center) takes the whole screen and then centres the
    // loader inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large
            ))
    }
}

/**
 * Arguments are positional, so they must follow the ExplainerV2ViewState constructor order
 * exactly. Reordering parameters of the same type would shift these values without a compile
 * error.
 */
fun defaultState() = ExplainerV2ViewState(
    false,
    "Get set up with Cash Out Link",
    "",
    listOf(
        ExplainerItem(
            icon = DSIcons.Finance.directDeposit,
            title = "Open Cash Out Link account",
            description = "You'll request money from this account starting at $1.99/transfer"
        ),
        ExplainerItem(
            icon = DSIcons.Finance.bank,
            title = "Connect your bank",
            description = "Your money will be sent there"
        ),
        ExplainerItem(
            icon = DSIcons.General.briefcase,
            title = "Confirm job details",
            description = "Just for eligibility, we won't contact your employer"
        )
    ),
    false,
    "Disclosures",
    "Disclosure content here",
    "Get started",
    "",
    "",
    R.drawable.dashpass_illustration,
    true,
    false,
    false,
    null,
    "By clicking Get Started, I confirm that I've read and accepted Example Bank's Electronic Communication Consent.",
    listOf(
        "Electronic Communication Consent" to "https://www.company.example/consent/electronic-communication-consent"
    ),
)
