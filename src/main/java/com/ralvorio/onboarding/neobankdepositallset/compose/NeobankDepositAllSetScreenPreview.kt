/*
 * Previews the loaded screen inside a themed surface, using a sample account name and a listener
 * that ignores every event. Every other field of the state keeps its default value. remember keeps
 * the same listener instance across recompositions.
 */
package com.ralvorio.onboarding.neobankdepositallset.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetUiState

@Preview
@Composable
internal fun NeobankDepositAllSetScreenPreview() {
    themedSurface {
        NeobankDepositAllSetScreen(
            viewState = NeobankDepositAllSetUiState(
                bankAccountDisplayName = "Chime *1234"
            ),
            onInteractionEvent = remember { NoOpInteractionListener() }
        )
    }
}
