/*
 * Holds two fixed composables: a page title and an AutoPayV2FaqScreen call.
 */
package com.ralvorio.card.screens.autopayv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.landemex.R
import com.ralvorio.card.screens.autopay.manage.oldterms.compose.AutoPayComposeUtils
import com.ralvorio.network.creditmonitoring.model.StatusResponse

object ComposableSingletonsAutoPayV2FaqScreen {
    /**
     * Needs a DS receiver, and shows the autopay_v2_page_title string through AutoPayPageTitle.
     */
    val lambda1: @Composable DS.() -> Unit = {
        AutoPayComposeUtils.AutoPayPageTitle(stringData(R.string.autopay_v2_page_title))
    }

    /**
     * The screen's only argument is an empty lambda, so whatever it triggers does nothing here.
     */
    val lambda2: @Composable () -> Unit = {
        AutoPayV2FaqScreen({})
    }
}
