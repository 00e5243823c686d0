/*
 * Lays out the loaded page as a column filling the whole size: a header titled with the jar name,
 * then the body, then the footer. The same onEvent callback goes to the header's back action and
 * to the footer.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureInteractionEvent
import androidx.compose.ui.Modifier
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeader

@Composable
fun JarClosureBalanceDisclosureContent(
    model: JarClosureBalanceDisclosureModel,
    onEvent: (JarClosureBalanceDisclosureInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The back action sends the same ClosePageRequested event that the error modal's secondary
        // button sends.
        SavingsV2PageHeader(
            onBack = {
                onEvent(JarClosureBalanceDisclosureInteractionEvent.ClosePageRequested)
            },
            title = model.jarName
        )
        // weight(1f) gives the body all the height left after the header and footer, which keeps
        // the footer pinned to the bottom.
        JarClosureBalanceDisclosureBody(
            model = model,
            modifier = Modifier.weight(1f)
        )
        JarClosureBalanceDisclosureFooter(
            model = model,
            onEvent = onEvent
        )
    }
}
