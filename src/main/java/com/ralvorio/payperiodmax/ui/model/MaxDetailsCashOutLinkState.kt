/*
 * Holds a title, an ordered factor list, and optional intro and outro texts.
 */
package com.ralvorio.payperiodmax.ui.model

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMaxInfoFactor

data class MaxDetailsCashOutLinkState(
    val title: String,
    val intro: String?,
    val factors: List<CashOutLinkMaxInfoFactor>,
    val outro: String?
)
