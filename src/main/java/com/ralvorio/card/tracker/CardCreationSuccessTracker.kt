package com.ralvorio.card.tracker

import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.data.authentication.usecases.getloginattempt.RemoveConnectionAlertModal
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.Tile
import com.ralvorio.card.R
import com.ralvorio.network.card.model.ListItem
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.platform.services.analytics.TrackingManager

class CardCreationSuccessTracker(
    @JvmField val trackingManager: TrackingManager
) {
    companion object {
        @JvmStatic
        @Composable
        fun CardPayment(
            onManageAutoPayPressed: () -> Unit,
            onMakePaymentPressed: () -> Unit,
        ) {
            // A full-bleed tile whose header text and test tag name the card payment section. It
            // keeps no state, so each press is reported only through the callback passed in.
            DS.Tile(
                properties =
                    DSTile.Properties(
                        type = DSTile.Type.FullBleed,
                        header =
                            DSHeader.Properties(
                                context = DSHeader.Context.Standalone,
                                content =
                                    DSContent.Properties(
                                        size = DSContent.Size.Large,
                                        alignment = DSLabel.Alignment.Left,
                                        label = stringData(R.string.card_settings_payment),
                                    ),
                            ),
                    ),
                testTags =
                    DSTile.TestTags(
                        headerTestTags = DSHeader.TestTags(contentTestTags = DSContent.TestTags(rootTestTag = "manage-card-payment")),
                    ),
            ) {
                // The rows stack in source order: manage autopay first, then make payment.
                Column {
                    // The "manage-card-manage-autopay" tag is how this row is found by its test
                    // tag, so renaming it breaks any lookup that uses it. A fresh default
                    // DSListItem.State is passed on each call, so the row holds no selection or
                    // disabled state here.
                    DS.ListItem(
                        properties =
                            DSListItem.Properties(
                                DSListItem.Size.Medium,
                                DSListItem.Density.Condensed,
                                DSListItem.ListItemContext.Standalone,
                                leftSlotContent =
                                    DSAvatar.Properties(
                                        type = DSAvatar.Type.IconProperties(DSIcon.Properties(icon = DSIcons.Finance.DailyEarnings01)),
                                        size = DSAvatar.Size.Medium,
                                        context = Context.Contained,
                                    ),
                                rightSlotContent =
                                    DSListItem.RightSlot.IconSlot(
                                        DSIcon.Properties(
                                            size = DSIcon.Size.Medium,
                                            background = DSIcon.Background.Default,
                                            icon = DSIcons.Arrows.ChevronRight,
                                        ),
                                    ),
                                centerContent =
                                    DSContent.Properties(
                                        size = DSContent.Size.Medium,
                                        alignment = DSLabel.Alignment.Left,
                                        label = stringData(R.string.card_settings_manage_autopay),
                                    ),
                            ),
                        state = DSListItem.State(),
                        testTags =
                            DSListItem.TestTags(
                                contentTag = DSContent.TestTags(rootTestTag = "manage-card-manage-autopay"),
                            ),
                        onClick = onManageAutoPayPressed,
                    )

                    // Uses the same size, density, avatar and chevron settings as the autopay row
                    // so the two rows match; only the icon, text, tag and callback differ.
                    DS.ListItem(
                        properties =
                            DSListItem.Properties(
                                DSListItem.Size.Medium,
                                DSListItem.Density.Condensed,
                                DSListItem.ListItemContext.Standalone,
                                leftSlotContent =
                                    DSAvatar.Properties(
                                        type = DSAvatar.Type.IconProperties(DSIcon.Properties(icon = DSIcons.Finance.MakePayment)),
                                        size = DSAvatar.Size.Medium,
                                        context = Context.Contained,
                                    ),
                                rightSlotContent =
                                    DSListItem.RightSlot.IconSlot(
                                        DSIcon.Properties(
                                            size = DSIcon.Size.Medium,
                                            background = DSIcon.Background.Default,
                                            icon = DSIcons.Arrows.ChevronRight,
                                        ),
                                    ),
                                centerContent =
                                    DSContent.Properties(
                                        size = DSContent.Size.Medium,
                                        alignment = DSLabel.Alignment.Left,
                                        label = stringData(R.string.card_settings_make_payment),
                                    ),
                            ),
                        state = DSListItem.State(),
                        testTags =
                            DSListItem.TestTags(
                                contentTag = DSContent.TestTags(rootTestTag = "manage-card-make-a-payment"),
                            ),
                        onClick = onMakePaymentPressed,
                    )
                }
            }
        }

        /**
         * Shows the remove-bank alert with the DSModal.State the caller passes in. This function
         * does not change that state, so the caller must handle both the confirm and close
         * callbacks.
         */
        @JvmStatic
        @Composable
        fun RemoveBankConnectionAlertModal(
            state: DSModal.State,
            onRemoveBankConfirmClicked: () -> Unit,
            onModalCloseClick: () -> Unit,
        ) {
            // The title and description are read with stringResource during composition, so they
            // follow the current locale and configuration.
            RemoveConnectionAlertModal(
                state = state,
                description = stringResource(id = FormEnterAmountFragment_MembersInjector.linked_account_remove_bank_modal_desc),
                title = stringResource(id = FormEnterAmountFragment_MembersInjector.linked_account_remove_bank_modal_yes),
                onRemoveConfirmClicked = onRemoveBankConfirmClicked,
                onModalClose = onModalCloseClick,
            )
        }
    }
}
