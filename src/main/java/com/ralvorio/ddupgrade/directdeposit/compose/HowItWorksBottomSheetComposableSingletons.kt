/*
 * Forwards the DS argument unchanged to HowItWorksSheetLambda, which renders the sheet's label
 * text.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS

internal object HowItWorksBottomSheetComposableSingletons {
    @Composable
    fun invoke(
        ds: DS,
    ) {
        HowItWorksSheetLambda.invoke(ds)
    }
}
