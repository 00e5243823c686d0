/*
 * Builds the manage AutoPay title by resolving the card_settings_manage_autopay string and passing
 * it to AutoPayComposeUtils.AutoPayPageTitle, which draws it.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.nativeapi.model.CredentialType

// Title content shown inside the manage AutoPay page header.
@Composable
fun ManageAutoPayScreenTitle(ds: DS) {
    AutoPayComposeUtils.AutoPayPageTitle(
            title = stringData(R.string.card_settings_manage_autopay)
    )
}
