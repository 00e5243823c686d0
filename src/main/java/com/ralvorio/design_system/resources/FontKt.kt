/*
 * Defines the two font families the design system's text uses, each built from bundled font
 * resources keyed by weight, all in normal style.
 */
package com.ralvorio.design_system.resources

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.design_system.R

/**
 * Declares Normal, Medium and SemiBold; Compose's font matching serves any other requested weight
 * from one of these three. Each Font pairs a resource with the weight it answers to, so changing a
 * pairing changes which file draws that weight.
 */
val primaryFontFamily =
    FontFamily(
        Font(
            R.font.roboto_regular,
            weight = FontWeight.Normal,
            style = FontStyle.Normal
        ),
        Font(
            R.font.roboto_bold,
            weight = FontWeight.Medium,
            style = FontStyle.Normal
        ),
        Font(
            R.font.roboto_medium,
            weight = FontWeight.SemiBold,
            style = FontStyle.Normal
        )
    )

/**
 * Declares only the regular weight and FontWeight.SemiBold, so other weights resolve to one of these two.
 */
val secondaryFontFamily =
    FontFamily(
        Font(
            R.font.inter_regular,
            weight = FontWeight.Normal,
            style = FontStyle.Normal
        ),
        Font(R.font.inter_medium, weight = FontWeight.SemiBold, style = FontStyle.Normal)
    )
