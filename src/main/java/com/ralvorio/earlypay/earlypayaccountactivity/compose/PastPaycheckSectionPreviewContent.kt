/*
 * Previews PastPaycheckSection for a given state inside a themed surface, passing a no-op
 * interaction callback so taps only toggle expansion.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection

@Composable
internal fun PastPaycheckSectionPreview(
    section: PreviousPaycheckSection,
) {
    themedSurface {
        PastPaycheckSection(state = section, onInteraction = {})
    }
}
