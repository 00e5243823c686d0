/*
 * Defines the app's text styles as top-level TextStyle values in three groups: ones on the mori
 * font family, ones on the platform default family, and two on the family built from the inter
 * font resources. Each FontFamily lists only certain weights, and a style resolves its weight and
 * style against that list when text is laid out. toTextStyle maps each RalvorioTypography entry to
 * the value of the same name, so callers can pick a style by enum.
 */
package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ralvorio.core.design.R

/**
 * Set of fully-configured text styles used throughout the app.
 * Two sets of text styles are exposed by this file.
 * One set is string format specific, ie, "mori", "heading", etc
 * And the other set is an enum which should be used unless there is a need to use the style directly.
 */

// Base font
private val family = FontFamily(
  Font(R.font.inter_regular),
  Font(R.font.inter_bold, FontWeight.Bold),
  Font(R.font.inter_medium, FontWeight.Medium)
)

// Mori font
private val mori = FontFamily(
  Font(R.font.mori_bold_upright, FontWeight.Bold),
  Font(R.font.mori_bold_italic, FontWeight.Bold, FontStyle.Italic),
  Font(R.font.mori_extrabold_upright, FontWeight.ExtraBold),
  Font(R.font.mori_extrabold_italic, FontWeight.ExtraBold, FontStyle.Italic),
)

/**
 * Line height equals font size (52sp), so lines are set with no extra leading; MoriH1 does the
 * same at 32sp.
 */
val Mori0 =
  TextStyle(
    fontFamily = mori,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 52.sp,
    lineHeight = 52.sp
  )
/**
 * ExtraBold with the default upright style matches the mori_extrabold_upright entry in the mori
 * family.
 */
val Mori1 =
  TextStyle(
    fontFamily = mori,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 20.sp,
    lineHeight = 28.sp
  )
val Mori2 =
  TextStyle(
    fontFamily = mori,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
    lineHeight = 20.sp
  )
val MoriH1 =
  TextStyle(
    fontFamily = mori,
    fontWeight = FontWeight.Bold,
    fontSize = 32.sp,
    lineHeight = 32.sp
  )
/**
 * No lineHeight is given, so it stays unspecified and the line spacing comes from the font and the
 * text layout rather than from this style.
 */
val H0 =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Black,
    fontSize = 40.sp,
  )
val H1 =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.SemiBold,
    fontSize = 24.sp,
    lineHeight = 30.sp
  )
/**
 * letterSpacing is in em, so it scales with size: 0.01em at 20sp is about 0.2sp of extra space per
 * character.
 */
val H2 =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.SemiBold,
    fontSize = 20.sp,
    letterSpacing = 0.01.em,
    lineHeight = 28.sp
  )
val H3 =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
    letterSpacing = 0.02.em,
    lineHeight = 20.sp
  )
/**
 * Copies H3 and changes only the weight, from Bold to SemiBold; size, spacing and line height
 * follow H3, so edits to H3 also change this style.
 */
val H3Accent =
  H3.copy(
    fontWeight = FontWeight.SemiBold
  )
val BodyM =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 16.sp,
    letterSpacing = 0.02.em,
    lineHeight = 20.sp
  )
/**
 * Same pattern as H3Accent: BodyM's values with ExtraBold replaced by Bold.
 */
val BodyMAccent =
  BodyM.copy(
    fontWeight = FontWeight.Bold
  )
val BodyS =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Bold,
    fontSize = 14.sp,
    letterSpacing = 0.02.em,
    lineHeight = 18.sp
  )
val BodyXs =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 12.sp,
    letterSpacing = 0.03.em,
    lineHeight = 16.sp
  )
/**
 * Keeps the 16sp line height of BodyXs while the font drops to 10sp, so lines sit looser relative
 * to the text.
 */
val BodyXxs =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 10.sp,
    letterSpacing = 0.03.em,
    lineHeight = 16.sp
  )
val Caps1 =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    letterSpacing = 0.04.em
  )
val Caps2 =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.SemiBold,
    fontSize = 12.sp,
    letterSpacing = 0.04.em
  )
/**
 * Holds the same values as H3 but as a separate instance, so changing one does not change the
 * other.
 */
val Cta1 =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
    letterSpacing = 0.02.em,
    lineHeight = 20.sp
  )
val Cta2 =
  TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    letterSpacing = 0.04.em
  )
/**
 * Uses the inter-based family; Bold picks the inter_bold resource, and BaseS's Medium picks
 * inter_medium.
 */
val BaseM =
  TextStyle(
    fontFamily = family,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
    lineHeight = 20.sp
  )
val BaseS =
  TextStyle(
    fontFamily = family,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    lineHeight = 20.sp
  )

// Maps each typography entry to its text style.
fun RalvorioTypography.toTextStyle(): TextStyle =
  when (this) {
    // The when is an expression over the enum with no else branch, so adding an entry to
    // RalvorioTypography fails to compile until it gets a branch here.
    RalvorioTypography.H0 -> H0
    RalvorioTypography.H1 -> H1
    RalvorioTypography.H2 -> H2
    RalvorioTypography.H3 -> H3
    RalvorioTypography.H3Accent -> H3Accent
    RalvorioTypography.BodyM -> BodyM
    RalvorioTypography.BodyMAccent -> BodyMAccent
    RalvorioTypography.BodyS -> BodyS
    RalvorioTypography.BodyXs -> BodyXs
    RalvorioTypography.BodyXxs -> BodyXxs
    RalvorioTypography.Caps1 -> Caps1
    RalvorioTypography.Caps2 -> Caps2
    RalvorioTypography.Cta1 -> Cta1
    RalvorioTypography.Cta2 -> Cta2
    RalvorioTypography.Mori0 -> Mori0
    RalvorioTypography.Mori1 -> Mori1
    RalvorioTypography.Mori2 -> Mori2
    RalvorioTypography.MoriH1 -> MoriH1
    RalvorioTypography.BaseM -> BaseM
    RalvorioTypography.BaseS -> BaseS
  }
