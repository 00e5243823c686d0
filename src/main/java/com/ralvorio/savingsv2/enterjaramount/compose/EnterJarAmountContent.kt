/*
 * Lays out the whole amount screen as a column: a header, then the body taking all free height,
 * then the continue footer. The missing-bank-account modal is drawn after the column. Every
 * callback becomes a navigation or interaction event and goes through the single onEvent.
 */
package com.ralvorio.savingsv2.enterjaramount.compose

import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountInteractionEvent
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountNavigationEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.common.compose.MissingBankAccountModal
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeader

@Composable
internal fun renderContent(
    model: EnterJarAmountModel,
    onEvent: (Any) -> Unit,
) {
    // imePadding comes last, so the column shrinks above the on-screen keyboard while the user
    // types.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = DS.spacing.vertical.xxLarge,
            )
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back and close both send GoBack, so they behave the same.
        SavingsV2PageHeader(
            onBack = { onEvent.invoke(EnterJarAmountNavigationEvent.GoBack) },
            title = model.title,
            onClose = { onEvent.invoke(EnterJarAmountNavigationEvent.GoBack) },
        )

        // weight(1F) gives the body all the leftover height, which pushes the footer to the
        // bottom.
        renderBody(model, onEvent, Modifier.weight(1F))

        renderFooter(model, onEvent)
    }

    // Receives model.showMissingBankAccountModal as dismissable. Dismissing sends an interaction
    // event, and its two buttons send navigation events.
    MissingBankAccountModal(
        onModalDismiss = { onEvent.invoke(EnterJarAmountInteractionEvent.MissingBankAccountModalDismissed) },
        onConnectBankClick = { onEvent.invoke(EnterJarAmountNavigationEvent.GoToBankConnectionFlow) },
        onAdditionalHelpClick = { onEvent.invoke(EnterJarAmountNavigationEvent.GoToHelpCenter) },
        dismissable = model.showMissingBankAccountModal,
    )
}
