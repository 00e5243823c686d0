/*
 * Builds a composable lambda that shows AnimatedRollingMoneyView for the FIFTY_CENTS increment.
 * Its base text style copies the design system's display typography token, and its rolling style
 * is that base with only the font size replaced.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ralvorio.design_system.theme.DS

/**
 * Differs from FiftyCentsUpLambda only by passing direction = null rather than
 * RollingAnimationDirection.UP.
 */
internal val FiftyCentsLambda: @Composable () -> Unit = {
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
    AnimatedRollingMoneyView(400, RollingMoneyIncrements.FIFTY_CENTS, direction = null,
        textStyle = defaultStyle, rollingAnimationTextStyle = rollingAnimationTextStyle)
}
