package com.ralvorio.card.tracker

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.cashout.withArguments
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelector
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelectorState
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.kyc.models.value
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.network.express.model.IconButton
import com.ralvorio.network.nativeapi.model.ContentV2
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * The composable in the companion object does not use manager; it gets everything it needs from
 * its parameters.
 */
class OnboardingConfirmationTracker(@JvmField val manager: TrackingManager) {

    companion object {

        @JvmStatic
        @Composable
        fun PaycheckRouterExplainerConfirmContent2(
            state: PaycheckRouterSetupState,
            onBackPressed: () -> Unit,
            onTransferTypeSelected: (TransferType) -> Unit
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DS.PageHeader(
                    trailingContent = {
                        DS.IconButton(
                            properties = DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.Arrows.ChevronLeft
                                )
                            ),
                            state = DSIconButton.State(),
                            onClick = onBackPressed
                        )
                    }
                )
                DS.TileFlow(
                    properties = DSTileFlow.Properties(
                        contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
                        header = DSHeader.Properties(
                            context = DSHeader.Context.Standalone,
                            content = DSContent.Properties(
                                size = DSContent.Size.Large,
                                label = stringData(R.string.paycheck_router_confirm_fee_title)
                            )
                        )
                    )
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The description reads the selected option and the bank details from the
                        // same state, so it is redrawn whenever either changes.
                        DS.ContentV2(
                            properties = DSContentV2.Properties(
                                size = DSContentV2.Size.Large,
                                description = stringData(
                                    withArguments(
                                        R.string.paycheck_router_confirm_fee_description,
                                        // Formatted amount of the selected option, empty when none is selected
                                        state.selectedOption?.value()?.formatMoney() ?: "",
                                        state.bankDetails
                                    )
                                )
                            )
                        )

                        // Padding a zero-size Spacer adds the spacing on both sides, so the
                        // vertical gap is twice DS.spacing.y.small. For example, 8dp gives a 16dp
                        // gap.
                        Spacer(modifier = Modifier.padding(DS.spacing.y.small))

                        DS.Header(
                            properties = DSHeader.Properties(
                                content = DSContent.Properties(
                                    size = DSContent.Size.Large,
                                    label = stringData(R.string.paycheck_router_select_speed)
                                )
                            )
                        )

                        // The selector state is rebuilt from the screen state on every
                        // recomposition, so the highlighted speed follows only
                        // state.selectedTransferType. A tap is reported through the callback and
                        // shows as selected only once the caller updates that state. remember
                        // keeps one lambda for as long as onTransferTypeSelected stays the same,
                        // so the selector is not handed a new callback on each recomposition.
                        AutoTransferFeeSelector(
                            modifier = Modifier,
                            onSelectedTransferType = remember(onTransferTypeSelected) {
                                { onTransferTypeSelected(it) }
                            },
                            state = AutoTransferFeeSelectorState(
                                ddFeesAmount = state.ddFeesAmount.value,
                                selectedTransferType = state.selectedTransferType
                            )
                        )
                    }
                }
            }
        }
    }
}
