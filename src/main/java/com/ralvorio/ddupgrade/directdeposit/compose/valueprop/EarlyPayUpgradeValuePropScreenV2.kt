/*
 * Renders a direct-deposit upgrade value-prop screen from the state exposed by
 * MpoValuePropViewModel. The entry composable shows a loading indicator or, once data arrives, a
 * layout with a scrolling body (header, illustration, heading, benefits, optional incentive
 * banner, secondary buttons) and a pinned bottom section (disclaimer and primary button). Every
 * composable below the entry point is stateless: each tap is turned into an
 * EarlyPayUpgradeValuePropV2InteractionEvent and passed up through one callback to the ViewModel's
 * handler. The hasStartedEnrollment flag from the data state picks the text of both the disclaimer
 * and the primary button.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.createButtonList
import com.ralvorio.core.design.widgets.compose.EarlyPayIncentiveValuePropBanner
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDIncentiveBannerState
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.ddupgrade.directdeposit.valueprop.EarlyPayUpgradeValuePropV2InteractionEvent
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * V2 of the MPO upgrade value prop screen.
 *
 * Structure:
 * - [ScreenLayout]          — background, scrollable body, bottom content
 * - [HeroImage]             — page-header + illustration
 * - [DataContent]           — hero image followed by heading, benefits, optional incentive banner and actions
 * - [CtaSection]            — disclosure link and CTA button
 * - [MpoValuePropState]     — sealed class drives both the loading branch and the data branch
 *
 * The state is wired to the ViewModel via [EarlyPayUpgradeValuePropScreenV2]
 * only — [EarlyPayUpgradeValuePropScreen] stays free of ViewModel dependencies.
 */
@Composable
internal fun EarlyPayUpgradeValuePropScreenV2(
    viewModel: MpoValuePropViewModel,
) {
    // Subscribes to the ViewModel's state flow, so each new emission recomposes this function and
    // re-evaluates the branch below.
    val state by viewModel.uiState.collectAsState()

    // Only Loading and Data produce UI. Any other subtype of MpoValuePropState falls to the else
    // branch and renders nothing.
    when (val s = state) {
        is MpoValuePropState.Loading -> LoadingIndicator()
        is MpoValuePropState.Data -> {
            // Keyed on Unit, the tracking call runs once each time the Data branch enters
            // composition. A new Data value with different fields does not fire it again, but a
            // switch to Loading and back to Data does.
            LaunchedEffect(Unit) { viewModel.trackScreenViewed() }
            // The bound method reference sends every interaction event from the whole subtree to
            // the ViewModel's single handler.
            EarlyPayUpgradeValuePropScreen(s, viewModel::handleValuePropV2InteractionEvent)
        }
        else -> Unit
    }
}

/** Data content in the scrollable body with the CTA section below it. */
@Composable
internal fun EarlyPayUpgradeValuePropScreen(
    state: MpoValuePropState.Data,
    onInteractionEvent: (EarlyPayUpgradeValuePropV2InteractionEvent) -> Unit,
) {
    // Only hasStartedEnrollment reaches the bottom section. The rest of the data state feeds the
    // scrolling body.
    ScreenLayout(
        top = { DataContent(state, onInteractionEvent) },
        bottom = {
            CtaSection(
                onInteractionEvent = onInteractionEvent,
                hasStartedEnrollment = state.hasStartedEnrollment
            )
        }
    )
}

/** Hero image followed by the value prop content built from [MpoValuePropState.Data]. */
@Composable
private fun DataContent(
    data: MpoValuePropState.Data,
    onInteractionEvent: (EarlyPayUpgradeValuePropV2InteractionEvent) -> Unit,
) {
    Column {
        HeroImage(onInteractionEvent)

        // Builds the first benefit as plain text, a space, then a bold span. annotatedData wraps
        // it as the StringData that the benefits list expects.
        val firstBenefitText = buildAnnotatedString {
            append(stringResource(2131953793))
            append(" ")
            withStyle(
                SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                append(stringResource(2131953794))
            }
        }.annotatedData()
        // Second benefit: plain text, bold text, then plain text, with single spaces between the
        // three parts.
        val secondBenefitText = buildAnnotatedString {
            append(stringResource(2131953795))
            append(" ")
            withStyle(
                SpanStyle(fontWeight = FontWeight.Bold)
            ) { append(stringResource(2131953796)) }
            append(" ")
            append(stringResource(2131953797))
        }.annotatedData()
        val heading = resourceData(2131953799)
        // The bank account is the only format argument. When it is null, the literal "bank" is
        // substituted so the description still formats.
        val description = resourceWithArguments(arrayOf(data.bankAccount ?: "bank"), 2131953798).build()

        // List order is display order. Benefit rows render top to bottom, and the secondary
        // buttons render left to right with Continue first.
        ValuePropContent(
            headingText = heading,
            paragraph1Text = description,
            benefits = listOf(
                DSIcons.Finance.transferOut to firstBenefitText,
                DSIcons.Shapes.star to secondBenefitText,
            ),
            ctaActions = listOf<Pair<StringData, () -> Unit>>(
                resourceData(2131953808) to {
                    // This secondary button sends the same OnContinuePressed event as the primary
                    // bottom button, so both lead to one handler path.
                    onInteractionEvent(EarlyPayUpgradeValuePropV2InteractionEvent.OnContinuePressed)
                },
                resourceData(2131953809) to {
                    onInteractionEvent(EarlyPayUpgradeValuePropV2InteractionEvent.OnHowItWorksPressed)
                }
            ),
            incentiveBannerState = data.incentiveBannerState,
            onIncentiveBannerPressed = {
                onInteractionEvent(EarlyPayUpgradeValuePropV2InteractionEvent.OnIncentiveBannerPressed)
            },
        )
    }
}

// ---- Layout skeleton ----

/** Top-level layout: scrollable body filling the remaining height, bottom content below it. */
@Composable
private fun ScreenLayout(
    top: @Composable () -> Unit,
    bottom: @Composable () -> Unit,
) {
    // The test tag sits on the root column, so UI tests can find the whole screen by it.
    Column(
        modifier = Modifier
            .background(Color.White)
            .testTag("DD_UPGRADE_VALUE_PROP_SCREEN_TAG")
    ) {
        // weight(1f) gives this box the height left after the bottom box is measured. The bottom
        // section stays pinned while only the top content scrolls. rememberScrollState keeps the
        // scroll position across recompositions.
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) { top() }

        // Padding uses design-system gap tokens, so the CTA area is inset from the screen edges
        // independently of the page margin used above.
        Box(modifier = Modifier.padding(
            horizontal = DS.spacing.gap.xl,
            vertical = DS.spacing.gap.large
        ),
            contentAlignment = Alignment.BottomCenter) {
            bottom()
        }
    }
}

// ---- Sections ----

/** Page header + illustration sized relative to the screen. */
@Composable
private fun HeroImage(onInteractionEvent: (EarlyPayUpgradeValuePropV2InteractionEvent) -> Unit) {
    // Sizes come from the current configuration in dp. For example, an 800dp-tall, 400dp-wide
    // screen gives 12dp of top padding and a 160dp image.
    val config = LocalConfiguration.current
    val imageTopPadding = (config.screenHeightDp * 0.015f).dp
    val imageMaxWidth = (config.screenWidthDp * 0.4f).dp
    Column {
        PageHeader(onInteractionEvent = onInteractionEvent)
        Box(
            Modifier
                .fillMaxWidth()
                .padding(top = imageTopPadding)
        ) {
            // Modifier.size sets width and height to the same value, so the illustration gets a
            // square box 40% of the screen width. A null contentDescription marks it as decorative
            // for accessibility.
            Image(
                painter = painterResource(2131233230),
                contentDescription = null,
                modifier = Modifier.size(imageMaxWidth)
            )
        }
    }
}

/** Column: heading + description, benefits, optional incentive banner and secondary actions. */
@Composable
private fun ValuePropContent(
    headingText: StringData,
    paragraph1Text: StringData,
    benefits: List<Pair<ImageData, StringData>>,
    ctaActions: List<Pair<StringData, () -> Unit>>,
    incentiveBannerState: DDIncentiveBannerState?,
    onIncentiveBannerPressed: () -> Unit,
) {
    // spacedBy adds 8dp between every child, on top of the explicit Spacers further down.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(horizontal = DS.dimensions.spacing.pageMargin),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Heading2,
                label = headingText,
                description = paragraph1Text,
                fontType = FontType.Marketing
            ),
            modifier = Modifier.padding(
                vertical = Global.Size.size24)
        )

        // Each icon/text pair is destructured into one BenefitRow, with no separator beyond the
        // column spacing.
        benefits.forEach { (icon, text) ->
            BenefitRow(icon, text)
        }

        // The banner and its spacer appear only when banner state is present. Its nullable amount,
        // threshold and expiration fields fall back to empty strings before being passed in.
        if (incentiveBannerState != null) {
            Spacer(modifier = Modifier.height(Global.Spacing.space12))
            EarlyPayIncentiveValuePropBanner(
                boldedTextTemplate = incentiveBannerState.boldedText,
                boldedValue = incentiveBannerState.incentiveAmount ?: "",
                unboldedTextTemplate = incentiveBannerState.unboldedText,
                lowerAmount = incentiveBannerState.ddThresholdAmount ?: "",
                upperAmount = incentiveBannerState.expirationDate ?: "",
                onClick = { onIncentiveBannerPressed() }
            )
        }

        // A small extra gap sets the secondary buttons apart from the content above, in addition
        // to the column's 8dp spacing.
        Spacer(modifier = Modifier.height(Global.Spacing.space2))
        Row(horizontalArrangement = Arrangement.spacedBy(Global.Size.size24)) {
            // Each pair becomes one secondary button with its label and callback. The row spaces
            // them 24 units apart.
            ctaActions.forEach { (resId, action) ->
                SecondaryButton(resId, action)
            }
        }
    }
}

/** Single benefit row: icon + text. */
@Composable
private fun BenefitRow(icon: ImageData, text: StringData) {
    // Top alignment keeps the icon level with the first line when the label wraps onto several
    // lines.
    Row(verticalAlignment = Alignment.Top) {
        DS.Icon(
            DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Contained,
                icon = icon)
        )
        Spacer(modifier = Modifier.width(Global.Spacing.space8))
        DS.Label(
            DSLabel.Properties(
                stringData = text,
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )
    }
}

/** Tappable disclaimer text shown above the CTA; the text depends on the enrollment state. */
@Composable
private fun DisclosureLink(
    onInteractionEvent: (EarlyPayUpgradeValuePropV2InteractionEvent) -> Unit,
    hasStartedEnrollment: Boolean
) {
    // The enrollment flag chooses between two disclaimer resources, so a user who has already
    // started enrollment sees different wording.
    val disclaimerRes = if (hasStartedEnrollment) {
        2131954870
    } else {
        2131954869
    }
    // The chosen disclaimer resource is combined with a second resolved string and a click handler
    // that emits OnViewDisclosuresPressed. build() turns the result into data for ContentV2.
    val disclaimerConfig = resourceWithDefaultStyle(
        disclaimerRes,
        stringResource(2131953772),
        onClick = {
            onInteractionEvent(EarlyPayUpgradeValuePropV2InteractionEvent.OnViewDisclosuresPressed)
        }
    )
    val contentData = disclaimerConfig.build()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = DS.spacing.padding.small)
    ) {
        // Only a description is given at the XS size, so the disclaimer renders as small body text
        // with no label.
        DS.ContentV2(properties = DSContentV2.Properties(
            size = DSContentV2.Size.XS,
            description = contentData
        )
        )
    }
}

/** Extra-small secondary button. */
@Composable
internal fun SecondaryButton(label: StringData, onClick: () -> Unit) {
    // A new default DSButton.State is created on every composition, so this button carries no
    // enabled or loading state of its own.
    DS.Button(
        properties = DSButton.Properties(
            label = label,
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Secondary
        ),
        state = DSButton.State(),
        onClick = onClick
    )
}

/** Bottom CTA: disclosure link above the primary button. */
@Composable
private fun CtaSection(
    onInteractionEvent: (EarlyPayUpgradeValuePropV2InteractionEvent) -> Unit,
    hasStartedEnrollment: Boolean,
) {
    // The same enrollment flag used by the disclaimer picks the primary button label. Only the
    // text changes; the button always sends OnContinuePressed.
    val ctaResId = if (hasStartedEnrollment) {
        2131953505
    } else {
        2131953504
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Disclosure link sits directly above the CTA
        DisclosureLink(
            onInteractionEvent = onInteractionEvent,
            hasStartedEnrollment = hasStartedEnrollment
        )
        // The group holds a single large primary button, stretched to full width. Its test tag
        // lets UI tests target the main CTA.
        DS.ButtonGroup(
            DSButtonGroup.Properties(
                buttons = createButtonList(
                    DSButton.Properties(
                        label = resourceData(ctaResId),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    DSButton.State(),
                    DSButton.TestTags("DD_UPGRADE_VALUE_PROP_CTA_TAG"),
                    onClick = {
                        onInteractionEvent(EarlyPayUpgradeValuePropV2InteractionEvent.OnContinuePressed)
                    }
                ),
                stretched = true)
        )
    }
}

/**
 * Top app bar with transparent background and a close button wired to
 * [EarlyPayUpgradeValuePropV2InteractionEvent.OnClosePressed].
 */
@Composable
private fun PageHeader(
    onInteractionEvent: (EarlyPayUpgradeValuePropV2InteractionEvent) -> Unit,
) {
    // The header has a transparent background so the white screen shows through. Its only content
    // is a tertiary close button at the end that sends OnClosePressed.
    DS.PageHeader(
        properties = DSPageHeader.Properties(transparent = true),
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    ),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSIconButton.State(),
                onClick = {
                    onInteractionEvent(EarlyPayUpgradeValuePropV2InteractionEvent.OnClosePressed)
                }
            )
        },
    )
}
