/*
 * Draws the added-card car payment string as one bold line in yellow shade 600. It runs the DS
 * theme check first, then hands the text and color to the shared bold-text utility.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
internal fun defaultLambda() {
    ComposeHelpers.checkThemeComposer(DS)
    PayDayExperienceV2ViewUtils.boldText(
            stringResource(id = R.string.payday_experience_v2_added_card_car_payment),
            Global.Color.Yellow.shade600
    )
}
