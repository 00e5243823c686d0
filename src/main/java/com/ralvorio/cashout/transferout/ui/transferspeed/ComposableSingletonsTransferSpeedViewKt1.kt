package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal class ComposableSingletonsTransferSpeedViewKt1 {
    /**
     * Preview with lightning selected and option 14. The unnamed arguments must keep the callee's
     * parameter order: two do-nothing lambdas, then null.
     */
    @Composable
    operator fun invoke() {
        TransferSpeedOptions(
            stringResource = "Select transfer speed",
            disclaimerText = AnnotatedString("Restrictions may apply, see RalvoRio Terms for details"),
            lightningSpeedOption = lightningSpeedOption(14),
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
