/*
 * Pairs a description string resource with an optional display amount.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

import androidx.annotation.StringRes

data class FullDdCashedOutDescriptionResult(
    @StringRes val descriptionTextRes: Int,
    val displayAmount: String?,
)
