/*
 * Provides two composable lambdas: a preview of the card settings screen and a DS-scoped header
 * showing the manage-card title label. The preview calls CardSettingsScreen with a fixed
 * SettingsState, then a navigation object, then an empty trailing lambda. Nothing is shared
 * between the two values.
 */
package com.ralvorio.card.screens.managecard.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.settings.SettingsState
import com.ralvorio.card.screens.settings.views.CardSettingsNavigation
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.express.model.ExpressUserEncryptedResponse
import com.ralvorio.ui.util.style.asStyleableText

/**
 * The fixed state shows one combination: auto-pay switch on, add-funds button off, an unlocked
 * Active card with change-PIN enabled, and card number 1234.
 */
val CardSettingsScreenPreview: @Composable () -> Unit = {
    ExpressUserEncryptedResponse.CardSettingsScreen(
        SettingsState(
            manageAutoPaySwitchState = true,
            addFundsButtonState = false,
            cardNumber = "1234".asStyleableText(),
            cardLockState = false,
            cardStatus = CardStatus.Active,
            changePinButtonState = true
        ),
        object : CardSettingsNavigation {
            // Every handler in this object is empty, so taps in the preview cause no navigation or
            // state change.
            override fun onBackPressed() {
            }

            override fun onChangePinPressed(enabled: Boolean) {
            }

            override fun onLockCardPressed(locked: Boolean) {
            }

            override fun onMakePaymentPressed() {
            }

            override fun onManageAutoPayPressed() {
            }

            override fun onViewCardPressed() {
            }
        },
        {}
    )
}

/**
 * The test tag "manage-card-title" lets UI tests find this label.
 */
private val ManageCardTitleHeader: @Composable DS.() -> Unit = {
    DS.Label(properties = DSLabel.Properties(
                    stringData = stringData(R.string.manage_ralvorio_card)
            ),
            testTags = DSLabel.TestTags("manage-card-title"))
}
