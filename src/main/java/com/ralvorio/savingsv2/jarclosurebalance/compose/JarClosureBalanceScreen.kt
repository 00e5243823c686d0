/*
 * Assembles the full jar-closure balance page as a full-size column holding a header, the balance
 * content and the footer. The header's back action sends BackClicked, and the same onEvent also
 * reaches the footer, so one handler receives both BackClicked and AcceptAndCloseClicked. The
 * model is split between children: the content reads the amounts and bank details, and the footer
 * reads only legalDisclaimer.
 */
package com.ralvorio.savingsv2.jarclosurebalance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceInteractionEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeader
import androidx.compose.ui.res.stringResource

@Composable
fun JarClosureBalanceScreen(
    model: JarClosureBalanceModel,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.xSmall),
    ) {
        SavingsV2PageHeader(
            title = stringResource(R.string.money_savings_close_jar_withdrawal_balance_title),
            onBack = { onEvent(JarClosureBalanceInteractionEvent.BackClicked) },
        )
        // Weight 1f with fill gives the content all the leftover height, which keeps the footer at
        // the bottom. The padding is applied after the weight, so it sits inside the weighted
        // area.
        JarClosureBalanceContent(
            model = model,
            modifier =
                Modifier
                    .weight(weight = 1f, fill = true)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
        )
        Footer(
            data = model.legalDisclaimer,
            onEvent = onEvent,
        )
    }
}

/**
 * Renders the screen inside themedSurface with a no-op onEvent, so clicks in this wrapper have no
 * effect. The model comes in from the caller.
 */
@Composable
private fun JarClosureBalanceScreen_Preview(model: JarClosureBalanceModel) {
    themedSurface {
        JarClosureBalanceScreen(
            model = model,
            onEvent = {},
        )
    }
}
