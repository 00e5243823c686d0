/*
 * Draws the repayment-date string as a heading in neutral shade 400. It runs the DS theme check
 * before passing the text and color to the shared heading utility.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
internal fun RepaymentLambda() {
    ComposeHelpers.checkThemeComposer(DS)
    PayDayExperienceV2ViewUtils.heading(
            stringResource(id = R.string.payday_experience_v2_repayment_date),
            Global.Color.Neutral.shade400
    )

}
