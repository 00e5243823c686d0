/*
 * Formats a Cents amount with a dollar sign and renders it with a plain Material Text. The text
 * uses the design system's size-56 font, a 64 sp line height, bold weight and a font family built
 * from one bold font resource. Its color is the theme's primary text color, resolved to a concrete
 * value.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.landemex.ui.compose.checkThemeState
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * Shows [cents] formatted as money, with the currency symbol, as large bold text.
 */
@Composable
fun MoneyTextWithSuperscript(
    cents: Cents,
    modifier: Modifier = Modifier,
) {
    val text = cents.formatMoney(
        showDollarSign = true,
    )
    // Font family built from a single bold font resource
    val fontFamily = FontFamily(Font(2131296258, FontWeight.Bold))

    checkThemeState(DS)
    val fontSize = Global.FontSize.size56
    val lineHeight = 64.sp
    // Material Text takes a plain Color, so the design-system color token is resolved here instead
    // of being passed through.
    val resolvedColor = DS.colors.text.primary.resolve()

    Text(
        text = text,
        modifier = modifier,
        color = resolvedColor,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
    )
}
