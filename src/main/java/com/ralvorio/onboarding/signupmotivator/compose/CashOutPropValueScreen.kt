/*
 * Renders an onboarding screen that explains a cash-out flow in three timeline steps, with a
 * get-started button and a disclosures sheet. CashOutPropValueScreen collects the view model's
 * state flow and passes it, along with the navigation callbacks, to the stateless Content. Content
 * routes the disclosures button and sheet dismissal back into showViewDisclosuresBottomSheet, so
 * the sheet's visibility lives in the view state rather than in local UI state. The layout stacks
 * a fixed-height colored band behind a column holding the header, an illustration, a weighted
 * scrollable body and a pinned bottom button. The disclosures sheet is drawn after that box.
 * Header and createActivityItem build the back button and the timeline rows.
 */
package com.ralvorio.onboarding.signupmotivator.compose

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.activity_timeline.activityTimeline
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.signupmotivator.CashOutPropValueViewState
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.withTag
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.util.style.buildStyleableText
import com.ralvorio.ui.util.style.toAnnotatedString

/**
 * Draws a full-width band 140dp tall with square corners in the resolved color. Content places it
 * first inside a top-centered Box, so it sits behind the header and illustration and tints only
 * the top of the screen.
 */
@Composable
fun ColorBar(data: ColorData) {
    Box(modifier = Modifier.height(140.dp).fillMaxWidth().background(data.resolve(), RectangleShape))
}

@Composable
fun CashOutPropValueScreen(
    model: CashOutPropValueViewModel,
    showBackButton: Boolean,
    onBackClicked: () -> Unit,
    onCtaClicked: () -> Unit,
    openLSFees: () -> Unit,
    openCashOutAgreement: () -> Unit,
    openCashOutMaxes: () -> Unit,
) {
    // Reading the collected value during composition means each state emitted by viewStateFlow
    // recomposes this function, and Content receives a fresh snapshot.
    val state = model.viewStateFlow.collectAsState().value

    // Opening and dismissing the sheet both go through showViewDisclosuresBottomSheet. The sheet
    // therefore appears or hides only once the view model emits a state with the matching
    // showViewDisclosuresSheet value.
    Content(
        state = state,
        showBackButton = showBackButton,
        onCtaClicked = onCtaClicked,
        onBackClicked = onBackClicked,
        openLSFees = openLSFees,
        openCashOutAgreement = openCashOutAgreement,
        openCashOutMaxes = openCashOutMaxes,
        onDisclosuresClicked = { model.showViewDisclosuresBottomSheet(true) },
        onSheetDismiss = { model.showViewDisclosuresBottomSheet(false) },
    )
}

/**
 * Everything rendered here comes from state and the flags and callbacks passed in, so this can be
 * composed without a view model.
 */
@Composable
fun Content(
    state: CashOutPropValueViewState,
    showBackButton: Boolean,
    onCtaClicked: () -> Unit,
    onBackClicked: () -> Unit,
    openLSFees: () -> Unit,
    openCashOutAgreement: () -> Unit,
    openCashOutMaxes: () -> Unit,
    onDisclosuresClicked: () -> Unit,
    onSheetDismiss: () -> Unit,
) {
    // A transparent header gets an opaque white band (alpha 1f); otherwise the band uses the
    // design system's primary background. The same value feeds both StatusBar and ColorBar.
    val backgroundColor = when (state.useTransparentHeader) {
        true -> colorDataRaw(Color.White, 1f)
        false -> DS.colors.background.primary
    }

    // The first color follows backgroundColor, matching the band drawn by ColorBar below. The
    // second is fixed to the primary background whatever the header mode.
    StatusBar(
        backgroundColor.resolve(),
        DS.colors.background.primary.resolve(),
        true
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        ColorBar(data = backgroundColor)
        // The column fills the height so the weighted middle section can take the leftover space,
        // which keeps the get-started button at the bottom.
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Header(
                showBackButton = showBackButton,
                onBackClicked = onBackClicked,
            )

            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = ofResource(R.drawable.cashout_prop_value_hero),
                    containerType = DSIllustrationContainer.ContainerType.FillWidth,
                    position = DSIllustrationContainer.Position.CenterLeft,
                ),
                modifier = Modifier.size(width = 175.dp, height = 112.dp)
            )

            // weight(1f) gives this section whatever height the header, illustration and bottom
            // button leave. verticalScroll then lets its content overflow that bounded height
            // instead of pushing the button off screen.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier.padding(DS.spacing.gap.xLarge),
                    contentAlignment = Alignment.TopCenter
                ) {
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = resourceData(R.string.cash_out_prop_value_get_your_pay_on_demand),
                            typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2),
                        )
                    )
                }

                // A non-null feesTitleOverride from the state is shown as raw text. When it is
                // null, the title falls back to the cash_out_prop_value_pay_money resource.
                val payMoneyStringData: StringData = state.feesTitleOverride?.let { text ->
                    rawData(text)
                }
                    ?: resourceData(R.string.cash_out_prop_value_pay_money)
                // The description follows the same override-or-default rule. With no override, the
                // default fees text is turned into an annotated string in which the
                // cash_out_prop_value_fees_link resource is given Style.Superscript.
                val payMoneyDescription: StringData =
                    state.feesDescriptionOverride?.let { text ->
                        rawData(text)
                    } ?: run {
                        // stringResource and LocalContext.current are composition reads, which is
                        // why this fallback is built here in the composable body rather than
                        // inside createActivityItem.
                        val text = stringResource(R.string.cash_out_prop_value_check_out_fees).buildStyleableText(
                            Styles(
                                R.string.cash_out_prop_value_fees_link,
                                Style.Superscript,
                            )
                        ).toAnnotatedString(LocalContext.current)
                        text.annotatedData()
                    }

                // The steps render in list order: bank, briefcase, then earnings. Only the third
                // row depends on state, through the two values computed above.
                DS.activityTimeline(
                    properties = DSActivityTimeline.Properties(
                        DSActivityTimeline.Size.Medium,
                        listOf(
                            createActivityItem(
                                iconResData = DSIcons.Finance.bank,
                                label = resourceData(R.string.cash_out_prop_value_register_and_link_your_account),
                                description = resourceData(R.string.cash_out_prop_value_linked_account_may_take)
                            ),
                            createActivityItem(
                                iconResData = DSIcons.General.briefcase,
                                label = resourceData(R.string.cash_out_prop_value_submit_a_request),
                                description = resourceData(R.string.cash_out_prop_value_requests_process_after)
                            ),
                            createActivityItem(
                                iconResData = DSIcons.Finance.dailyEarningsDots,
                                label = payMoneyStringData,
                                description = payMoneyDescription
                            ),
                        )
                    )
                )
                // The 60dp spacer offsets the disclosures button from the start edge, in addition
                // to the FlowRow's own xLarge horizontal padding.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(60.dp))
                    FlowRow(
                        modifier = Modifier
                            .padding(horizontal = DS.spacing.gap.xLarge),
                        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
                        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small)
                    ) {
                        // Clicking calls onDisclosuresClicked, which in CashOutPropValueScreen
                        // asks the view model to show the sheet. The test tag is attached to the
                        // label through testTags rather than through a modifier.
                        DS.Button(
                            properties = DSButton.Properties(
                                label = resourceData(R.string.cash_out_prop_value_view_disclosures_btn_label),
                                size = DSButton.Size.XS,
                                hierarchy = DSButton.Hierarchy.Secondary
                            ),
                            state = DSButton.State(),
                            testTags = DSButton.TestTags(
                                labelTag = DSLabel.TestTags("CASH_OUT_PROP_VALUE_SCREEN_VIEW_DISCLOSURES_BTN")
                            ),
                            onClick = onDisclosuresClicked
                        )
                    }
                }
            }

            // This button sits outside the scrolling column, so it stays visible at the bottom
            // however long the body grows. Its test tag is applied as a modifier before the width
            // and padding.
            DS.Button(
                modifier = Modifier
                    .withTag("CASH_OUT_PROP_VALUE_SCREEN_GET_STARTED_BTN")
                    .fillMaxWidth()
                    .padding(horizontal = DS.spacing.gap.xLarge, vertical = DS.spacing.gap.large),
                properties = DSButton.Properties(
                    label = resourceData(R.string.cash_out_prop_value_get_started_btn_label),
                    size = DSButton.Size.Large
                ),
                state = DSButton.State(),
                onClick = onCtaClicked
            )
        }
    }
    // The sheet is composed on every pass, and its visibility comes only from DSSheet.State
    // showing, which mirrors state.showViewDisclosuresSheet. onDismiss reports back so the view
    // model can clear that flag. The three link callbacks pass straight through from the caller.
    CashoutViewDisclosuresSheet(
        title = state.viewDisclosuresBottomSheetTitle,
        description = state.viewDisclosuresBottomSheetDescription,
        state = DSSheet.State(showing = state.showViewDisclosuresSheet),
        onDismiss = onSheetDismiss,
        openLSFees = openLSFees,
        openCashOutAgreement = openCashOutAgreement,
        openCashOutMaxes = openCashOutMaxes
    )
}

/**
 * The page header is transparent so the ColorBar band shows behind it. The back chevron is added
 * to the start slot only when showBackButton is true; otherwise that slot stays empty.
 */
@Composable
fun Header(
    showBackButton: Boolean,
    onBackClicked: () -> Unit,
) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(transparent = true),
        startContent = {
            if (showBackButton) {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = onBackClicked,
                )
            }
        }
    )
}

/**
 * Builds the properties for one timeline row: an icon avatar on a light-grey background plus
 * medium-sized content with the given label and description. It is a plain function rather than a
 * composable, so Content can call it while assembling the timeline list.
 */
fun createActivityItem(
    iconResData: ImageData,
    label: StringData,
    description: StringData
) = DSActivityItem.Properties(
    avatar = DSAvatar.Type.IconProperties(
        icon = DSIcon.Properties(
            context = Context.Standalone,
            icon = iconResData,
            background = DSIcon.Background.LightGrey,
        )
    ),
    content = DSContent.Properties(
        size = DSContent.Size.Medium,
        label = label,
        description = description
    )
)
