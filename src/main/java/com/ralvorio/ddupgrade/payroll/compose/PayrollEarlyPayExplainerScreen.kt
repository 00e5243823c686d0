/*
 * Renders the payroll early-pay explainer as a Compose screen driven by the view model's state
 * flow. The screen collects that state and shows only a centred loader while loading; otherwise it
 * stacks a page header, a scrollable body of info rows and a footer with legal text and a continue
 * button. Every user action goes out as a PayrollEarlyPayExplainerEvent through the single onEvent
 * callback, while the body only reads state. The preview composable builds the same layout from a
 * given state, with no-op event handlers, so no view model is needed.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.payroll.models.PayrollEarlyPayExplainerEvent
import com.ralvorio.ddupgrade.payroll.states.PayrollEarlyPayExplainerState
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayExplainerViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.theme.DS

@Composable
fun PayrollEarlyPayExplainerScreen(
    viewModel: PayrollEarlyPayExplainerViewModel
) {
    // collectAsState subscribes to the flow and triggers recomposition on each emission; reading
    // .value here takes the latest state snapshot for this composition.
    val state = viewModel.stateFlow.collectAsState().value

    // While loading, nothing else is composed, so the exit buttons and the continue button cannot
    // be pressed until loading ends.
    if (state.loading) {
        Loading()
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
        ) {
            Header(onEvent = viewModel::onEvent)

            // weight(1f) gives the body all the height left after the header and footer are
            // measured, so the footer stays pinned at the bottom and only the body scrolls.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Body(state = state)
            }

            // The footer gets horizontal page padding here, while its own column adds the bottom
            // padding.
            Box(
                modifier = Modifier.padding(horizontal = DS.spacing.page.medium),
                contentAlignment = Alignment.BottomCenter
            ) {
                Footer(viewModel::onEvent)
            }
        }
    }
}

@Composable
fun Loading() {
    // wrapContentSize(Alignment.Center) sizes the column to the loader and centres it horizontally
    // within the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(
            properties = DSLoader.Properties(size = DSLoader.Size.Large)
        )
    }
}

@Composable
fun Header(onEvent: (PayrollEarlyPayExplainerEvent) -> Unit) {
    // The back chevron on the start side and the close icon on the end side both send
    // OnExitButtonPressed, so the view model receives the same event whichever one is tapped.
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        startContent = {
            val properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.Arrows.chevronLeft
                )
            )
            DS.IconButton(
                properties = properties,
                state = DSIconButton.State(),
                onClick = { onEvent(PayrollEarlyPayExplainerEvent.OnExitButtonPressed) }
            )
        },
        endContent = {
            val properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.General.xClose
                )
            )
            DS.IconButton(
                properties = properties,
                state = DSIconButton.State(),
                onClick = { onEvent(PayrollEarlyPayExplainerEvent.OnExitButtonPressed) }
            )
        }
    )
}

@Composable
fun Body(state: PayrollEarlyPayExplainerState) {
    // The tile flow's header carries the screen title and the shared direct-deposit subtitle above
    // the rows.
    DS.TileFlow(
        properties = DSTileFlow.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = resourceData(R.string.payroll_early_pay_explainer_screen_title),
                    description = resourceData(R.string.common_payroll_direct_deposit_explainer_screen_subtitle)
                )
            ),
            contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false)
        )
    ) {
        Column {
            // The instant-deposit row is always shown.
            InfoItem(
                text = resourceData(R.string.common_payroll_direct_deposit_explainer_screen_instant_deposit_item),
                icon = R.drawable.ic_ss_card
            )

            // The cashout row is added only for enrolled users, so the body shows two rows when
            // isCashoutEnrolled is false and three when it is true.
            if (state.isCashoutEnrolled) {
                InfoItem(
                    text = resourceData(R.string.common_payroll_direct_deposit_explainer_screen_instant_cashout_item),
                    icon = R.drawable.ic_ss_check_flat
                )
            }

            // The transfer row's sentence is formatted with the bank account and the formatted
            // fee. A second string, formatted with the same fee, is passed to rawWithDefaultStyle
            // as the styled part with an empty click handler, so that part triggers no event. Both
            // strings must use the same fee so the styled text matches what appears in the
            // sentence.
            InfoItem(
                text = stringResource(
                        R.string.common_payroll_direct_deposit_explainer_screen_instant_transfer_school_days_item,
                        state.bankAccount,
                        state.feeAmount.formatMoney()
                    ).rawWithDefaultStyle(
                        text = stringResource(
                            R.string.common_payroll_direct_deposit_explainer_screen_instant_transfer_school_days_item_value,
                            state.feeAmount.formatMoney()
                        ),
                        onClick = {}
                    ).build(),
                icon = R.drawable.ic_ss_calendar
            )

            Spacer(modifier = Modifier.fillMaxHeight())
        }
    }
}

@Composable
fun InfoItem(text: StringData, icon: Int) {
    Column {
        // Each row has equal spacers above and below, so two adjacent rows are separated by twice
        // the medium content spacing.
        Spacer(modifier = Modifier.height(DS.spacing.content.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so the icon is treated as decorative and only the row
            // text carries meaning.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(DS.spacing.vertical.xxLarge)
            )
            // This horizontal gap uses the same medium content spacing as the vertical gaps around
            // each row.
            Spacer(modifier = Modifier.width(DS.spacing.content.medium))
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    label = text
                )
            )
        }
        Spacer(modifier = Modifier.height(DS.spacing.content.medium))
    }
}

@Composable
fun Footer(onEvent: (PayrollEarlyPayExplainerEvent) -> Unit) {
    // The bottom padding keeps the button group off the screen edge.
    Column(modifier = Modifier.padding(bottom = DS.spacing.page.small)) {
        // The link label is resolved on its own because resourceWithDefaultStyle takes it as the
        // clickable part of the legal sentence. Tapping it sends a newly constructed
        // ECommunicationsLinkPressed event, unlike the other events, which are passed as single
        // values.
        val linkText = stringResource(R.string.common_payroll_direct_deposit_explainer_screen_legal_link)
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                label = resourceWithDefaultStyle(
                        id = R.string.common_payroll_direct_deposit_explainer_screen_legal_text,
                        text = linkText,
                        onClick = { onEvent(PayrollEarlyPayExplainerEvent.ECommunicationsLinkPressed()) }
                    ).build()
            )
        )

        // This vertical gap separates the legal text from the continue button.
        Spacer(modifier = Modifier.height(DS.spacing.vertical.medium))

        // The group holds a single button, the continue action, which sends PrimaryButtonPressed;
        // stretched = true lets it span the footer's width.
        val actions = listOf(
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.common_payroll_direct_deposit_explainer_screen_continue_button),
                    size = DSButton.Size.Large
                ),
                state = DSButton.State(),
                onClick = { onEvent(PayrollEarlyPayExplainerEvent.PrimaryButtonPressed) }
            )
        )
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = actions,
                stretched = true
            )
        )
    }
}

@Composable
fun PayrollEarlyPayExplainerScreenPreview(state: PayrollEarlyPayExplainerState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
    ) {
        Header(onEvent = {})

        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // Body gets the caller's state directly, so cashout enrolment, bank account and fee
            // can be varied per preview.
            Body(state)
        }

        Box(
            modifier = Modifier.padding(horizontal = DS.spacing.page.medium),
            contentAlignment = Alignment.BottomCenter
        ) {
            Footer {}
        }
    }
}
