package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal class ComposableSingletonsTransferSpeedViewKtLambda674260649_1 {
    /**
     * Preview using option 5, lightning preselected. The trailing unnamed arguments depend on
     * parameter order, so reordering the callee's parameters breaks this call.
     */
    @Composable
    operator fun invoke() {
        TransferSpeedOptions(
            stringResource = "Select transfer speed",
            disclaimerText = AnnotatedString("Restrictions may apply, see RalvoRio Terms for details"),
            lightningSpeedOption = lightningSpeedOption(5),
            standardSpeedOption = standardSpeedOption(),
            isLightningSpeedSelected = true,
            {},
            { _,_ -> },
            null
        )
    }

    internal companion object {
        val cacheKey: Int = 0
    }
}
