/*
 * Renders the direct deposit explainer as a Compose screen driven entirely by an
 * ExplainerViewState. The public screen collects the view model's state flow and hands the current
 * state and the view model's onViewAction to a stateless content function. That function shows
 * either a centered loader or the full layout: a header, an illustration, scrollable step rows
 * with a secondary button, an optional disclaimer and a CTA. Every tap and the intercepted back
 * press go back out as a RalvoRioCardDirectDepositExplainerViewAction. The caller-supplied link
 * slot is drawn last over everything.
 */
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
import androidx.activity.compose.BackHandler
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerViewModel
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.ui.util.StatusBarColor

@Composable
fun RalvoRioCardDirectDepositExplainerScreen(
    viewModel: RalvoRioCardDirectDepositExplainerViewModel,
    link: @Composable () -> Unit
) {
    // collectAsState makes this function recompose on each new emission, and the delegated
    // viewState always reads the latest value.
    val viewState by viewModel.viewStateFlow.collectAsState()
    // Only the state value and a callback cross this boundary, so the content below has no
    // reference to the view model.
    RalvoRioCardDirectDepositExplainerContent(
        viewState = viewState,
        viewAction = viewModel::onViewAction,
        link = link,
    )
}

@Composable
fun RalvoRioCardDirectDepositExplainerContent(
    viewState: ExplainerViewState,
    viewAction: (RalvoRioCardDirectDepositExplainerViewAction) -> Unit,
    link: @Composable () -> Unit
) {
    // Back is intercepted only while the disclosures sheet flag is true, and it sends
    // OnDismissAboutDirectDeposit instead of navigating. When the flag is false, this handler is
    // disabled and back reaches other handlers.
    BackHandler(
        enabled = viewState.showViewDisclosuresSheet,
        onBack = { viewAction(RalvoRioCardDirectDepositExplainerViewAction.OnDismissAboutDirectDeposit) },
    )
    // When the flag is false, nothing here changes the status bar, so it keeps whatever color it
    // already had.
    if (viewState.useTransparentStatusBar) {
        StatusBarColor(Color.Transparent, useDarkIcons = true)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Loading replaces the whole column, so the close button is not shown while loading, but
        // link() below is still drawn.
        if (viewState.loading) {
            LoadingSkeleton()
        } else {
            Column(modifier = Modifier.fillMaxHeight()) {
                Header(
                    onIconClick = { viewAction(RalvoRioCardDirectDepositExplainerViewAction.FooterIconClicked) },
                )

                Illustration(viewState = viewState)

                // The remembered state keeps the scroll position across recompositions. It is
                // created inside the non-loading branch, so it starts fresh each time that branch
                // is composed again.
                val scrollState = rememberScrollState()

                // Start at the top of the scrollable content when first shown.
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this runs once per entry into composition. Because it sits
                    // inside the else branch, it runs again after loading goes true and then
                    // false.
                    scrollState.scrollTo(0)
                }

                // weight(1f) gives this column only the height left after the header,
                // illustration, description and CTA. Only the title, steps and secondary button
                // scroll, while the disclaimer and CTA stay pinned at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                ) {
                    Title(viewState = viewState)
                    IconTextRow(
                        icon = viewState.stepOneIcon,
                        title = viewState.stepOneTitle,
                        subtitle = viewState.stepOneDescription,
                    )
                    IconTextRow(
                        icon = viewState.stepTwoIcon,
                        title = viewState.stepTwoTitle,
                        subtitle = viewState.stepTwoDescription,
                    )
                    // The third step is optional: an empty title hides its row entirely. A null
                    // stepThreeIcon falls back to step one's icon.
                    val verificationText = viewState.stepThreeTitle
                    if (verificationText.isNotEmpty()) {
                        IconTextRow(
                            icon = viewState.stepThreeIcon ?: viewState.stepOneIcon,
                            title = verificationText,
                            subtitle = viewState.stepThreeDescription,
                        )
                    }
                    // This button lives inside the scroll area, so on short screens it may need
                    // scrolling to reach, unlike the CTA.
                    SecondaryButton(viewAction = viewAction)
                }

                Description(
                    viewState = viewState,
                    viewAction = viewAction,
                )
                CtaButton(viewState = viewState, viewAction = viewAction)
            }
        }
        // As the last child of the Box, link() is laid over the loader or the content rather than
        // placed below it.
        link()
    }
}

@Composable
private fun LoadingSkeleton() {
    // fillMaxSize followed by wrapContentSize(Center) takes the whole area and then centers the
    // loader inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
    ) {
        DS.Loader(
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
    // The only action is the end-side close icon, which dispatches FooterIconClicked via the
    // callback passed from the content.
    DS.PageHeader(
        properties = DSPageHeader.Properties(
            transparent = true,
        ),
        endContent = {
            ExplainerIconButton(
                iconData = DSIcons.General.xClose,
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
    // A tertiary, standalone icon button with default state, so it is always enabled.
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = iconData,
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
    // A null illustration falls back to R.drawable.img_card_with_phone. A null contentDescription
    // marks the image as decorative for accessibility services.
    Image(
        painter = painterResource(
            id = viewState.illustration ?: R.drawable.img_card_with_phone,
        ),
        contentDescription = null,
        modifier = Modifier.padding(start = DS.spacing.gap.xLarge),
    )
}

@Composable
private fun Title(viewState: ExplainerViewState) {
    // The two padding calls together give xLarge spacing on all four sides of the heading.
    Box(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.xLarge)
            .padding(vertical = DS.spacing.gap.xLarge),
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = viewState.pageTitle.asStringData(),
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
    // An empty disclaimer skips the whole block, including its top padding.
    if (viewState.disclaimerText.isNotEmpty()) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                alignment = DSLabel.Alignment.Left,
                description = viewState.disclaimerText.rawWithDefaultStyle(
                    viewState.disclaimerClickableText,
                    spanStyle = SpanStyle(
                        color = DS.colors.foreground.link.enable.toColor(),
                        textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline,
                    ),
                    onClick = { viewAction(RalvoRioCardDirectDepositExplainerViewAction.AboutDirectDepositLinkClicked) },
                ).build(),
            ),
            modifier = Modifier
                .padding(horizontal = DS.tokens.global.spacing.space24)
                .padding(top = DS.tokens.global.spacing.space16),
        )
    }
}

/**
 * Internal visibility lets other files in the module reuse this row. The icon and the text block
 * are centered vertically against each other, with a fixed 12.dp gap between them.
 */
@Composable
internal fun IconTextRow(
    icon: ImageData,
    title: String,
    subtitle: String,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = DS.tokens.global.spacing.space24)
            .padding(bottom = DS.tokens.global.spacing.space20),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Large,
                context = Context.Contained,
                icon = icon,
            ),
        )

        // Title + Subtitle
        DS.ContentV2(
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
    // The label comes from a fixed string resource rather than from the view state, unlike the
    // CTA. The button is extra-small, secondary and always enabled.
    DS.Button(
        modifier = Modifier.padding(horizontal = DS.spacing.gap.xLarge),
        properties = DSButton.Properties(
            label = R.string.ralvorio_card_dd_explainer_secondary_button.resourceData(),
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
    // A full-width primary button whose label comes from viewState.ctaTitle. The "cta_button" test
    // tag lets UI tests find it, so changing the tag breaks those lookups.
    DS.Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DS.spacing.gap.xLarge,
                vertical = DS.tokens.global.spacing.space16,
            ),
        properties = DSButton.Properties(
            label = viewState.ctaTitle.asStringData(),
            size = DSButton.Size.Large,
        ),
        state = DSButton.State(),
        testTags = DSButton.TestTags(buttonTag = "cta_button"),
        onClick = { viewAction(RalvoRioCardDirectDepositExplainerViewAction.CtaButtonTapped) },
    )
}
