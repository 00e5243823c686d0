package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal class TransferSpeedDefaultPreview {
    /**
     * Same preview as the others but with the default Lightning Speed option. The callbacks ignore
     * their input.
     */
    @Composable
    operator fun invoke() {
        TransferSpeedOptions(
            headerText = "Select transfer speed",
            footerText = AnnotatedString("Restrictions may apply, see RalvoRio Terms for details"),
            lightningSpeed = lightningSpeedOption(),
            standardSpeed = standardSpeedOption(),
            isSelectedSpeedInstant = true,
            onOptionSelect = {},
            onClickableTextSelect = { _, _ -> },
        )
    }

    internal companion object {
        val cacheKey: Int = 0
    }
}
