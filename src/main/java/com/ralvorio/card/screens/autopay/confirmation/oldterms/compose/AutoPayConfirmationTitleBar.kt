/*
 * Draws the confirmation page title by passing the autopay settings title string to the shared
 * autopay page-title composable.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.manage.oldterms.compose.AutoPayComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.nativeapi.model.CredentialType

object AutoPayConfirmationTitleBar {

    @Composable
    fun DS.composeTitleBar() {
        AutoPayComposeUtils.AutoPayPageTitle(
            stringData(R.string.autopay_settings_title)
        )
    }
}
