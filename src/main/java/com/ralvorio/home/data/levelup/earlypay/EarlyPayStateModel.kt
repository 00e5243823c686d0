/*
 * Immutable state for the early pay card: title and description resources, transfer amount and
 * info, scenario date and time, progress bar fill and icon, pay period dates, paycheck status, and
 * flags for compressed, error, dollar and speed selector views.
 */
package com.ralvorio.home.data.levelup.earlypay

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvorio.data.earlypay.models.EarlyPayPaycheckStatus
import com.ralvorio.home.R
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayScenario

/**
 * Defaults give a clickable, uncompressed card with no scenario, no error, a visible dollar view,
 * no analytics params and no first progress bar fill.
 */
data class EarlyPayStateModel(
    val cardTitle: Int = R.string.early_pay_card_title,
    val additionalAnalyticsParams: Map<String, String> = emptyMap(),
    @StringRes val ddPendingDescription: Int? = null,
    val isCardClickable: Boolean = true,
    val transferAmount: Pair<Int?, String?> = null to null,
    val transferInfo: Pair<Int?, String?> = R.drawable.ic_checkmark_24dp to null,
    val scenarioDate: String? = null,
    val scenarioTime: String? = null,
    val earlyPayDaysCount: Int? = null,
    val isTransferSpeedSelectorVisible: Boolean = false,
    val shouldHidePaydayDescription: Boolean = false,
    val earlyPayScenario: EarlyPayScenario = EarlyPayScenario.NO_SCENARIO,
    val showErrorState: Boolean = false,
    val isEarlyPayHeroCardV2Enabled: Boolean = false,
    val hideProgressBar: Boolean = false,
    val daysLeftTitle: Pair<Int?, String?> = null to null,
    val showDollarView: Boolean = true,
    val employerName: String? = "Paywell",
    val isProgressBarAfterIconFilledIn: Boolean = true,
    @DrawableRes val progressBarIcon: Int? = null,
    val isProgressBarIconFilledIn: Boolean = false,
    val firstProgressBarFilledInAmount: Float = 0F,
    val formattedPayPeriodStartDate: String? = null,
    val formattedPayPeriodEndDate: String? = null,
    val paycheckStatus: EarlyPayPaycheckStatus? = null,
    val showCompressedCard: Boolean = false,
    val awaitingPaycheckDate: String? = null,
)
