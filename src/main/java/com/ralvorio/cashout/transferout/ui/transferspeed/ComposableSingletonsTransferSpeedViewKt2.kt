package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal class ComposableSingletonsTransferSpeedViewKt2 {
    /**
     * Same preview as the others but with option 15. The trailing lambdas ignore their input, and
     * null fills the final positional parameter.
     */
    @Composable
    operator fun invoke() {
        TransferSpeedOptions(
            stringResource = "Select transfer speed",
            disclaimerText = AnnotatedString("Restrictions may apply, see RalvoRio Terms for details"),
            lightningSpeedOption = lightningSpeedOption(15),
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
