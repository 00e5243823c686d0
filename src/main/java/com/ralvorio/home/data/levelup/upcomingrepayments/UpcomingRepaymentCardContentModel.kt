/*
 * Holds the styled texts for the repayment card's balance, details and button, plus whether
 * repaying is enabled.
 */
package com.ralvorio.home.data.levelup.upcomingrepayments

import com.ralvorio.ui.util.style.IStyleableText

data class UpcomingRepaymentCardContentModel(
    val balanceDollars: IStyleableText,
    val balanceCents: IStyleableText,
    val repaymentDetails: IStyleableText,
    val ctaButton: IStyleableText,
    val isRepayButtonEnabled: Boolean,
)
