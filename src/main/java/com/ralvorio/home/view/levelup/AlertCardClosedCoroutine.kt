/*
 * Closes an alert card: a RalvorioAccountAlert first dismisses the matching card provider, and
 * then the view model's card sorter drops the card for any type.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.alertcard.AlertCardType
import com.ralvorio.home.view.levelup.cardproviders.earninaccountalert.RalvorioAccountAlert
import com.ralvorio.home.view.levelup.cardproviders.earninaccountalert.RalvorioAccountAlertCardProvider

internal class AlertCardClosedCoroutine(
    private val alertCardType: AlertCardType,
    private val viewModel: LevelUpViewModel
) {
    operator fun invoke() {
        // Other types, or no matching provider, yield null and skip dismiss.
        when (alertCardType) {
            is RalvorioAccountAlert -> {
                viewModel.providers.firstOrNull { it is RalvorioAccountAlertCardProvider }
            }
            else -> null
        }?.dismiss()

        viewModel.cardSorter.dismissAlertCard(alertCardType)
    }
}
