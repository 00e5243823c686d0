/*
 * Draws a Jetpack Compose screen that explains a new account and asks the user to accept its
 * terms. The entry composable reports one screen view, then chooses what to draw from the state's
 * phase: a processing view, a failure view whose call-to-action goes back to the view model, or,
 * in the initial phase, a centered loader or the explainer itself. The explainer puts a scrolling
 * header, illustration and text tile above a fixed action area. That area holds an optional
 * consent checkbox, legal text with tappable links and one agree button. User input goes up only
 * as callbacks to view model methods, and these composables keep no state beyond the scroll
 * position.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose

import com.ralvorio.cashout.earnincentralaccountexplainer.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerPhase
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerUiState
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerConfigDataModel
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.model.Link
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.checkbox.Checkbox
import com.ralvorio.design_system.components.input.checkbox.DSCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.appendWithSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.withTag

@Composable
fun RalvoRioCentralAccountExplainerScreen(
    stateFlow: RalvoRioCentralAccountExplainerUiState,
    viewModel: RalvoRioCentralAccountExplainerViewModel,
) {
    // Keyed on Unit, so the screen-viewed event is sent once each time the screen enters
    // composition; recompositions caused by new state do not send it again.
    LaunchedEffect(Unit) {
        viewModel.trackScreenViewed()
    }

    // The theme and surface wrap every phase, so the processing, failure and loader views all sit
    // on the same surface colour.
    DS.DesignSystemTheme {
        themedSurface(color = DS.colors.background.surface) {
            // The phase is bound to a local so the Processing and Failure branches can read their
            // own fields after the smart cast. showLoading is only checked in the Initial phase,
            // so it has no effect while processing or after a failure.
            when (val phase = stateFlow.phase) {
                is RalvoRioCentralAccountExplainerPhase.Processing -> {
                    RalvoRioCentralAccountProcessingView(phase.processingTitle, phase.processingBody)
                }
                is RalvoRioCentralAccountExplainerPhase.Failure -> {
                    // The trailing lambda is the failure view's call-to-action handler.
                    RalvoRioCentralAccountFailureView(phase.failureTitle, phase.failureBody, phase.failureCta) {
                        viewModel.onFailureCtaTap()
                    }
                }
                RalvoRioCentralAccountExplainerPhase.Initial -> {
                    if (stateFlow.showLoading) {
                        RalvoRioCentralAccountExplainerLoader()
                    } else {
                        // Each callback forwards to one view model method: onOpenLink passes on
                        // the URL string of the tapped link, and onBashToggle passes on the
                        // checkbox's new Boolean value.
                        RalvoRioCentralAccountExplainerView(
                            state = stateFlow,
                            onClose = { viewModel.onClose() },
                            onAgreeToTerms = { viewModel.onContinueClicked() },
                            onOpenLink = { viewModel.onOpenLink(it) },
                            onBashToggle = { viewModel.onBashCheckboxToggle(it) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun RalvoRioCentralAccountExplainerView(
    state: RalvoRioCentralAccountExplainerUiState,
    onClose: () -> Unit,
    onAgreeToTerms: () -> Unit,
    onOpenLink: (String) -> Unit,
    onBashToggle: (Boolean) -> Unit,
) {
    // The header column and the status bar share this one colour, so the header runs up under the
    // status bar. darkIcons is true because the colour is white.
    val headerBackground = colorDataRaw(color = Color.White, alpha = 1f)
    StatusBar(color = headerBackground.resolve(), darkIcons = true)

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives this column only the height left once Actions is measured, so the
        // buttons stay pinned at the bottom and only the content above them scrolls. The weight
        // also gives verticalScroll a bounded height to scroll within.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // Only this inner column gets the white background, so the colour stops at the end of
            // the illustration and the tile below uses the surface colour.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(headerBackground.resolve()),
            ) {
                // transparent = true lets the header column's white background show through behind
                // the close button.
                DS.PageHeader(
                    properties = DSPageHeader.Properties(
                        transparent = true,
                    ),
                    startContent = {
                        DS.IconButton(
                            properties = DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.General.xClose,
                                ),
                            ),
                            state = DSIconButton.State(),
                            testTags = DSIconButton.TestTags("RALVORIO_CENTRAL_ACCOUNT_EXPLAINER_SCREEN_CLOSE_BTN"),
                            onClick = onClose,
                        )
                    },
                )

                // The illustration is a resource reference (the preview passes a drawable id). It
                // is drawn oversized and cropped inside a fixed 128 by 128 dp box anchored
                // top-left, with a -10 dp horizontal offset that shifts it left.
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = state.illustration
                            .ofResource(),
                        type = DSIllustrationContainer.Type.OverSizedCropped(offset = DpOffset((-10).dp, 0.dp)),
                        containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(128.dp, 128.dp)),
                        position = DSIllustrationContainer.Position.TopLeft,
                    ),
                )
            }
            // The screen's horizontal padding is applied here and again in Actions, because the
            // header column above must reach the screen edges.
            Column(modifier = Modifier.padding(horizontal = DS.spacing.screen.horizontal)) {
                Spacer(modifier = Modifier.height(DS.spacing.section.large))
                RalvoRioCentralAccountExplainerTile(
                    header = state.texts.header,
                    body = state.texts.body,
                    bulletPoints = state.texts.bulletPoints,
                )
            }
        }
        // Actions is a sibling of the weighted column rather than a child, which is what keeps it
        // out of the scroll.
        Actions(
            state = state,
            onOpenLink = onOpenLink,
            onBashCheckboxToggle = onBashToggle,
            onAgreeToTerms = onAgreeToTerms,
        )
    }
}

@Composable
fun RalvoRioCentralAccountExplainerLoader() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.background.surface.resolve())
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
fun Actions(
    state: RalvoRioCentralAccountExplainerUiState,
    onOpenLink: (String) -> Unit,
    onBashCheckboxToggle: (Boolean) -> Unit,
    onAgreeToTerms: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = DS.spacing.screen.horizontal)) {
        // Read into a local so the null check below smart-casts it for the call.
        val bashLegalText = state.texts.balanceShieldMigrationCheckbox
        // The checkbox needs both the flag and the text. If either is missing, the checkbox and
        // its trailing spacer are both left out.
        if (state.showBashCheckbox && bashLegalText != null) {
            BalanceShieldCheckBox(
                checked = state.bashCheckboxChecked,
                data = bashLegalText,
                onCheckedChange = onBashCheckboxToggle,
                onLinkClick = onOpenLink,
            )
            Spacer(modifier = Modifier.height(DS.spacing.section.medium))
        }

        // The legal text goes through buildLegalText, so each of its links becomes a tappable span
        // that calls onOpenLink with that link's URL.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XS,
                label = buildLegalText(state.texts.legalText, onOpenLink),
            ),
        )
        Spacer(modifier = Modifier.height(DS.spacing.section.medium))
        // The group holds a single button. stretched = true makes it fill the padded width.
        val buttons = listOf(
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = state.texts.primaryCTACopy.rawData(),
                    size = DSButton.Size.Large,
                ),
                state = DSButton.State(),
                testTags = DSButton.TestTags(
                    buttonTag = "RALVORIO_CENTRAL_ACCOUNT_EXPLAINER_SCREEN_AGREE_TO_TERMS_BTN",
                ),
                onClick = onAgreeToTerms,
            ),
        )

        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = buttons,
                stretched = true,
            ),
        )
        // Keeps space between the agree button and the bottom edge of the screen.
        Spacer(modifier = Modifier.height(DS.spacing.section.medium))
    }
}

@Composable
fun RalvoRioCentralAccountExplainerTile(
    header: String,
    body: String,
    bulletPoints: RalvoRioCentralAccountExplainerConfigDataModel.BulletPointsObject?,
) {
    // The test tag wraps the heading, the body and any bullet points, so UI tests can locate the
    // tile as one node.
    Column(
        modifier = Modifier.withTag("RALVORIO_CENTRAL_ACCOUNT_EXPLAINER_SCREEN_TILE_BODY"),
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = header.rawData(),
                typography = DSLabel.Typography.Base.Heading(
                    size = DSLabel.Typography.Base.Heading.Size.Heading3,
                ),
            ),
        )
        Spacer(modifier = Modifier.height(DS.spacing.section.large))

        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = body
                    .rawData(),
                fontType = FontType.Base,
            ),
        )

        // The extra spacer and the list appear only when bulletPoints is non-null. A non-null
        // object with an empty list still adds the spacer.
        bulletPoints?.let {
            Spacer(modifier = Modifier.height(DS.spacing.section.medium))
            BulletPoints(data = it)
        }
    }
}

@Composable
fun BulletPoints(data: RalvoRioCentralAccountExplainerConfigDataModel.BulletPointsObject) {
    Column {
        // A spacer goes only between items. For three bullet points, indices 0 and 1 are followed
        // by a spacer and index 2 is not. An empty list draws nothing.
        data.bulletPoints.forEachIndexed { index, bulletPoint ->
            val icon = if (bulletPoint.imageName.isNotBlank()) {
                DSIcons.getIcon(bulletPoint.imageName)
            } else {
                null
            }

            BulletPoint(icon = icon, description = bulletPoint.description, highlightedText = bulletPoint.highlightedText)

            if (index < data.bulletPoints.size - 1) {
                Spacer(Modifier.height(DS.spacing.element.large))
            }
        }
    }
}

@Composable
fun BulletPoint(icon: ImageData?, description: String, highlightedText: String?, modifier: Modifier = Modifier) {
    // The caller's modifier is chained after fillMaxWidth, so it is applied on top of the
    // full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
    ) {
        // With no icon, the text starts at the row's leading edge and the gap spacer is skipped
        // too.
        icon?.let {
            DS.Icon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.Medium,
                    icon = it,
                ),
            )
            Spacer(modifier = Modifier.width(DS.spacing.element.medium))
        }
        // A null highlightedText becomes an empty list, so the description is shown with no
        // highlighted words. Otherwise that single string is passed to buildHighlightedWords with
        // a bold SpanStyle.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = description
                    .buildHighlightedWords(
                        highlightedText?.let { listOf(it) }
                            .orEmpty(),
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                    ).annotatedData(),
            ),
        )
    }
}

@Composable
fun BalanceShieldCheckBox(
    checked: Boolean,
    data: LegalTextData,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // Built before the Row because buildLegalText is a composable that reads the theme's link
    // colour.
    val label = buildLegalText(data, onLinkClick)
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // The checkbox keeps no state of its own. Its selected status comes only from checked, and
        // onCheckedChange is passed straight through as the click handler, so the tick changes
        // only after the caller supplies a new checked value.
        DS.Checkbox(
            properties = DSCheckbox.Properties(
                size = DSCheckbox.Size.Medium,
                contentProperties = DSContent.Properties(),
            ),
            modifier = Modifier.height(IntrinsicSize.Min),
            state = DSBaseInputControl.State(
                selectedStatus = if (checked) {
                    DSBaseInputControl.SelectedStatus.Selected
                } else {
                    DSBaseInputControl.SelectedStatus.None
                },
            ),
            onClick = onCheckedChange,
        )
        // A small fixed gap separates the checkbox from its label. The label is top-aligned with
        // the checkbox because of the Row's verticalAlignment.
        Spacer(modifier = Modifier.width(DS.spacing.element.small))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                label = label,
            ),
        )
    }
}

/**
 * Marked composable because it resolves a theme colour. It starts from the base text, then takes
 * each link in list order and calls appendWithSpanStyle with the link's text, the underlined link
 * style and a click handler. With no links, the result is just the base text.
 */
@Composable
fun buildLegalText(data: LegalTextData, onLinkClick: (String) -> Unit): StringData {
    // The link colour is resolved from the current theme when the text is built, not when it is
    // drawn.
    val linkStyle = SpanStyle(
        color = DS.colors.content.link.primary.resolve(),
        textDecoration = TextDecoration.Underline,
    )

    // Each appendWithSpanStyle call returns a builder, and that result is kept as the new builder,
    // so the spans build up across the loop.
    var builder = data.baseText.rawBuilder()
    // Each click handler captures its own link, so tapping a span always reports that span's URL,
    // converted to a string.
    data.links.forEach { link ->
        builder = builder.appendWithSpanStyle(
            text = link.text,
            spanStyle = DSSpanStyle.Custom(linkStyle),
            onClick = {
                onLinkClick(link.url.toString())
            },
        )
    }
    // The built StringData is used directly as the label for ContentV2, both under the checkbox
    // and in the main legal text.
    return builder.build()
}

// Sample state used for previews.
fun previewUiState(): RalvoRioCentralAccountExplainerUiState {
    // The sample base text already contains the text of each of its three links.
    val sampleText = LegalTextData(
        baseText = "By clicking Agree to terms, I confirm that I've read and accepted Lead Bank Customer Account Terms, " +
            "Preauthorized Electronic Funds Transfer Agreement and Lead Bank Privacy Policy.",
        links = listOf(
            Link(
                text = "Lead Bank Customer Account Terms",
                url = "https://www.acme.example/lead-bank/account-agreements",
            ),
            Link(
                text = "Preauthorized Electronic Funds Transfer Agreement",
                url = "https://www.acme.example/lead-bank/funds-transfer-authorization",
            ),
            Link(
                text = "Lead Bank Privacy Policy",
                url = "https://www.lead.bank/privacy-and-terms",
            ),
        ),
    )

    // Only the illustration and texts are set, so every other state field takes its constructor
    // default. No bullet points are passed, so the tile preview shows the heading and body only.
    return RalvoRioCentralAccountExplainerUiState(
        illustration = R.drawable.ralvorio_central_account_red_flag,
        texts = RalvoRioCentralAccountExplainerTexts(
            header = "An Acme Central Account will be opened with Lead Bank",
            body = "This is where you'll manage and move money across Acme products.",
            primaryCTACopy = "Agree to terms",
            legalText = sampleText,
            balanceShieldMigrationCheckbox = LegalTextData(
                baseText = "Stay enrolled in Balance Shield. I confirm that I have read and accepted the Balance Shield terms. " +
                    "I acknowledge that each transfer is subject to a $1.99 service fee and Lightning Speed fee if applicable.",
                links = listOf(
                    Link(
                        text = "Balance Shield terms",
                        url = "https://www.acme.example/privacyandterms#balanceshieldterms",
                    ),
                ),
            ),
        ),
    )
}
