package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ralvorio.design_system.theme.DS

/**
 * The style copies only five fields of the display token, so every other TextStyle field keeps its
 * default. Only the rolling style's font size is replaced, with 96.sp.
 */
internal val FiftyCentsUpLambda: @Composable () -> Unit = {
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
    AnimatedRollingMoneyView(400, RollingMoneyIncrements.FIFTY_CENTS, direction =
        RollingAnimationDirection.UP, textStyle = defaultStyle, rollingAnimationTextStyle =
        rollingAnimationTextStyle)
}
