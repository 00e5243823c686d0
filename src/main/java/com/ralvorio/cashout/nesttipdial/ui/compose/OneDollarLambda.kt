/*
 * Defines a composable lambda that shows AnimatedRollingMoneyView for the ONE_DOLLAR increment
 * rolling UP. Its base style comes from the display typography token, and its rolling style
 * matches it except for font size.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ralvorio.design_system.theme.DS

/**
 * Built the same way as FiftyCentsUpLambda, except the first argument is 1000 rather than 400 and
 * the increment is ONE_DOLLAR.
 */
internal val OneDollarLambda: @Composable () -> Unit = {
    val typographyStyle = DS.tokens.semantic.type.display
    val defaultStyle = TextStyle(
        fontWeight = typographyStyle.fontWeight,
        fontFamily = typographyStyle.fontFamily,
        fontSize = typographyStyle.fontSize,
        letterSpacing = typographyStyle.letterSpacing,
        lineHeight = typographyStyle.lineHeight,
    )
    val rollingAnimationTextStyle = defaultStyle.copy(
        fontSize = 96.sp,
    )
    AnimatedRollingMoneyView(1000, RollingMoneyIncrements.ONE_DOLLAR, direction =
        RollingAnimationDirection.UP, textStyle = defaultStyle, rollingAnimationTextStyle =
        rollingAnimationTextStyle)
}
