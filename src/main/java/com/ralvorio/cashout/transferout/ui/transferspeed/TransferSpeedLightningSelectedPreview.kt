/*
 * Composable that renders TransferSpeedOptions with the same fixed text, standard option and no-op
 * callbacks as its siblings, but builds the lightning option with isSelected = true.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal class TransferSpeedLightningSelectedPreview {
    /**
     * Preview with the Lightning Speed option marked selected, lightning preselected.
     */
    @Composable
    operator fun invoke() {
        // isSelectedSpeedInstant is also true, so the option's own selected flag and the
        // screen-level choice agree here.
        TransferSpeedOptions(
            headerText = "Select transfer speed",
            footerText = AnnotatedString("Restrictions may apply, see RalvoRio Terms for details"),
            lightningSpeed = lightningSpeedOption(isSelected = true),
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
