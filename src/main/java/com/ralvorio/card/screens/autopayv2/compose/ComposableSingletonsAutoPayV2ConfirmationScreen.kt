/*
 * Holds four fixed composable lambdas in one object, so each is created once and reused. One
 * renders a page title from autopay_settings_title. The other three call
 * AutoPayV2ConfirmationScreen with set arguments and empty callbacks.
 */
package com.ralvorio.card.screens.autopayv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopayv2.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.design_system.theme.DS
import com.landemex.R
import com.ralvorio.card.screens.autopay.manage.oldterms.compose.AutoPayComposeUtils

object ComposableSingletonsAutoPayV2ConfirmationScreen {
    /**
     * Declared with a DS receiver, so it can only be invoked where a DS instance is the receiver.
     */
    val lambda1: @Composable DS.() -> Unit = {
        AutoPayComposeUtils.AutoPayPageTitle(stringData(R.string.autopay_settings_title))
    }

    /**
     * Passes null details with the flag set to true; lambda3 differs only in passing false.
     */
    val lambda2: @Composable () -> Unit = {
        AutoPayV2ConfirmationScreen(
            null,
            true,
            {},
            {})
    }

    val lambda3: @Composable () -> Unit = {
        AutoPayV2ConfirmationScreen(
            null,
            false,
            {},
            {})
    }

    /**
     * Matches lambda3's false flag but supplies filled details as fixed literal strings, so no
     * formatting is applied here.
     */
    val lambda4: @Composable () -> Unit = {
        AutoPayV2ConfirmationScreen(
            AutoPayUpcomingPaymentDetailsState(
                "Chase *1234", "$101.01", "September 22nd"
            ), false, {}, {})
    }
}
