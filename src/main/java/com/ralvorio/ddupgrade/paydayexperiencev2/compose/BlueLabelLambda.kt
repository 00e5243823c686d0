/*
 * Draws the blue label string as a heading tinted blue shade 500. It calls the DS theme check
 * first, then passes that text and color to the shared heading utility.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
internal fun BlueLabelLambda() {
  ComposeHelpers.checkThemeComposer(DS)
  PayDayExperienceV2ViewUtils.heading(
    stringResource(id = R.string.payday_experience_v2_blue),
    Global.Color.Blue.shade500,
  )
}
