/*
 * Holds an email value with an error flag, and its companion object carries Compose helpers that
 * never read either field. ActionButton draws one secondary, medium-sized button through the
 * design system's button group, with an optional icon and a test tag built from the button's text.
 * GenericTransactionDetailsScreen fills a generic transaction card from plain strings plus
 * nullable subtype and status values, and isCheckboxSelected turns a Boolean into a selection
 * status. The helpers share no state and need no call order, but the two composables must be
 * called from inside composition.
 */
package com.ralvorio.lib.roadsideassistance.model

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.transactionStatusFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.home.repositories.NativeApiSettingsRepository

/**
 * Both values are read-only, so a changed email or error state means building a new instance, for
 * example with the data class's copy.
 */
data class RoadsideAssistanceEmailViewState(
        val email: String,
        val hasError: Boolean) {

    companion object {

        /**
         * The group always holds exactly one button, and the two positional true flags are passed
         * to the group's properties as they stand. The test tag appends the resolved text, so a
         * label resolving to "Save" gives "AUTO_SAVE_SETUP_SCREEN_ACTION_BUTTON_TAG_Save", and two
         * buttons with the same label get the same tag.
         */
        @Composable
        fun ActionButton(icon: ImageData?, text: StringData, onClick: () -> Unit) {

            DS.ButtonGroup(DSButtonGroup.Properties(
                            listOf(
                                    DSButtonGroup.Button(
                                            DSButton.Properties(
                                                    text,
                                                    DSButton.Size.Medium,
                                                    DSButton.Hierarchy.Secondary,
                                                    icon?.let {
                                                        // Icon properties are only built when an icon is
                                                        // given; with a null icon the let yields null and
                                                        // the button is drawn without one.
                                                        DSIcon.Properties(
                                                                context = Context.Standalone,
                                                                icon = icon
                                                        )
                                                    }
                                            ),
                                            DSButton.State(),
                                            DSButton.TestTags(
                                                    buttonTag = "AUTO_SAVE_SETUP_SCREEN_ACTION_BUTTON_TAG_${text.resolve()}"
                                            ),
                                            onClick
                                    )
                            ),
                            true,
                            true
                    ),
                    Modifier.padding(vertical = DS.spacing.gap.medium)
            )

        }

        /**
         * Amount, date and description go into the card exactly as passed, with no formatting
         * here, and the card type is always GenericTransaction. The five test tags are fixed
         * strings, so every card drawn by this helper carries the same tags.
         */
        @Composable
        fun GenericTransactionDetailsScreen(
                activityAmount: String,
                activityDate: String,
                activityDescription: String,
                activitySubType: ActivitySubType?,
                activityStatus: GenericActivityStatus?
        ) {
            // The card is drawn as the container's content.
            TransactionDetailsDisplayContainer {
                // Status and icon come from extension functions called on the nullable values, so
                // a null subtype or status is handed to them instead of being filtered out here.
                TDCardComponent(
                        state = TDCard.State(
                                transactionDescription = activityDescription,
                                transactionAmount = activityAmount,
                                transactionDate = activityDate,
                                type = TDCard.Type.GenericTransaction,
                                status = activityStatus.transactionStatusFor(),
                                iconDetails = activitySubType.iconDetailsFor()
                        ),
                        tags =
                        TDCardTestTags(
                                description = "GENERIC_TRANSACTION_DETAILS_DESCRIPTION_TAG",
                                amount = "GENERIC_TRANSACTION_DETAILS_AMOUNT_TAG",
                                date = "GENERIC_TRANSACTION_DETAILS_DATE_TAG",
                                status = "GENERIC_TRANSACTION_DETAILS_STATUS_TAG",
                                icon = "GENERIC_TRANSACTION_DETAILS_ICON_TAG"
                        )
                )
            }
        }

        /**
         * There are only two outcomes: true maps to Selected and false maps to None.
         */
        fun isCheckboxSelected(isSelected: Boolean) = if (isSelected)
            DSBaseInputControl.SelectedStatus.Selected else DSBaseInputControl.SelectedStatus.None
    }

}
