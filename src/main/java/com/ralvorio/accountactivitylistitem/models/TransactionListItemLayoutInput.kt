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
) {
    // The state carries the sub content only as its layout; an item without one is a single line
    // and is centred against its icon.
    fun toActivityListItemState(): ActivityListItemState = ActivityListItemState(
        icon = icon,
        alpha = alpha,
        shouldCenterAlign = subBalanceLayout == null,
        shouldStrikeThrough = shouldStrikeThrough,
        descriptionProperties = descriptionProperties,
        balanceProperties = balanceProperties,
        subContentLayout = subBalanceLayout,
        isSubDescriptionHighlighted = isSubDescriptionHighlighted,
        paycheckBannerProperties = paycheckBannerProperties,
        buttonScenario = buttonScenario
    )
}
