package com.ralvorio.accountactivitylistitem.models

/**
 * Defines the properties required to layout the contents of a transaction list item.
 */
internal data class TransactionListItemLayoutInput(
    val icon: Int,
    val alpha: Float,
    val shouldStrikeThrough: Boolean,
    val descriptionProperties: ActivityDescriptionProperties,
    val balanceProperties: ActivityBalanceProperties,
    val subDescription: String?,
    val subBalance: String?,
    val isSubDescriptionHighlighted: Boolean,
    val buttonScenario: ActivityButtonScenario?,
    val paycheckBannerProperties: PaycheckBannerProperties?,
    val subBalanceLayout: SubBalanceLayout?
)
