/*
 * Renders the direct-deposit upgrade terms-and-conditions screen from the view model's loadable UI
 * state, showing a loader, an error modal or the terms. On success, TermsAndConditionsV2Screen
 * reads the state fields once and passes them down: TermsAndConditionsContent and TermsInfoSection
 * choose between card-onboarding text from data and resource-based terms text, and TermsFooter
 * shows the legal links and the agree button in the sticky area. User actions flow back up as
 * callbacks to the view model: close, legal link clicks with a resolved URL string, and continue.
 */
@file:JvmName("TermsAndConditionsV2Kt")

package com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import androidx.compose.ui.platform.LocalContext
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.ErrorModal
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoTermsAndConditionsState
import com.ralvorio.ddupgrade.directdeposit.compose.states.RalvoRioCardTermsAndConditionsData
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel
import com.ralvorio.ddupgrade.views.DDUpgradeStickyComponent
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.design_system.theme.DS

// Composable TermsHeader()
@Composable
fun TermsHeader(onBackClick: () -> Unit) {
    // Transparent page header whose only control is a tertiary close icon; the tap is forwarded
    // unchanged to the caller's onBackClick.
    DS.PageHeader(
        properties = DSPageHeader.Properties(transparent = true),
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State(),
                onClick = { onBackClick() }
            )
        }
    )
    // The space32 spacer is emitted into the caller's Column, directly after the header, so it
    // separates the header from the info section below it.
    Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space32))
}

// Composable TermsLogo()
@Composable
fun TermsLogo(modifier: Modifier) {
    // BottomEnd pins the 230dp image to the bottom-right of the box; the caller makes the box full
    // width and 230dp tall, so the image fills its height.
    Box(modifier = modifier, contentAlignment = Alignment.BottomEnd) {
        // Shifted to the right so the logo is partly cut off at the edge
        Image(
            painter = painterResource(id = R.drawable.mpo_tc_logo),
            contentDescription = null,
            modifier = Modifier.size(230.dp).offset(x = 30.dp)
        )
    }
}

// Composable TermsImage()
@Composable
fun TermsImage(modifier: Modifier) {
    // Uses the same drawable as TermsLogo but adds no size or offset, so it takes the drawable's
    // own size and whatever alignment the caller's modifier gives it.
    Image(
        painter = painterResource(id = R.drawable.mpo_tc_logo),
        contentDescription = null,
        modifier = modifier
    )
}

// Composable TermsBody()
@Composable
fun TermsBody(
    selectedFeeOption: String,
    earlyPayTransferFeeAmount: String,
    showHeader: Boolean,
    termsTitleRes: Int,
    termsBodyRes: Int
) {
    // Title, body and the optional disclosure stack vertically inside the horizontal padding
    // applied by TermsInfoSection.
    Column {
        // The title is styled by hand from the marketing h2 size and line height, with the heading
        // font, instead of through a DS.Label typography.
        Text(
            text = stringResource(id = termsTitleRes),
            style = TextStyle(
                fontSize = DS.typography.marketing.heading.h2.fontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.heading_font)),
                lineHeight = DS.typography.marketing.heading.h2.lineHeight
            )
        )
        Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space8))

        // The two values are positional format arguments, fee option first and fee amount second,
        // so the placeholders in termsBodyRes must follow that order.
        DS.Label(properties = DSLabel.Properties(
            stringData = resourceWithArguments(
                arrayOf(selectedFeeOption, earlyPayTransferFeeAmount),
                termsBodyRes
            ).build(),
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
            color = DS.colors.text.primary
        ))

        // The disclosure is added only when showHeader is false; TermsInfoSection passes
        // isInNeobankExperiment here, so it appears only outside that experiment.
        if (!showHeader) {
            TermsDisclosure()
        }
    }
}

// Composable TermsDisclosure()
@Composable
fun TermsDisclosure() {
    // This spacer and the label are emitted straight into the caller's Column, below the body
    // text.
    Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space16))
    // Three string resources are joined into a single annotated string, and only the middle one is
    // bold, so the bold run sits inline within the sentence.
    val disclosure = buildAnnotatedString {
        append(stringResource(id = R.string.mpo_opened_early_pay))
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.mpo_explanation_items))
        }
        append(stringResource(id = R.string.mpo_explanation_1))
    }
    DS.Label(
        properties = DSLabel.Properties(
            stringData = disclosure.annotatedData(),
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
            color = DS.colors.text.primary
        )
    )
}

// Composable TermsContent()
@Composable
fun TermsContent(ralvoRioCardTermsAndConditions: RalvoRioCardTermsAndConditionsData) {
    // Unlike TermsBody, the title and description come as raw strings from the state data rather
    // than from resource ids, and no format arguments are applied.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = ralvoRioCardTermsAndConditions.title.rawData(),
            typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2)
        )
    )
    Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space8))
    DS.Label(
        properties = DSLabel.Properties(
            stringData = ralvoRioCardTermsAndConditions.description.rawData(),
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
            color = DS.colors.text.primary
        )
    )
}

// Composable TermsAndConditionsContent()
@Composable
fun TermsAndConditionsContent(
    selectedFeeOption: String,
    earlyPayTransferFeeAmount: String,
    isRalvoRioCardOnboarding: Boolean,
    isInNeobankExperiment: Boolean,
    ralvoRioCardTermsAndConditions: RalvoRioCardTermsAndConditionsData,
    termsTitleRes: Int,
    termsBodyRes: Int,
    onBackClick: () -> Unit
) {
    // Fills the whole screen on a white background; the test tag lets UI tests find this screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .testTag("DD_UPGRADE_TERMS_CONDITIONS_SCREEN_TAG")
    ) {
        // TermsHeader and TermsInfoSection come first; whatever space is left is then taken by the
        // weighted spacer in either branch below.
        TermsHeader(onBackClick = onBackClick)
        TermsInfoSection(
            selectedFeeOption,
            earlyPayTransferFeeAmount,
            isRalvoRioCardOnboarding,
            isInNeobankExperiment,
            ralvoRioCardTermsAndConditions,
            termsTitleRes,
            termsBodyRes
        )
        // The onboarding flag chooses both the text (inside TermsInfoSection) and the bottom
        // artwork, so the two always switch together.
        if (isRalvoRioCardOnboarding) {
            // A weight of 1 with fill takes all leftover height, pushing the full-width logo box
            // to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f, fill = true))
            TermsLogo(
                modifier = Modifier.fillMaxWidth().height(230.dp)
            )
        } else {
            // The weighted spacer pushes the image down, and the fixed space24 spacer after it
            // keeps at least that gap above the image even when the text leaves no spare height.
            Spacer(modifier = Modifier.weight(1f, fill = true))
            Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space24))
            // Alignment.End right-aligns the image within the full-width column.
            TermsImage(
                modifier = Modifier.align(Alignment.End)
            )
        }
    }
}

// Composable TermsInfoSection()
@Composable
fun TermsInfoSection(
    selectedFeeOption: String,
    earlyPayTransferFeeAmount: String,
    isRalvoRioCardOnboarding: Boolean,
    isInNeobankExperiment: Boolean,
    ralvoRioCardTermsAndConditions: RalvoRioCardTermsAndConditionsData,
    termsTitleRes: Int,
    termsBodyRes: Int
) {
    // Gives both text variants the same full width and space24 horizontal padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DS.tokens.global.spacing.space24)
    ) {
        // The card-onboarding variant ignores the fee option, fee amount and resource ids; the
        // other variant ignores the card terms data.
        if (isRalvoRioCardOnboarding) {
            TermsContent(ralvoRioCardTermsAndConditions = ralvoRioCardTermsAndConditions)
        } else {
            TermsBody(
                selectedFeeOption = selectedFeeOption,
                earlyPayTransferFeeAmount = earlyPayTransferFeeAmount,
                showHeader = isInNeobankExperiment,
                termsTitleRes = termsTitleRes,
                termsBodyRes = termsBodyRes
            )
        }
    }
}

// Composable TermsLinkText()
@Composable
fun TermsLinkText(onLinkClick: (Int) -> Unit) {
    // A full-width row that is only as tall as its text, with space3 padding above and below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = DS.tokens.global.spacing.space3)
    ) {
        // The link style copies the font size of base medium text so that the links match the size
        // of the surrounding sentence.
        val startStyle = DS.typography.base.text.medium
        val textStyle = DSSpanStyle.LinkText(fontSize = startStyle.fontSize)
        // Converted once to a SpanStyle and reused for both appended links, so all three links
        // look the same.
        val linkSpanStyle = textStyle.toSpanStyle()
        // The label is built in order: the sub-header resource with the terms-of-service link
        // text, then the privacy and e-sign link texts appended after it. Each link passes a
        // string resource id for its URL, not the URL itself; the screen resolves it.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XS,
                label = resourceWithLinkText(
                    id = R.string.mpo_tcs_sub_header,
                    text = stringResource(id = R.string.ralvorio_terms_of_service),
                    linkText = textStyle,
                    onClick = { onLinkClick(R.string.mpo_terms_of_service_url_v2) }
                )
                    .appendClickable(
                        text = stringResource(id = R.string.mpo_tcs_sub_header_2),
                        spanStyle = linkSpanStyle,
                        onClick = { onLinkClick(R.string.mpo_privacy_policy_url) }
                    )
                    .appendClickable(
                        text = stringResource(id = R.string.mpo_tcs_sub_header_3),
                        spanStyle = linkSpanStyle,
                        onClick = { onLinkClick(R.string.mpo_esign_disclosure_url) }
                    )
                    .build()
            )
        )
    }
}

// Composable TermsFooter()
@Composable
fun TermsFooter(
    onLinkClick: (Int) -> Unit,
    onContinue: () -> Unit
) {
    // The link text sits above the button; the button's bottom padding is the only space below the
    // footer.
    Column(modifier = Modifier.fillMaxWidth()) {
        TermsLinkText(onLinkClick = onLinkClick)
        // The test tag lets UI tests tap the agree-and-continue button; a tap only forwards to
        // onContinue.
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.ralvorio_balance_agree_continue),
                size = DSButton.Size.Large,
                hierarchy = DSButton.Hierarchy.Primary
            ),
            state = DSButton.State(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DS.tokens.global.spacing.space24),
            testTags = DSButton.TestTags("DD_UPGRADE_TERMS_CONDITIONS_CTA_TAG"),
            onClick = { onContinue() }
        )
    }
}

// Composable TermsAndConditionsV2Screen()
@Composable
fun TermsAndConditionsV2Screen(
    viewModel: MpoTermsAndConditionsViewModel
) {
    // collectAsState recomposes this screen each time uiState emits; only the current value is
    // used to choose a branch.
    val state = viewModel.uiState.collectAsState().value
    when (state) {
        is Loadable.Initial, is Loadable.Loading -> {
            // Initial and Loading both show the same full-screen loader.
            TermsLoader()
        }
        is Result.Failure -> {
            // Interactions with the error modal are passed unchanged to the view model, which
            // decides what follows.
            ErrorModal(handleErrorModalInteraction = { viewModel.handleErrorModalInteraction(it) })
        }
        is Result.Success<MpoTermsAndConditionsState> -> {
            // The Unit key runs the tracking call once when the success branch enters composition;
            // if the state leaves Success and later returns, the effect starts again and tracks
            // again.
            LaunchedEffect(Unit) {
                viewModel.trackScreenViewed()
            }
            // A null fee option falls back to the literal "bank", so the body's format arguments
            // never get null.
            val selectedFeeOptionValue = state.data.selectedFeeOption?.getString() ?: "bank"
            // The raw fee amount goes through formatMoney before being used as the second format
            // argument of the body text.
            val formattedTransferFeeAmount = formatMoney(state.data.earlyPayTransferFeeAmount)
            val isRalvoRioCardOnboarding = state.data.isRalvoRioCardOnboarding
            // This is the inverse of isRalvoRioCardOnboarding. It only switches the rounded,
            // shadowed background of the sticky component.
            val showLogo = !state.data.isRalvoRioCardOnboarding
            val isInNeobankExperiment = state.data.isInNeobankExperiment
            val ralvoRioCardTermsAndConditions = state.data.ralvoRioCardTermsAndConditions
            val termsTitleRes = state.data.termsV2TitleRes
            val termsBodyRes = state.data.termsV2DescriptionRes
            // LocalContext can only be read during composition, so it is captured here and used
            // later inside the link click lambda to turn a resource id into the URL string.
            val context = LocalContext.current
            // The terms scroll or lay out as the main content, while the footer with the links and
            // the button stays in the sticky area.
            DDUpgradeStickyComponent(
                mainContent = {
                    TermsAndConditionsContent(
                        selectedFeeOptionValue,
                        formattedTransferFeeAmount,
                        isRalvoRioCardOnboarding,
                        isInNeobankExperiment,
                        ralvoRioCardTermsAndConditions,
                        termsTitleRes,
                        termsBodyRes,
                        onBackClick = { viewModel.onCloseClick() }
                    )
                },
                stickyContent = {
                    TermsFooter(
                        onLinkClick = { linkRes -> viewModel.onLegalLinkClick(context.getString(linkRes)) },
                        onContinue = { viewModel.onContinueClick() }
                    )
                },
            )
        }
    }
}

/**
 * A full-screen column that centres a large design-system loader, used while the state is Initial
 * or Loading.
 */
@Composable
fun TermsLoader() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(properties = DSLoader.Properties(size = DSLoader.Size.Large))
    }
}
