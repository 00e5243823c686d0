/*
 * Draws the no-activity message stretched to full width, with horizontal padding of the spacing-48
 * token on each side, after running the DS theme check.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
private fun PieChartRecapLambda() {
    ComposeHelpers.checkThemeComposer(DS)
    noActivityMessage(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Global.Spacing.space48))
}
