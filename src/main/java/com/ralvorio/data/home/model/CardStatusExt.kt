/*
 * Yields Fees unless terms exist and mark the card fee exempt.
 */
package com.ralvorio.data.home.model

fun CardStatus.toCardTermsExperience() =
    if (cardTerms?.isCardFeeExempt == true) CardTermsExperience.NoFees else CardTermsExperience.Fees
