/*
 * Renders the direct deposit setup screen in Compose from a DirectDepositSetupFlowState and
 * reports every tap back as a DirectDepositSetupV3InteractionEvent. The view-model overload
 * observes the screen state LiveData and hands the state and the view model's onInteractionEvent
 * handler to the stateless overload. That overload draws a header with a close button above a tile
 * flow holding either the incentive banner or the FAQ text with an optional threshold banner, then
 * the find-employer card and the download-form card. State only flows down as parameters and no
 * composable here remembers anything, so a show/hide label or banner changes only when the caller
 * supplies a new state.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.logoSize
import com.ralvorio.core.design.widgets.compose.EarlyPayIncentiveValuePropBanner
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.banner.DSFeedbackBanner
import com.ralvorio.design_system.components.feedback.banner.FeedbackBanner
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * Binds the screen to the view model: the LiveData is collected as Compose state, so each new
 * emission recomposes the stateless overload below.
 */
@Composable
fun DirectDepositSetupScreenV2(viewModel: DirectDepositSetupFlowViewModel) {
    // observeAsState() starts from the LiveData's current value, which can be null before the
    // first emission; returning early leaves the composition empty instead of drawing with
    // placeholder data.
    val screenState = viewModel.screenState.observeAsState().value ?: return

    DirectDepositSetupScreenV2(
        state= screenState,
        onEvent= viewModel::onInteractionEvent

    )
}
/**
 * Layout depends only on its two arguments, so it can be driven by any state object and any event
 * handler, not just the view model.
 */
@Composable
fun DirectDepositSetupScreenV2(
    state: DirectDepositSetupFlowState,
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit
) {
    // Formatted on each recomposition but used only as the bold middle part of the threshold
    // feedback banner.
    val formattedThreshold = formatMoney(state.ddaDepositThreshold)


    val screenTestTag = "DD_SETUP_SCREEN_V2_TAG"
    // semantics(false) adds a semantics node without merging descendants, so the root is findable
    // by its test tag while inner buttons keep their own tags and nodes.
    Column(
        modifier = Modifier
            .semantics(false) { }
            .testTag(screenTestTag)
            .background(Color.White, RectangleShape)
    ) {
        // Sits outside the tile flow, so it is not part of the scrolling content below.
        PageHeader(
            onEvent
        )
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(true),
                type = DSTileFlow.Type.Margin,
            )
        ) {
            Column {

                // Read into a local so the null check smart-casts it for the banner arguments that
                // follow.
                val bannerState = state.ddIncentiveBannerState
                // The two branches swap the order of the FAQ text: with a banner it comes after
                // the banner, without one it comes first and may be followed by a threshold
                // feedback banner.
                if (bannerState != null) {
                    // Null amount, threshold and expiration values are passed as empty text rather
                    // than hiding the banner; a tap only emits IncentivesBannerTapped.
                    EarlyPayIncentiveValuePropBanner(
                        boldedTextTemplate = bannerState.boldedText,
                        boldedValue = bannerState.incentiveAmount ?: "",
                        unboldedTextTemplate = bannerState.unboldedText,
                        lowerAmount = bannerState.ddThresholdAmount ?: "",
                        upperAmount = bannerState.expirationDate ?: "",
                        backgroundColor = Global.Color.Yellow.shade100.resolve(),
                        onClick = { onEvent(DirectDepositSetupV3InteractionEvent.IncentivesBannerTapped) },
                    )

                    Spacer(Modifier.height(DS.spacing.vertical.md))
                    // No threshold feedback banner is drawn in this branch, even when the state
                    // has a threshold.
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            size = DSContentV2.Size.Large,
                            label = resourceData(state.footerFaqText),
                        )
                    )


                } else {
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            size = DSContentV2.Size.Large,
                            label = resourceData(state.footerFaqText),
                        )
                    )
                    Spacer(Modifier.height(DS.spacing.vertical.md))

                    // showDepositThreshold is nullable, so null counts as false. Example:
                    // showDepositThreshold null, isNeobankEnrolled true, hasDepositThreshold true
                    // takes this branch; isNeobankEnrolled true with hasDepositThreshold false
                    // takes the next one; showDepositThreshold true, not enrolled and no threshold
                    // shows no banner.
                    if ((state.showDepositThreshold == true || state.isNeobankEnrolled) && state.hasDepositThreshold) {
                        // Threshold amount is shown in bold between the intro text and the description
                        DS.FeedbackBanner(
                            properties = DSFeedbackBanner.Properties(
                                type = DSFeedbackBanner.Type.Info,
                                label = rawData(""),
                                description = (buildAnnotatedString {
                                        // Three parts are appended in order: a fixed resource
                                        // string, a second resource formatted with
                                        // formattedThreshold and styled bold, then the state's
                                        // part 3 text unstyled.
                                        append(stringResource(2131954393))
                                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                            append(stringResource(2131954394, formattedThreshold))
                                        }
                                        append(state.feedbackBannerDescriptionPart3)
                                    }).annotatedData(),
                            )
                        )
                    } else if (state.isNeobankEnrolled && !state.hasDepositThreshold) {
                        // Enrolled users without a threshold still get the info banner, but only
                        // with the part 3 text, since there is no amount to insert.
                        DS.FeedbackBanner(
                            properties = DSFeedbackBanner.Properties(
                                type = DSFeedbackBanner.Type.Info,
                                label = rawData(""),
                                description = rawData(state.feedbackBannerDescriptionPart3),
                            )
                        )
                    }
                }

                // Everything from here on is drawn in both branches.
                Spacer(Modifier.height(DS.spacing.vertical.md))
                FindEmployerSection(onEvent)
                Spacer(Modifier.height(DS.spacing.vertical.xs))

                // Field names are mapped across as they stand: bankAccount becomes bankName,
                // showFeeDescription drives the routing row's label and showBenefits drives the
                // first row's label.
                DownloadFormSection(
                    bankName = state.bankAccount,
                    routingNumber = state.routingNumber,
                    onEvent = onEvent,
                    isVisible = state.showFeeDescription,
                    isEnabled = state.showBenefits,
                )
            }

        }
    }
}


/**
 * Only the end slot is filled; each tap builds a new Close() instance and passes it to onEvent.
 */
@Composable
fun PageHeader(
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit
) {

    DS.PageHeader(
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    )
                ),
                onClick = { onEvent(DirectDepositSetupV3InteractionEvent.Close()) },
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags("DD_SETUP_CLOSE_BUTTON_TAG")
            )
        }
    )
}
/**
 * A bordered card that shows bank and routing details above a download call to action; it only
 * emits events and performs no download itself.
 */
@Composable
fun DownloadFormSection(
    bankName: String,
    routingNumber: String,
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit,
    isVisible: Boolean,
    isEnabled: Boolean
) {

    // Modifier order matters: the bottom padding comes before the border, so the xl gap lies
    // outside the card, while the horizontal and vertical padding after the border inset the
    // contents inside it.
    Column(modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .padding(bottom = DS.spacing.vertical.xl)
        .border(2.dp, DS.colors.border.primary.resolve(), RoundedCornerShape(8.dp))
        .padding(horizontal = DS.spacing.horizontal.xs)
        .padding(vertical = DS.spacing.vertical.xl)
    ){

        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = resourceData(R.string.dah_get_started_v2_download_form_header_label),
                description = resourceData(R.string.dah_get_started_v2_download_form_header_description),
            )
        )
        Spacer(Modifier.height(DS.spacing.vertical.xl))
        // The two flags are passed through unchanged; this card does not read them itself.
        EmployerInfoSection(
            bankName = bankName,
            routingNumber = routingNumber,
            onEvent = onEvent,
            isVisible = isVisible,
            isEnabled = isEnabled
        )
        Spacer(Modifier.height(DS.spacing.vertical.sm))
        // Separates the account details from the download prompt and button.
        Divider()
        Spacer(Modifier.height(DS.spacing.vertical.md))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                description = resourceData(R.string.dah_get_started_v2_download_form_cta_label),
            )
        )
        Spacer(Modifier.height(DS.spacing.vertical.md))
        // Full-width secondary button whose only effect is emitting DownloadFormTapped.
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.dah_get_started_v2_download_form_button_label),
                size = DSButton.Size.Small,
                hierarchy = DSButton.Hierarchy.Secondary,
                leftSlotIcon = DSIcon.Properties(
                    context = Context.Contained,
                    size = DSIcon.Size.XS,
                    icon = DSIcons.General.download,
                ),
            ),
            state = DSButton.State(),
            testTags = DSButton.TestTags("DD_SETUP_SCREEN_DOWNLOAD_FORM_CTA_TAG"),
            onClick = { onEvent(DirectDepositSetupV3InteractionEvent.DownloadFormTapped) },
            modifier = Modifier.fillMaxWidth()
        )

    }
}

/**
 * Two rows, each with a value over an XS caption and a small eye-icon button pushed to the far
 * end; each row's button label comes from its own flag.
 */
@Composable
fun EmployerInfoSection(
    bankName: String,
    routingNumber: String,
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit,
    isVisible: Boolean,
    isEnabled: Boolean
) {
    Column {

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                // The bank value is shown exactly as the state supplies it, with no formatting or
                // masking here.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(bankName),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                    )
                )
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = resourceData(R.string.dah_get_started_v2_download_form_employer_label),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    )
                )
            }
            // Takes all leftover row width, so the button sits at the end however long the value
            // text is.
            Spacer(Modifier.weight(1f))
            DS.Button(
                properties = DSButton.Properties(
                    label = if (isEnabled) {
                        resourceData(R.string.dah_get_started_v2_download_form_hide_label)
                    } else {
                        resourceData(R.string.dah_get_started_v2_download_form_show_label)
                    },
                    size = DSButton.Size.XS,
                    hierarchy = DSButton.Hierarchy.Quaternary,
                    leftSlotIcon = DSIcon.Properties(
                        context = Context.Contained,
                        size = DSIcon.Size.XS,
                        icon = DSIcons.Security.eye,
                    ),
                ),
                state = DSButton.State(),
                onClick = { onEvent(DirectDepositSetupV3InteractionEvent.AccountNumberCopyButtonTapped) }
            )


        }
        Spacer(Modifier.height(DS.spacing.vertical.md))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(routingNumber),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                    )
                )
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = resourceData(R.string.dd_setup_screen_v2_routing_number_text),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    )
                )
            }
            Spacer(Modifier.weight(1f))
            DS.Button(
                properties = DSButton.Properties(
                    label = if (isVisible) {
                        resourceData(R.string.dah_get_started_v2_download_form_hide_label)
                    } else {
                        resourceData(R.string.dah_get_started_v2_download_form_show_label)
                    },
                    size = DSButton.Size.XS,
                    hierarchy = DSButton.Hierarchy.Quaternary,
                    leftSlotIcon = DSIcon.Properties(
                        context = Context.Contained,
                        size = DSIcon.Size.XS,
                        icon = DSIcons.Security.eye,
                    ),
                ),
                state = DSButton.State(),
                onClick = { onEvent(DirectDepositSetupV3InteractionEvent.RoutingNumberCopyButtonTapped) }
            )
        }


    }
}

/**
 * A bordered card with a header, a centred logo strip and a full-width button that emits
 * AtomicCtaTapped.
 */
@Composable
fun FindEmployerSection(
    onEvent: (DirectDepositSetupV3InteractionEvent) -> Unit
) {
    // Used only as the card's border colour.
    val bgcolor = DS.colors.border.primary
    val cardShape =  RoundedCornerShape(8.dp)
    // Padding comes after the border here, so all of it insets the contents inside the border and
    // none sits outside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(2.dp, bgcolor.resolve(), cardShape)
            .padding(top= DS.spacing.vertical.lg, bottom = DS.spacing.vertical.lg)
            .padding(horizontal = DS.spacing.horizontal.xs)

    ){
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = resourceData(R.string.dd_setup_screen_v2_find_employer_header_title),
                description = resourceData(R.string.dd_setup_screen_v2_find_employer_header_subtitle),
            )
        )
        Spacer(Modifier.height(DS.spacing.vertical.md))
        // Fills the width and centres its child, so the logo strip stays centred when it is
        // narrower than the card.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            LogoRow()
        }
        Spacer(Modifier.height(DS.spacing.vertical.md))
        // No hierarchy is set, so the button takes the design system's default hierarchy.
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.dd_setup_screen_v2_find_employer_cta_text),
                size = DSButton.Size.Small,
            ),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            testTags = DSButton.TestTags("TEST_TAG_FIND_EMPLOYER_BUTTON"),
            onClick = { onEvent(DirectDepositSetupV3InteractionEvent.AtomicCtaTapped) },
        )
    }
}

/**
 * Six decorative logos in a fixed order; contentDescription is null, so screen readers skip them.
 */
@Composable
fun LogoRow() {
    // Order in this list is the left-to-right order on screen; adding an entry shrinks the share
    // of width each logo can get.
    val logoResources = listOf(
        R.drawable.global_icon_aboveandbeyond,
        R.drawable.global_icon_raisin,
        R.drawable.global_icon_neuspace,
        R.drawable.global_icon_taurus,
        R.drawable.global_icon_keen_common,
        R.drawable.global_icon_continuumglobalsol,
    )

    Row {
        // The inner Row supplies the RowScope that weight needs.
        Row {
            // weight(1f, fill = false) gives each logo an equal share of the width without forcing
            // it to fill that share: if logoSize were 40dp and the row had 180dp, each share would
            // be 30dp and each logo would shrink to 30dp; with 300dp they stay at 40dp.
            logoResources.forEach { logo ->
                Image(
                    painter = painterResource(id = logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(logoSize)
                        .weight(1f, fill = false)
                )
            }
        }
    }
}
