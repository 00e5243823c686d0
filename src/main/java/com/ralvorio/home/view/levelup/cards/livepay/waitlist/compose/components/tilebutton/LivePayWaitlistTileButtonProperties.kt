/*
 * Maps a waitlist tile variant to the fixed border, size and label values the tile button reads.
 * Each value is set once, at construction, by a when over the variant with an Expanded branch and
 * a Compact branch. The nested data classes group these values; each ColorDetails keeps its colour
 * and alpha apart, and the caller merges them with color.copy(alpha = ...).
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tilebutton

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXxxSmall
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayWaitlistTileVariant

/**
 * Only variant is a constructor parameter, so equality and hashing depend on the variant alone,
 * not on the derived values in the body.
 */
data class LivePayWaitlistTileButtonProperties(
    val variant: LivePayWaitlistTileVariant
) {
    /**
     * Both variants use white at 0.16 alpha; Expanded takes its width from the paddingXxxSmall
     * theme token, while Compact uses a literal 1.dp.
     */
    val borderDetails: ButtonBorderDetails = ButtonBorderDetails(
        colorDetails = ColorDetails(color = Color.White, alpha = 0.16f),
        borderWidth = when (variant) {
            is LivePayWaitlistTileVariant.Expanded -> paddingXxxSmall
            is LivePayWaitlistTileVariant.Compact -> 1.dp
        }
    )

    /**
     * Expanded is 36.dp tall with a 20.dp icon and theme-token padding; Compact is 28.dp tall with
     * a 12.dp icon and 12.dp by 6.dp padding.
     */
    val sizeDetails: ButtonSizeDetails = when (variant) {
        is LivePayWaitlistTileVariant.Expanded -> ButtonSizeDetails(
            height = 36.dp,
            horizontalPadding = paddingSmall,
            verticalPadding = paddingXSmall,
            iconSize = 20.dp
        )

        is LivePayWaitlistTileVariant.Compact -> ButtonSizeDetails(
            height = 28.dp,
            horizontalPadding = 12.dp,
            verticalPadding = 6.dp,
            iconSize = 12.dp,
        )
    }

    /**
     * The colour is the same for both variants; the text is 14.sp on a 20.sp line for Expanded and
     * 12.sp on a 16.sp line for Compact.
     */
    val labelDetails = ButtonLabelDetails(
        colorDetails = ColorDetails(Color.White, 0.98f),
        textDetails = when (variant) {
            is LivePayWaitlistTileVariant.Expanded -> TextDetails(
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
            is LivePayWaitlistTileVariant.Compact -> TextDetails(
                fontSize = 12.sp,
                lineHeight = 16.sp
            )
        }
    )

    companion object {
        data class ButtonBorderDetails(
            val colorDetails: ColorDetails,
            val borderWidth: Dp,
        )

        data class ButtonSizeDetails(
            val height: Dp,
            val horizontalPadding: Dp,
            val verticalPadding: Dp,
            val iconSize: Dp,
        )

        data class ButtonLabelDetails(
            val colorDetails: ColorDetails,
            val textDetails: TextDetails
        )

        data class TextDetails(
            val fontSize: TextUnit,
            val lineHeight: TextUnit
        )

        // The alpha replaces the colour's own alpha when copy applies it, so Color.White with 0.16
        // becomes white at 16 percent opacity.
        data class ColorDetails(
            val color: Color,
            val alpha: Float,
        )
    }
}
