/*
 * Defines shared text styles for the offers preview list by pairing two bundled font families with
 * fixed sizes, line heights, weights and tracking. Each private family maps weights to font
 * resources, and each public style picks one family: Montserrat for headlines, titles and labels,
 * and Nunito Sans for body text.
 */
package com.ralvorio.offerslistpreview.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ralvorio.offerslistpreview.R

object OffersTypography {

    /**
     * Montserrat registers only Medium and Normal, so a style asking for another weight resolves to
     * the nearest registered font.
     */
    private val montserratFontFamily = FontFamily(
        Font(R.font.montserrat_medium, FontWeight.Medium),
        Font(R.font.montserrat_regular, FontWeight.Normal),
    )

    /**
     * Body styles use Normal, which this family registers directly.
     */
    private val nunitoSansFontFamily = FontFamily(
        Font(R.font.nunito_sans_regular, FontWeight.Normal),
        Font(R.font.nunito_sans_medium, FontWeight.Medium),
        Font(R.font.nunito_sans_semibold, FontWeight.SemiBold),
    )

    /**
     * Requests SemiBold, which Montserrat lacks, so it renders with the nearest registered
     * Montserrat file; line height is font size plus 5, here 28 to 33 sp.
     */
    val headlineLarge: TextStyle = TextStyle(
        fontFamily = montserratFontFamily,
        fontSize = 28.sp,
        lineHeight = 33.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = (-.2).sp,
    )

    val headlineMedium: TextStyle = TextStyle(
        fontFamily = montserratFontFamily,
        fontSize = 24.sp,
        lineHeight = 29.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = (-.2).sp,
    )

    /**
     * Like every style in this object, its line height sits 5 sp above its font size, here 18 to
     * 23 sp.
     */
    val titleLarge: TextStyle = TextStyle(
        fontFamily = montserratFontFamily,
        fontSize = 18.sp,
        lineHeight = 23.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.sp,
    )

    /**
     * This is the only Bold request, and it resolves the same way as the SemiBold styles because
     * Medium is the heaviest registered Montserrat weight.
     */
    val titleMedium: TextStyle = TextStyle(
        fontFamily = montserratFontFamily,
        fontSize = 17.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp,
    )

    val bodyLarge: TextStyle = TextStyle(
        fontFamily = nunitoSansFontFamily,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
    )

    /**
     * Tightens tracking by a quarter sp, slightly more than the -0.2 sp of the headlines.
     */
    val bodySmall: TextStyle = TextStyle(
        fontFamily = nunitoSansFontFamily,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-.25).sp,
    )

    val labelLarge: TextStyle = TextStyle(
        fontFamily = montserratFontFamily,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.sp,
    )

    /**
     * Uses the same 15 sp size and 20 sp line height as bodyLarge, but in Montserrat SemiBold.
     */
    val labelMedium: TextStyle = TextStyle(
        fontFamily = montserratFontFamily,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.sp,
    )
}
