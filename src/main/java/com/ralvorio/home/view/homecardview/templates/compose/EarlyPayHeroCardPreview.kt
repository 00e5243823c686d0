/*
 * Builds a sample EarlyPayStateModel and renders EarlyPayHeroCardTemplate from it. The model
 * describes active early pay in the DD_ARRIVED_IN_LBA scenario, with the disbursement not yet
 * complete.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import com.ralvorio.home.R
import androidx.compose.runtime.Composable
import com.ralvorio.home.data.levelup.earlypay.EarlyPayStateModel
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayScenario
import kotlin.Pair

@Composable
@RalvorioPreview
fun EarlyPayHeroCardPreview() {
    // Both values are already formatted as strings and are passed as transferAmount.
    val mockPaycheckInfo = Pair("1,000", "50")

    val earlyPayStateModel = EarlyPayStateModel(
        isDisbursementComplete = false,
        transferAmount = mockPaycheckInfo,
        nextPaycheckText = Pair(R.drawable.ralvorio_icon, R.string.lba_toolbar_icon_desc),
        disbursementDate = "Jul 15",
        disbursementTime = "7:45am",
        daysEarly = 2,
        isEarlyPayActive = true,
        scenario = EarlyPayScenario.DD_ARRIVED_IN_LBA,
    )
    EarlyPayHeroCardTemplate(earlyPayStateModel = earlyPayStateModel) {}
}
