/*
 * Holds a composable that renders the bank-connection-blocked modal's description as a
 * design-system ContentV2 block.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.di.HomeModule_ProvideTooltipRepositoryFactory
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.savings.jars.close.CloseAccountViewModel

internal val bankConnectionBlockedModalDescription: @Composable () -> Unit = {
    DS.ContentV2(DSContentV2.Properties(
            description = stringData(HomeModule_ProvideTooltipRepositoryFactory.modal_description),
        ),
    )
}
