package com.ralvorio.settings.statementsandlegal.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.network.creditmonitoring.model.StatusResponse

// Title label shown in the page header of the statements and legal screen
val StatementsAndLegalScreenHeaderLabel: @Composable DS.() -> Unit = {
    UpcomingRepaymentCardProvider.Label(
        this,
        DSLabel.Properties(
            stringData(FormEnterAmountFragment_MembersInjector.settings_statements_and_legal)
        ),
    )
}
