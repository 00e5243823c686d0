/*
 * Draws a hard-coded phrase in yellow shade 800 with a 40 dp start inset. It first calls the
 * shared large-heading utility, then draws the same phrase again as a directly styled Text.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
private fun TenDaysLambda() {
    ComposeHelpers.checkThemeComposer(DS)
    PayDayExperienceV2ViewUtils.largeHeading(
            "10 days",
            Global.Color.Yellow.shade800,
            Modifier.padding(start = 40.dp)
    )
    DS.global
    // This Text sets 64 sp for both size and line height, so each line is exactly its font size
    // with no extra leading, in a 600-weight bundled roboto face. resolve() turns the color token
    // into the plain color that TextStyle needs.
    Text(
            "10 days",
            Modifier.padding(start = 40.dp),
            style = TextStyle(
                    fontSize = 64.sp,
                    lineHeight = 64.sp,
                    color = Global.Color.Yellow.shade800.resolve(),
                    fontFamily = FontFamily(Font(R.font.roboto_family)),
                    fontWeight = FontWeight(600)
            )
    )
}
