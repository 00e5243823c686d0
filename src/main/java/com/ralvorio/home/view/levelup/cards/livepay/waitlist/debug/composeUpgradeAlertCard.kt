/*
 * Shows the pending card upgrade alert for the LowDepositAmountCardMpo card type inside
 * DesignSystemTheme, on a light gray padded background. The title and setup text come from string
 * resources, and both setup callbacks are empty.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel_Factory_Impl
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.cardupgrade.CardCardType
import com.ralvorio.home.data.levelup.cardupgrade.CardUpgradePendingAlertCardModel
import com.ralvorio.tools.rum.datadog.DatadogRumAttributesManager

@Composable
fun composeUpgradeAlertCard() {
  DS.DesignSystemTheme {
    DatadogRumAttributesManager.CardUpgradeAlertCardView(
      card =
        CardUpgradePendingAlertCardModel.CardUpgradePendingAlertCardContentModel(
          card = CardCardType.LowDepositAmountCardMpo,
          title =
            stringResource(
              BankSelectorViewModel_Factory_Impl.card_waitlist_mpo_ineligible_due_to_low_direct_deposit,
              "$1,000",
              "$500",
            ),
          setupDescription =
            stringResource(BankSelectorViewModel_Factory_Impl.card_waitlist_mpo_increase_direct_deposit),
          email = null,
          status = CardFunnelStatus.Eligible,
        ),
      onSetupIncreaseMpo = {},
      onSetupProvideCardEmail = {},
      modifier =
        Modifier
          .background(Color.LightGray)
          .padding(paddingSmall),
    )
  }
}
