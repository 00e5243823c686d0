/*
 * Previews the whole account activity view for each EarlyPayAndCashout state the provider
 * supplies, inside a themed surface, so the overview and the bottom sheet both show; the empty
 * lambda drops every event.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState

@Preview
@Composable
private fun EarlyPayAccountActivityEarningsOverviewSectionPreview(
    @PreviewParameter(EarlyPayAccountActivityStatePreviewParamProvider::class) state: EarlyPayAccountActivityState.EarlyPayAndCashout,
) {
    themedSurface {
        EarlyPayAccountActivityView(state) {}
    }
}
