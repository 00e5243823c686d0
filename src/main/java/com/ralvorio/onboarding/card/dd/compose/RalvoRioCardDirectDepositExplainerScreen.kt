package com.ralvorio.onboarding.card.dd.compose

import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.ui.graphics.Color
import com.ralvorio.onboarding.card.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.work.O
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.asRichStringData
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.asStringResource
import com.ralvorio.design_system.resources.withClickableLink
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerViewModel
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.ui.util.StatusBarColor

@Composable
fun RalvoRioCardDirectDepositExplainerScreen(
    viewModel: RalvoRioCardDirectDepositExplainerViewModel,
    link: @Composable () -> Unit
) {
    // Each new value from viewStateFlow recomposes the content, so the screen holds no state of
    // its own.
    val viewState by viewModel.viewStateFlow.collectAsState()
    RalvoRioCardDirectDepositExplainerContent(
        viewState = viewState,
        viewAction = viewModel::onViewAction,
        link = link,
    )
}

/**
 * This is stateless: it renders the given state and reports every user input through viewAction,
 * so it can be driven with a fixed state.
 */
@Composable
fun RalvoRioCardDirectDepositExplainerContent(
    viewState: ExplainerViewState,
    viewAction: (RalvoRioCardDirectDepositExplainerViewAction) -> Unit,
    link: @Composable () -> Unit
) {
    O.a(
        showSheet = viewState.isBottomSheetVisible,
        onDismiss = { viewAction(RalvoRioCardDirectDepositExplainerViewAction.OnDismissAboutDirectDeposit) },
    )
    if (viewState.tintStatusBar) {
        StatusBarColor(Color.Transparent, useDarkIcons = true)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        if (viewState.isLoading) {
            LoadingSkeleton()
        } else {
            Column(modifier = Modifier.fillMaxHeight()) {
                // The header's close icon sends FooterIconClicked; that is the only action the
                // header emits.
                Header(
                    onIconClick = { viewAction(RalvoRioCardDirectDepositExplainerViewAction.FooterIconClicked) },
                )

                Illustration(viewState = viewState)

                val scrollState = rememberScrollState()

                // Start at the top of the scrollable content when first shown.
                LaunchedEffect(Unit) {
                    scrollState.scrollTo(0)
                }

                // weight(1f) gives this column only the height left after the header,
                // illustration, description and CTA are measured. Only this middle part scrolls,
                // so the description and CTA button stay pinned at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                ) {
                    Title(viewState = viewState)
                    IconTextRow(
                        icon = viewState.firstItemIcon,
                        title = viewState.firstItemTitle,
                        subtitle = viewState.firstItemSubtitle,
                    )
                    IconTextRow(
                        icon = viewState.secondItemIcon,
                        title = viewState.secondItemTitle,
                        subtitle = viewState.secondItemSubtitle,
                    )
                    val verificationText = viewState.thirdItemTitle
                    if (verificationText.isNotEmpty()) {
                        // The third row is optional and is shown only when its title is non-empty.
                        // A null thirdItemIcon falls back to the first row's icon, so the row
                        // always has an icon.
                        IconTextRow(
                            icon = viewState.thirdItemIcon ?: viewState.firstItemIcon,
                            title = verificationText,
                            subtitle = viewState.thirdItemSubtitle,
                        )
                    }
                    // This button sits inside the scrolling column, so unlike the CTA it can
                    // scroll out of view on short screens.
                    SecondaryButton(viewAction = viewAction)
                }

                Description(
                    viewState = viewState,
                    viewAction = viewAction,
                )
                CtaButton(viewState = viewState, viewAction = viewAction)
            }
        }
        // link() is the last child of the Box, so it draws above the loader or the content. It is
        // called in both the loading and loaded states.
        link()
    }
}

@Composable
private fun LoadingSkeleton() {
    // fillMaxSize followed by wrapContentSize(Center) centres the loader in the whole screen
    // rather than at the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
    ) {
        DS.DSLoader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large,
            ),
        )
    }
}

@Composable
private fun Header(
    onIconClick: () -> Unit,
) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(
            isCloseButtonVisible = true,
        ),
        trailingContent = {
            ExplainerIconButton(
                iconData = DSIcons.General.Close,
                onIconClick = onIconClick,
            )
        },
    )
}

@Composable
private fun ExplainerIconButton(
    iconData: ImageData,
    onIconClick: () -> Unit,
) {
    DS.DSIconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                content = iconData,
            ),
        ),
        state = DSIconButton.State(),
        onClick = onIconClick,
    )
}

@Composable
private fun Illustration(
    viewState: ExplainerViewState,
) {
    // A null illustrationRes falls back to the default card image. A null contentDescription marks
    // the image as decorative for accessibility services.
    Image(
        painter = painterResource(
            id = viewState.illustrationRes ?: R.drawable.img_card_with_phone,
        ),
        contentDescription = null,
        modifier = Modifier.padding(start = DS.spacing.gap.standard),
    )
}

@Composable
private fun Title(viewState: ExplainerViewState) {
    Box(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.standard)
            .padding(vertical = DS.spacing.gap.standard),
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = viewState.title.asStringData(),
                typography = DSLabel.Typography.Marketing.Heading(
                    size = DSLabel.Typography.Marketing.Heading.Size.Heading2,
                ),
            )
        )
    }
}

@Composable
private fun Description(
    viewState: ExplainerViewState,
    viewAction: (RalvoRioCardDirectDepositExplainerViewAction) -> Unit
) {
    // An empty description hides the whole block, including its clickable link.
    if (viewState.description.isNotEmpty()) {
        DS.DSContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                alignment = DSLabel.Alignment.Left,
                description = viewState.description.withClickableLink(
                    viewState.descriptionLinkText,
                    style = SpanStyle(
                        color = DS.colors.semantic.text.link.toColor(),
                        textDecoration = androidx.compose.ui.text.style.l.c,
                    ),
                    onClick = { viewAction(RalvoRioCardDirectDepositExplainerViewAction.AboutDirectDepositLinkClicked) },
                ).asRichStringData(),
            ),
            modifier = Modifier
                .padding(horizontal = DS.tokens.global.spacing.inset)
                .padding(top = DS.tokens.global.spacing.sectionGap),
        )
    }
}

@Composable
private fun IconTextRow(
    icon: ImageData,
    title: String,
    subtitle: String,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = DS.tokens.global.spacing.inset)
            .padding(bottom = DS.tokens.global.spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.DSIcon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Large,
                context = Context.Contained,
                content = icon,
            ),
        )

        // Title + Subtitle
        DS.DSContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                label = title.asStringData(),
                description = subtitle.asStringData(),
            ),
            modifier = Modifier.padding(start = 12.dp),
        )
    }
}

@Composable
private fun SecondaryButton(
    viewAction: (RalvoRioCardDirectDepositExplainerViewAction) -> Unit
) {
    DS.DSButton(
        modifier = Modifier.padding(horizontal = DS.spacing.gap.standard),
        properties = DSButton.Properties(
            type = R.string.ralvorio_card_dd_explainer_secondary_button.asStringResource(),
            hierarchy = DSButton.Hierarchy.Secondary,
            size = DSButton.Size.XS,
        ),
        state = DSButton.State(),
        onClick = { viewAction(RalvoRioCardDirectDepositExplainerViewAction.SecondaryCtaButtonTapped) },
    )
}

@Composable
private fun CtaButton(
    viewState: ExplainerViewState,
    viewAction: (RalvoRioCardDirectDepositExplainerViewAction) -> Unit
) {
    // The test tag "cta_button" is how UI tests can locate this button, so renaming it affects any
    // test that looks it up.
    DS.DSButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DS.spacing.gap.standard,
                vertical = DS.tokens.global.spacing.sectionGap,
            ),
        properties = DSButton.Properties(
            type = viewState.ctaText.asStringData(),
            size = DSButton.Size.Large,
        ),
        state = DSButton.State(),
        testTag = DSButton.TestTags("cta_button"),
        onClick = { viewAction(RalvoRioCardDirectDepositExplainerViewAction.CtaButtonTapped) },
    )
}
