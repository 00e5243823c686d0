/*
 * Immutable holder for what the early pay paycheck tile shows: CTA buttons, calendar data, string
 * resource ids for title and description, with format arguments and bold words.
 */
package com.ralvorio.home.data.levelup.earlypay

import androidx.annotation.StringRes
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayScenario
import com.ralvorio.home.view.levelup.cardproviders.earlypay.PaycheckCalendarData

/**
 * Every field has a default, so callers set only what applies; unset fields stay null, the card
 * stays clickable, and the scenario is NO_SCENARIO.
 */
data class EarlyPayPaycheckTileStateModel(
    val topCtaButton: CtaButton? = null,
    val calendarData: PaycheckCalendarData? = null,
    @StringRes val titleText: Int? = null,
    val earlyPayDaysCount: Int? = null,
    val earlyPayDaysBoldWords: List<String>? = null,
    @StringRes val descriptionText: Int? = null,
    val bottomCtaButton: CtaButton? = null,
    val expectedEmployerName: String? = null,
    val descriptionFormatArgs: List<String?>? = null,
    val descriptionBoldWords: List<String>? = null,
    val isCardClickable: Boolean = true,
    val earlyPayScenario: EarlyPayScenario = EarlyPayScenario.NO_SCENARIO,
)
