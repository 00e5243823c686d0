package com.ralvorio.manualrestore.payearly.info.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.di.HomeModule_ProvideBashAlertToastProviderFactory

@Composable
private fun renderErrorModalBody() {
    // Unlike the page header, this value goes to stringData directly, with no stringResource call
    // made here.
    ActivityListData.Content(
        DS,
        DSContent.Properties(
            label = stringData(HomeModule_ProvideBashAlertToastProviderFactory.error_modal_body)
        )
    )
}
