/*
 * Draws the yellow label string as a heading in yellow shade 600. It calls the DS theme check
 * first, then passes the text and color to the shared heading utility.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
internal fun YellowLabelLambda() {
    ComposeHelpers.checkThemeComposer(DS)
    PayDayExperienceV2ViewUtils.heading(
            stringResource(id = R.string.payday_experience_v2_yellow),
            Global.Color.Yellow.shade600
    )
}
