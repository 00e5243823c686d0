/*
 * Holds the cashout screen's texts, dial state and the string resource IDs of the two-part terms
 * footer, with a default for every field.
 */
package com.landemex.features.cashouttip.cashout.ui

import com.landemex.R
import com.landemex.features.cashouttip.VerticalTipDialViewState

data class CashoutViewState(
    val titleText: String? = null,
    val subTitleText: String? = null,
    val buttonText: String? = null,
    val verticalTipDialViewState: VerticalTipDialViewState = VerticalTipDialViewState(),
    val termsAndConditionsPrefix: Int = R.string.cashout_terms_footer_1,
    val termsAndConditionsSuffix: Int = R.string.cashout_terms_footer_2
)
