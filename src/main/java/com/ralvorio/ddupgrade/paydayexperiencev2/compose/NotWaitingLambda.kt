/*
 * Draws a hard-coded phrase, not a string resource, in bold coral shade 600 with a 40 dp start
 * inset. It runs the DS theme check first, then calls the shared bold-text utility.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
private fun NotWaitingLambda() {
    ComposeHelpers.checkThemeComposer(DS)
    PayDayExperienceV2ViewUtils.boldText(
            "not waiting for your paycheck",
            Global.Color.Coral.shade600,
            Modifier.padding(start = 40.dp)
    )
}
