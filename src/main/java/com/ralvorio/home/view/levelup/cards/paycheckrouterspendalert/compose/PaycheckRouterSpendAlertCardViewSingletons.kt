package com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ralvorio.home.R
import com.ralvorio.home.view.levelup.cardproviders.maxinfo.MaxInfoCardProvider

/**
 * Composable lambdas for the paycheck router spend alert card:
 * the close icon and two sample cards.
 */
internal object PaycheckRouterSpendAlertCardViewSingletons {

    /**
     * Held in an object, so each lambda is created once and reused. A null contentDescription
     * leaves the icon unannounced to accessibility services.
     */
    val closeIconLambda =
        @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null
            )
        }

    /**
     * Sample paycheck router spend alert card with the valid params text
     */
    val paycheckCardLambda =
        @Composable {

            // Fixed source name and masked digits. onCloseCard is a no-op, so closing this sample
            // does nothing.
            MaxInfoCardProvider.PaycheckRouterSpendAlertCardView(
                icon = R.drawable.ic_no_notification,
                sourceName = "Chase",
                cardDigits = "*1234",
                title = R.string.paycheck_router_spend_alert_card_title,
                description = R.string.paycheck_router_spend_alert_card_valid_params_text,
                onCloseCard = {}
            )
        }

    /**
     * Sample paycheck router spend alert card with the invalid params text
     */
    val invalidPaycheckCardLambda =
        @Composable {
            // Same inputs as paycheckCardLambda except the description string, so the two samples
            // differ only in their text.
            MaxInfoCardProvider.PaycheckRouterSpendAlertCardView(
                icon = R.drawable.ic_no_notification,
                sourceName = "Chase",
                cardDigits = "*1234",
                title = R.string.paycheck_router_spend_alert_card_title,
                description = R.string.paycheck_router_spend_alert_card_invalid_params_text,
                onCloseCard = {}
            )
        }

}
