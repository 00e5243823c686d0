/*
 * Renders a bank-linking explainer screen with two layouts, a scrolling full layout and a compact
 * one, chosen by the screen size category that VisibilityState reports. BankExplainV3Screen adds
 * tracking to the continue callback and hands everything to Content. Content builds
 * VisibilityState from the screen height, then picks the status bar tint, header, body and footer.
 * It also hosts a learn-more sheet that opens from a local expanded flag. In the full layout, the
 * secondary bullet points report their position back to VisibilityState, and its visibility flags
 * then choose the bullet list, header style and header band. Content sends a one-time analytics
 * event the first time the tooltip becomes visible.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV3Tracker
import com.ralvorio.bankconnection.bankexplainV2.ScreenSizeUtils
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendWithSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.theme.DS
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.ui.util.StatusBarColor

/**
 * A fully populated view state with fixed English copy and no step progress, so the header shows
 * no progress. The smaller-screen bullet list holds only the security point. Fields not passed
 * here keep the constructor's defaults.
 */
internal val defaultViewState = BankExplainV2ViewState(
    headerText = "Link the bank account getting your paycheck",
    subHeaderText = "Transfer earnings directly to your account when you need.",
    bulletPoints = listOf(
        BankExplainV2ViewState.BulletPoint(
            imageName = "link",
            title = "Why connect my bank account?",
            description = "Allows you to transfer earnings directly into your account when you need"
        ),
        BankExplainV2ViewState.BulletPoint(
            imageName = "daily-earnings-arrow",
            title = "How will my info be used?",
            description = "To verify your employment, confirm payday, and calculate daily earnings"
        ),
        BankExplainV2ViewState.BulletPoint(
            imageName = "lock",
            title = "Is my bank info safe?",
            description = "We use bank-level security and encryption. We never store your login credentials."
        )
    ),
    smallerScreenBulletPoints = listOf(
        BankExplainV2ViewState.BulletPoint(
            imageName = "",
            title = "Is my bank info safe?",
            description = "We use bank-level security and encryption. We never store your login credentials."
        )
    ),
    secondaryBulletPointsTitle = "For best access to your wages, link the account that:",
    secondaryBulletPoints = listOf(
        BankExplainV2ViewState.SecondaryBulletPoint(
            imageName = "check",
            description = "Receives deposits from your current job",
            highlightedText = null
        ),
        BankExplainV2ViewState.SecondaryBulletPoint(
            imageName = "check",
            description = "Gets the majority of each paycheck",
            highlightedText = null
        )
    ),
    ctaText = "Continue",
    stepProgress = null,
    smallerScreenContent = BankExplainV2ViewState.SmallerScreenContent(
        headerText = "Link the account that gets most of your paycheck",
        learnMoreButton = "Learn more",
        legalText = "RalvoRio uses Plaid, a secure bank connection platform, to link your bank.",
        bottomSheetCtaButton = "Continue",
        bottomSheetTitle = "For best access to your wages, link the account that:",
        ctaText = "Connect your bank"
    )
)

/**
 * Draws a fixed 95dp full-width rectangle in the resolved color. Content places it first inside a
 * Box, so the header Column is drawn over it as a tinted band behind the top of the screen.
 */
@Composable
internal fun ColorBox(data: ColorData) {
    Box(
        modifier = Modifier
            .height(95.dp)
            .fillMaxWidth()
            .background(color = data.resolve(), shape = RectangleShape)
    )
}

/**
 * The entry point. It differs from Content only in wrapping the continue callback. Content passes
 * that one lambda to both ActionFooter and BankExplainerLearnMoreSheet, so both CTAs record
 * trackContinueClicked.
 */
@Composable
internal fun BankExplainV3Screen(
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onContinueClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onDisclosuresClick: () -> Unit,
    viewState: BankExplainV2ViewState,
    tracker: BankExplainV3Tracker
) {
    Content(
        onBackClick, onDismissClick,
        {
            // Tracking runs before onContinueClick, so the event is recorded before any navigation
            // work in the caller's callback starts.
            tracker.trackContinueClicked()
            onContinueClick()
        },
        onAgreementClick, onDisclosuresClick,
        viewState, tracker
    )
}

/**
 * Holds the screen's local state: the VisibilityState, the scroll position, the sheet flag and the
 * tracking guard. From it, Content chooses between SmallerContent and LargeContent and works out
 * whether the footer divider is shown.
 */
@Composable
internal fun Content(
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onContinueClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onDisclosuresClick: () -> Unit,
    state: BankExplainV2ViewState,
    tracker: BankExplainV3Tracker
) {
    val size = LocalConfiguration.current
    val localDensity = LocalDensity.current
    // Screen height in pixels. Because remember is keyed on this value, a new VisibilityState is
    // built whenever it changes, for example after rotation or a density change, and the previous
    // one's state is dropped.
    val screenHeightPx = with(localDensity) { size.screenHeightDp.dp.toPx() }
    val visibilityState = remember(screenHeightPx) {
        VisibilityState(screenHeightPx)
    }
    val tintColor = DS.colors.background.accent.yellow.light
    val scrollState = rememberScrollState()
    // Becomes true only through the learn-more button in the smaller layout. It is reset to false
    // by the sheet's dismiss callback.
    val disclaimerExpanded = remember { mutableStateOf(false) }
    // Remembered without a key, so the event stays sent-once even when VisibilityState is rebuilt
    // for a new height. It resets only when Content leaves composition.
    val hasTrackedTooltipVisibility = remember { mutableStateOf(false) }
    // Reading the value here subscribes this composition and gives LaunchedEffect a key, so the
    // effect restarts on every change of tooltip visibility.
    val tooltipVisible = visibilityState.tooltipVisible.value

    LaunchedEffect(tooltipVisible) {
        // Sends only on the first false-to-true change. For example, false→true sends and sets the
        // guard, and a later true→false→true sends nothing.
        if (visibilityState.tooltipVisible.value && !hasTrackedTooltipVisibility.value) {
            // The payload records the computed size category alongside the raw height in dp and
            // the system font scale, so the category can be compared with the inputs it came from.
            tracker.trackingManager.trackEvent(
                "Bank Explainer V2",
                mapOf(
                    "screen_size" to visibilityState.screenSize.value,
                    "screen_height_dp" to size.screenHeightDp,
                    "system_font_scale" to size.fontScale
                )
            )
            hasTrackedTooltipVisibility.value = true
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The tinted status bar and color band appear only when both the primary area is
            // visible and the state asks for a header background. Otherwise the status bar uses
            // the plain primary background with no second color.
            if (visibilityState.primaryVisible.value && state.showHeaderBackground) {
                StatusBarColor(tintColor.resolve(), DS.colors.background.primary.resolve(), true)
                ColorBox(tintColor)
            } else {
                StatusBarColor(DS.colors.background.primary.resolve(), null, true)
            }

            Column(modifier = Modifier.fillMaxSize()) {
                // Drives every layout choice below: which body is shown, whether a divider can
                // appear, and which CTA text the footer uses.
                val isSmallerContent = visibilityState.screenSize.value == ScreenSizeUtils.ScreenSize.Smaller
                Header(
                    state.stepProgress, onBackClick, onDismissClick, state.showCloseButton, state.showBackButton
                )

                // Declared without an initializer so each branch must assign it. Kotlin rejects
                // any path that leaves it unset.
                val showDivider: Boolean
                if (isSmallerContent) {
                    SmallerContent(
                        state.smallerScreenContent
                    ) {
                        tracker.trackLearnMoreClicked()
                        disclaimerExpanded.value = true
                    }
                    // The smaller layout has no scroll container, so there is nothing to scroll
                    // past and no divider is needed.
                    showDivider = false
                } else {
                    LargeContent(state, visibilityState, scrollState)
                    // Matches the trailing medium Spacer inside LargeContent's scroll column. For
                    // example, with maxValue 300 and spacing 16px, the divider shows while value
                    // is below 284 and hides within the last 16px. When maxValue is 0 (the content
                    // fits), it never shows. Reading scrollState.value here recomposes Content on
                    // every scroll step.
                    val bottomSpacingPx = with(localDensity) { DS.spacing.vertical.medium.toPx() }
                    // Keeps a fixed gap between the weighted scroll column and the footer, outside
                    // the scrolled area.
                    Spacer(Modifier.height(DS.spacing.vertical.medium))
                    // The divider stays while the content can still scroll past the bottom spacing
                    showDivider = scrollState.maxValue > 0 &&
                        scrollState.value < scrollState.maxValue - bottomSpacingPx
                }

                ActionFooter(
                    state,
                    showDivider,
                    isSmallerContent,
                    onContinueClick,
                    onAgreementClick,
                    onDisclosuresClick
                )
            }
        }

        // Placed outside the inner Box so the sheet is drawn above the whole screen. It receives
        // the tracked continue callback.
        BankExplainerLearnMoreSheet(
            state,
            disclaimerExpanded.value,
            { disclaimerExpanded.value = false },
            onContinueClick
        )
    }
}

/**
 * Small left-aligned body text, full width with the contained horizontal padding.
 */
@Composable
internal fun BodyLabel(data: StringData) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = data,
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
            alignment = DSLabel.Alignment.Left
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = DS.spacing.horizontal.contained, end = DS.spacing.horizontal.contained)
    )
}

/**
 * Stacks an optional divider, optional legal text and the full-width CTA. The top spacing moves to
 * whichever element comes first after the divider.
 */
@Composable
internal fun ActionFooter(
    state: BankExplainV2ViewState,
    showDivider: Boolean,
    isSmallerContent: Boolean,
    onContinueClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onDisclosuresClick: () -> Unit
) {
    // The smaller layout uses its own CTA text from smallerScreenContent instead of the shared
    // ctaText.
    val buttonText = if (isSmallerContent) {
        state.smallerScreenContent.ctaText
    } else {
        state.ctaText
    }
    Column {
        // DS.divider() is emitted as a side effect of choosing the padding: when a divider is
        // drawn, the following element gets medium top spacing, otherwise none.
        val topPadding = if (showDivider) {
            DS.divider()
            DS.spacing.vertical.medium
        } else {
            0.dp
        }

        // Copied to a local val so the same null check decides both whether LegalText is drawn and
        // the button's top padding.
        val legalContent = state.legalContent
        legalContent?.let {
            LegalText(
                it,
                onAgreementClick,
                onDisclosuresClick,
                modifier = Modifier.padding(
                    start = DS.spacing.horizontal.contained,
                    top = topPadding,
                    end = DS.spacing.horizontal.contained
                )
            )
        }

        // Top padding example: with the divider on and no legal text, the button gets medium
        // spacing. With legal text, the legal text takes the medium spacing and the button gets
        // small spacing. With no divider and no legal text, the button gets zero.
        DS.Button(
            properties = DSButton.Properties(
                label = buttonText.toStringData(),
                size = DSButton.Size.Large
            ),
            state = DSButton.State(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DS.spacing.horizontal.contained,
                    top = if (legalContent != null) DS.spacing.vertical.small else topPadding,
                    end = DS.spacing.horizontal.contained,
                    bottom = DS.spacing.vertical.medium
                ),
            onClick = onContinueClick
        )
    }
}

/**
 * Forwards the progress and button flags to the Header overload with named parameters, then draws
 * the banner illustration beneath it. The parameter names headerCount and showBackClick map to
 * progress and showBackButton.
 */
@Composable
internal fun Header(
    headerCount: Progress?,
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    showDismissIcon: Boolean,
    showBackClick: Boolean
) {
    Header(
        progress = headerCount,
        showCloseButton = showDismissIcon,
        showBackButton = showBackClick,
        onBackClick = onBackClick,
        onDismissClick = onDismissClick
    )
    // The banner uses a fixed 375×97dp container with an oversized, cropped 2:1 illustration
    // anchored center-left, so its height does not depend on screen width.
    DS.IllustrationContainer(
        properties = DSIllustrationContainer.Properties(
            illustration = ofResource(R.drawable.bank_linking_banner_v2),
            type = DSIllustrationContainer.Type.OverSizedCropped(),
            containerType = DSIllustrationContainer.ContainerType.FixedSize(
                size = DpSize(375.dp, 97.dp)
            ),
            position = DSIllustrationContainer.Position.CenterLeft,
            aspectRatio = DSFixedAspectRatio.Properties(
                aspectRatio = DSFixedAspectRatio.AspectRatio.TwoOne
            )
        )
    )
}

/**
 * The scrolling body of the full layout. Its content shrinks to the marketing header and the
 * shorter bullet list while the secondary bullet points are visible.
 */
@Composable
private fun ColumnScope.LargeContent(
    state: BankExplainV2ViewState,
    visibilityState: VisibilityState,
    scrollState: ScrollState
) {
    // Picks smallerScreenBulletPoints while secondaryIsVisible, and the full list otherwise. The
    // remember keys rebuild the derived value when either the state or the VisibilityState object
    // is replaced.
    val bulletPoints = remember(visibilityState, state) {
        derivedStateOf {
            if (visibilityState.secondaryIsVisible) state.smallerScreenBulletPoints else state.bulletPoints
        }
    }
    // weight(1f) gives the scroll column all the height left between the header and footer, so the
    // footer stays pinned while this part scrolls.
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(scrollState)
    ) {
        ContentHeader(
            data = state.headerText.toStringData(),
            isMarketing = visibilityState.secondaryIsVisible
        )
        // The subheader is dropped while the secondary points are visible, the same moment the
        // header switches to the marketing style.
        if (!visibilityState.secondaryIsVisible) {
            BodyLabel(state.subHeaderText.toStringData())
        }
        Spacer(Modifier.height(DS.spacing.vertical.extraLarge))
        BulletPoints(bulletPoints.value)
        // The method reference lets SecondaryBulletPoints report its layout position to
        // VisibilityState. Those reports can change secondaryIsVisible, which then changes what
        // this column shows.
        SecondaryBulletPoints(state, visibilityState::onSecondaryBulletPointsPositioned)
        Spacer(Modifier.height(DS.spacing.vertical.medium))
    }
}

/**
 * Builds the body text followed by two clickable link phrases from string resources and shows them
 * as one small left-aligned label.
 */
@Composable
private fun LegalText(
    content: BankExplainV2ViewState.LegalContent,
    onAgreementClick: () -> Unit,
    onDisclosuresClick: () -> Unit,
    modifier: Modifier
) {
    // One text size drives both the link span's font size and the label typography, so the links
    // match the surrounding text.
    val textSize = DSLabel.Typography.Base.Text.Size.Small
    val spanStyle = DSSpanStyle.LinkText(
        fontSize = textSize.resolveStyle().fontSize
    )

    // Used as an expression, this when must be exhaustive, so every LegalContent subtype needs its
    // own branch returning the three strings.
    val (bodyText, agreementLinkText, disclosuresLinkText) = when (content) {
        is BankExplainV2ViewState.LegalContent.RalvoRioCard -> Triple(
            stringResource(R.string.eula_data_body),
            stringResource(R.string.eula_data_privacy_policy_link),
            stringResource(R.string.eula_data_cancellation_policy_link)
        )
    }

    // The link phrases are part of the base string, separated by single spaces. They are also
    // passed to appendWithSpanStyle together with their link style and click handlers.
    val text = "$bodyText $agreementLinkText $disclosuresLinkText"
        .rawBuilder()
        .appendWithSpanStyle(
            agreementLinkText,
            spanStyle = spanStyle,
            onClick = onAgreementClick
        )
        .appendWithSpanStyle(
            disclosuresLinkText,
            spanStyle = spanStyle,
            onClick = onDisclosuresClick
        )
        .build()

    DS.Label(
        properties = DSLabel.Properties(
            stringData = text,
            typography = DSLabel.Typography.Base.Text(textSize),
            alignment = DSLabel.Alignment.Left
        ),
        modifier = modifier
    )
}

/**
 * The compact layout: a header, a learn-more button and, pushed to the bottom, a small legal
 * checkbox showing legalText.
 */
@Composable
private fun ColumnScope.SmallerContent(
    content: BankExplainV2ViewState.SmallerScreenContent,
    onLearnMoreClick: () -> Unit,
) {
    ContentHeader(
        data = content.headerText.toStringData(),
        isMarketing = false
    )

    Spacer(Modifier.height(DS.spacing.vertical.medium))

    // Its click goes to the lambda from Content, which tracks the click and opens the learn-more
    // sheet.
    DS.Button(
        properties = DSButton.Properties(
            label = content.learnMoreButton.toStringData(),
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Quaternary,
            rightSlotIcon = DSIcon.Properties(
                icon = DSIcons.Arrows.arrowRight
            )
        ),
        state = DSButton.State(),
        modifier = Modifier.padding(horizontal = DS.spacing.horizontal.contained),
        onClick = onLearnMoreClick
    )

    // The weighted Spacer takes the leftover height and pushes the legal checkbox down against the
    // footer. Weight is available because of the ColumnScope receiver.
    Spacer(Modifier.weight(1f))

    DS.LegalCheckbox(
        properties = DSLegalCheckbox.Properties(
            contentProperties = DSContent.Properties(
                label = content.legalText.toStringData()
            ),
            size = DSLegalCheckbox.Size.Small,
            type = DSLegalCheckbox.Type.None
        ),
        state = DSBaseInputControl.State(),
        modifier = Modifier.padding(horizontal = DS.spacing.horizontal.contained),
        onClick = {}
    )
}
