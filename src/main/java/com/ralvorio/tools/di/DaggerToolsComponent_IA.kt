/*
 * Builds the paycheck router spend alert text from string resources and passes it to the shared
 * home alert card with no action button.
 */
@file:JvmName("DaggerToolsComponent_IA")

package com.ralvorio.tools.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent
import com.ralvorio.tools.R
import com.ralvorio.home.data.levelup.paycheckrouterspendalert.PaycheckRouterSpendAlertCardModel
import com.ralvorio.ui.util.buildBoldedText

/**
 * Renders the paycheck router spend alert card; the title and the bank details text are joined
 * and the first sentence is shown in bold.
 */
@Composable
internal fun PaycheckRouterSpendAlertCardView(
  content: PaycheckRouterSpendAlertCardModel.Content,
  onDismissClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val title = stringResource(R.string.paycheck_router_spend_alert_card_title)
  // Without bank details, a text with no format argument replaces the template that embeds them.
  val description = if (content.bankDetails != null) {
    stringResource(R.string.paycheck_router_spend_alert_card_valid_params_text, content.bankDetails)
  } else {
    stringResource(R.string.paycheck_router_spend_alert_card_invalid_params_text)
  }
  // The joined title and description go to the card as its single titleText.
  val formattedDescription = "$title $description".buildBoldedText("\u2014")
  HomeAlertCardContent(
    titleText = formattedDescription,
    buttonText = null,
    onMainButtonClick = remember { {} },
    modifier = modifier,
    onDismissClick = onDismissClick
  )
}
