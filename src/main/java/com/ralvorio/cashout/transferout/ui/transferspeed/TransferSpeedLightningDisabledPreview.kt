/*
 * Composable that renders TransferSpeedOptions with fixed header and footer text and no-op
 * callbacks. It differs from the other previews only in building the lightning option with
 * isLightningSpeedEnabled = false.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal class TransferSpeedLightningDisabledPreview {
    /**
     * Preview with lightning selected and a disabled Lightning Speed option; both callbacks do
     * nothing.
     */
    @Composable
    operator fun invoke() {
        TransferSpeedOptions(
            headerText = "Select transfer speed",
            footerText = AnnotatedString("Restrictions may apply, see RalvoRio Terms for details"),
            lightningSpeed = lightningSpeedOption(isLightningSpeedEnabled = false),
            standardSpeed = standardSpeedOption(),
            isSelectedSpeedInstant = true,
            onOptionSelect = {},
            onClickableTextSelect = { _, _ -> },
        )
    }

    /**
     * ComposableSingletonsTransferSpeedViewKt's init reads this cacheKey, which makes this
     * companion initialize.
     */
    internal companion object {
        val cacheKey: Int = 0
    }
}
