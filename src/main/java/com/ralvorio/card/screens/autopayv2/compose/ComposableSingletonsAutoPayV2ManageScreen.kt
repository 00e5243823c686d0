/*
 * Holds three fixed composables for AutoPayV2ManageScreen: a title from
 * card_settings_manage_autopay, and the screen rendered with and without upcoming payment details.
 */
package com.ralvorio.card.screens.autopayv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopayv2.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.design_system.theme.DS
import com.landemex.R
import com.ralvorio.card.screens.autopay.manage.oldterms.compose.AutoPayComposeUtils
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.ActivationResponseMessage

object ComposableSingletonsAutoPayV2ManageScreen {
    /**
     * Marked internal, unlike its siblings, so it is visible only inside this module.
     */
    internal val lambda1: @Composable DS.() -> Unit = {
        AutoPayComposeUtils.AutoPayPageTitle(stringData(R.string.card_settings_manage_autopay))
    }

    /**
     * Supplies details as literal strings with three empty callbacks.
     */
    val lambda2: @Composable () -> Unit = {
        AutoPayV2ManageScreen(
            AutoPayUpcomingPaymentDetailsState(
                "Bank of America *4321", "$100.01", "July 15"
            ), {}, {}, {})
    }

    /**
     * Same empty callbacks, but with null details, covering the case where no upcoming payment
     * exists.
     */
    val lambda3: @Composable () -> Unit = {
        AutoPayV2ManageScreen(null, {}, {}, {})
    }
}
