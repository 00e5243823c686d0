package com.ralvorio.manualrestore.payearly.info.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.di.HomeModule_ProvideBashAlertToastProviderFactory
import com.ralvorio.network.creditmonitoring.model.EnrollUserRequest

/**
 * Header text is resolved with stringResource, so this must run inside composition before being
 * wrapped for DSLabel.
 */
@Composable
private fun DS.renderPageHeader() {
    EnrollUserRequest.Label(
        this,
        DSLabel.Properties(
            stringData(stringResource(HomeModule_ProvideBashAlertToastProviderFactory.payment_details_title))
        )
    )
}
